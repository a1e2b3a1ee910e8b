/*
 * Holds the single Printer that every log helper forwards to, resolved lazily from Koin, plus the
 * level set and a helper that turns a receiver's class name into a default tag.
 */
package com.m360.mobile.util.log

import org.koin.mp.KoinPlatformTools

object Logger {

    interface Printer {
        fun isLoggable(level: Level): Boolean
        fun log(level: Level, tag: String, throwable: Throwable?, message: String)
        fun report(throwable: Throwable)
    }

    // Resolved from Koin on first use; stays null when Koin has not been started
    val printer: Printer? by lazy {
        KoinPlatformTools
            .defaultContext()
            .getOrNull()
            ?.get<Printer>()
    }

    enum class Level {VERBOSE, DEBUG, INFO, WARN, ERROR}

    fun outerClassSimpleNameInternalOnlyDoNotUseKThxBye(any: Any): String {
        val qualifiedName = any::class.qualifiedName ?: ""
        // Cuts any '$' suffix, keeps the last dotted segment and strips "Kt", so a.b.UtilKt
        // becomes Util; an empty segment falls back to the full name.
        return qualifiedName.substringBefore('$').substringAfterLast('.').let { if (it.isNotEmpty()) it.removeSuffix("Kt") else qualifiedName }
    }

}
