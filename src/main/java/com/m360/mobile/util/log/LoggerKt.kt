/*
 * Helpers that forward to Logger.printer, doing nothing when it is null and checking isLoggable
 * first, so message lambdas run only for enabled levels.
 */
package com.m360.mobile.util.log

inline fun Any.log(level: Logger.Level = Logger.Level.DEBUG, tag: String? = null, message: () -> String) {
    Logger.printer?.apply {
        if (isLoggable(level)) {
            // Without an explicit tag, the receiver's derived class name is used.
            log(level, tag ?: Logger.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this@log), null, message())
        }
    }
}

fun Any.log(throwable: Throwable, level: Logger.Level = Logger.Level.DEBUG, tag: String? = null) {
    Logger.printer?.apply {
        if (isLoggable(level)) {
            // This variant has no message, so it passes an empty string.
            log(level, tag ?: Logger.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this@log), throwable, "")
        }
    }
}

inline fun Any.log(
    level: Logger.Level = Logger.Level.DEBUG,
    tag: String? = null,
    throwable: Throwable? = null,
    message: () -> String
) {
    Logger.printer?.apply {
        if (isLoggable(level)) {
            log(level, tag ?: Logger.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this@log), throwable, message())
        }
    }
}

/**
 * The top-level form has no receiver to derive a tag from, so the tag is required.
 */
inline fun log(
    tag: String,
    level: Logger.Level = Logger.Level.DEBUG,
    throwable: Throwable? = null,
    message: () -> String
) {
    Logger.printer?.apply {
        if (isLoggable(level)) {
            log(level, tag, throwable, message())
        }
    }
}

fun Any.report(throwable: Throwable) {
    Logger.printer?.report(throwable)
}

/**
 * The string is built before the call, even when INFO is not loggable.
 */
fun Any.logI(message: String) = log(Logger.Level.INFO) { message }
