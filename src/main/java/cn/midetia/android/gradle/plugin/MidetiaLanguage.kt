/*
 * Selects which text a Message renders, through the per-thread languageLocal.
 */
package cn.midetia.android.gradle.plugin

enum class MidetiaLanguage {
    CHINESE,
    ENGLISH,
}
