/*
 * Writes one info log line per call, tagged for the linker A/B test. It holds no state and returns
 * nothing.
 */
package com.m360.android.player.courseelements.ui.linker.question.presenter

import com.m360.mobile.util.log.logI

/**
 * Notes, for the linker question A/B test, that a module holding a linker question was started.
 */
class LinkerAbTestLogger {

    fun notifyDidStartModuleWithLinkerQuestion() {
        logI("ab_test linker: module with a linker question started")
    }
}
