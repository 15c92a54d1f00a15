/*
 * Renders bilingual message lambdas: each call fills a fresh Message, picks the current thread's
 * language and fills numbered placeholders.
 */
package cn.midetia.android.gradle.plugin

/**
 * Each thread holds its own language, read again on every render.
 */
val languageLocal = ThreadLocal<MidetiaLanguage>()

operator fun ((Message) -> Unit).invoke(vararg args: Any?): String {
    val config = Message().also(this)
    val rawMessage = when (languageLocal.get()) {
        // Chinese falls back to the English text when none is set; a language with no text renders
        // as an empty string.
        MidetiaLanguage.CHINESE -> config.chinese ?: config.english
        MidetiaLanguage.ENGLISH -> config.english
    }?.invoke().orEmpty()
    // For example, MISSING_GRADLE_PLUGIN("a.b") turns {1} into a.b, and a null argument is written
    // as "null".
    if (args.isEmpty()) {
        return rawMessage
    }
    // Replaces the placeholders {1}, {2}, ... with the arguments in order
    return args.foldIndexed(rawMessage) { index, acc, arg ->
        acc.replace("{${index + 1}}", arg.toString())
    }
}

/**
 * Only fixes the lambda's receiver type so the blocks below can call english and chinese directly.
 */
private fun message(config: Message.() -> Unit): Message.() -> Unit = config

val MISSING_DEPENDENCIES: Message.() -> Unit = message {
    english { """Please add implementation("{1}:{2}:{3}") to build.gradle.kts""" }
    chinese { """请在 build.gradle.kts 中添加 implementation("{1}:{2}:{3}")""" }
}

val MISSING_GRADLE_PLUGIN: Message.() -> Unit = message {
    english { """Please add id("{1}") to build.gradle.kts""" }
    chinese { """请在 build.gradle.kts 中添加 id("{1}")""" }
}

val MISSING_ANDROID_GRADLE_PLUGIN: Message.() -> Unit = message {
    english { """Please add id("com.android.application") or id("com.android.library") to build.gradle.kts""" }
    chinese { """请在 build.gradle.kts 中添加 id("com.android.application") 或 id("com.android.library")""" }
}

val VERSION_NOT_MATCH: Message.() -> Unit = message {
    english { """The version of dependency "{1}:{2}" is "{3}", but the required version is "{4}".""" }
    chinese { """依赖项 "{1}:{2}" 的版本是 "{3}"，但是需要 "{4}" 版本""" }
}
