/*
 * Sends the shared logger's output to Crashlytics, using the singleton instance for every call.
 */
package com.m360.android.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.mobile.util.log.Logger

/**
 * Sends the shared code's logs to Crashlytics: warnings and errors as log lines, reports as
 * non-fatal exceptions.
 */
object CrashlyticsLoggerPrinter : Logger.Printer {

    /**
     * DEBUG and INFO never reach Crashlytics; WARN and above do.
     */
    override fun isLoggable(level: Logger.Level): Boolean = level >= Logger.Level.WARN

    override fun log(level: Logger.Level, tag: String, throwable: Throwable?, message: String) {
        FirebaseCrashlytics.getInstance().log("$level/$tag: $message")
        // An attached throwable is also recorded as a non-fatal, next to the log line.
        throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    override fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
