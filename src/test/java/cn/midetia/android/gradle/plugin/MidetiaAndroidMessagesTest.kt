/*
 * Checks message formatting under the thread-local language setting. Each test sets languageLocal
 * before formatting, because the output depends on it. The last test also checks that each thread
 * keeps its own setting. Expected strings are compared exactly.
 */
package cn.midetia.android.gradle.plugin

import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class MidetiaAndroidMessagesTest {

    @Test
    fun formatsEnglish() {
        languageLocal.set(MidetiaLanguage.ENGLISH)
        assertEquals("""Please add implementation("g:a:1.0") to build.gradle.kts""", MISSING_DEPENDENCIES("g", "a", "1.0"))
        assertEquals("""Please add id("com.android.application") or id("com.android.library") to build.gradle.kts""", MISSING_ANDROID_GRADLE_PLUGIN())
        assertEquals("""The version of dependency "g:a" is "1", but the required version is "2".""", VERSION_NOT_MATCH("g", "a", 1, "2"))
    }

    @Test
    fun formatsChinese() {
        languageLocal.set(MidetiaLanguage.CHINESE)
        assertEquals("""请在 build.gradle.kts 中添加 implementation("g:a:1.0")""", MISSING_DEPENDENCIES("g", "a", "1.0"))
    }

    @Test
    fun formatsOwnMessage() {
        var runs = 0
        // Only the last english block is expected to be used, and only when the message is
        // formatted, so the first block never runs; placeholders count from 1, and null prints as
        // null.
        val m: Message.() -> Unit = { english { runs++; "old" }; english { "{1} {2}" } }
        val empty: Message.() -> Unit = {}
        // Chinese is set, yet the English text is expected, since m gives only English text.
        languageLocal.set(MidetiaLanguage.CHINESE)
        assertEquals("x null", m("x", null))
        assertEquals("", empty())
        assertEquals(0, runs)
    }

    @Test
    fun eachThreadHasItsLanguage() {
        val results = arrayOfNulls<String>(2)
        MidetiaLanguage.entries.map { language ->
            thread { languageLocal.set(language); results[language.ordinal] = MISSING_GRADLE_PLUGIN("p") }
        }.forEach { it.join() }
        // Results are stored by ordinal, so this order holds only if CHINESE comes before ENGLISH.
        assertEquals(listOf("""请在 build.gradle.kts 中添加 id("p")""", """Please add id("p") to build.gradle.kts"""), results.toList())
        var failure: Throwable? = null
        // A new thread that never sets a language is expected to throw.
        thread { failure = runCatching { MISSING_GRADLE_PLUGIN() }.exceptionOrNull() }.join()
        assertNotNull(failure)
    }
}
