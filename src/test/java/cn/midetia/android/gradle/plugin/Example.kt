/*
 * Prints two sample messages in every language, setting the thread's language before each pair.
 */
package cn.midetia.android.gradle.plugin

fun main() {
    for (language in MidetiaLanguage.entries) {
        languageLocal.set(language)
        println(MISSING_DEPENDENCIES("com.example", "lib", "1.0"))
        println(VERSION_NOT_MATCH("com.example", "lib", "1.0", 2))
    }
}
