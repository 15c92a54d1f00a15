/*
 * Stores one deferred text per language; each setter replaces any earlier text for that language.
 */
package cn.midetia.android.gradle.plugin

class Message {

    internal var english: (() -> String)? = null

    internal var chinese: (() -> String)? = null

    fun english(message: () -> String) {
        this.english = message
    }

    fun chinese(message: () -> String) {
        this.chinese = message
    }
}
