/*
 * Forwards an M360Error to the log package's report function.
 */
package com.m360.mobile.util.error

import com.m360.mobile.util.log.report as reportThrowable

/**
 * Sends the error to the crash reporter, as report(error) reads at call sites.
 */
fun report(error: M360Error) {
    error.reportThrowable(error)
}
