/*
 * Wraps the start call of an activity or fragment, so callers can start for a result without
 * holding that screen.
 */
package com.m360.android.util

import android.content.Intent

/**
 * Starts an activity whose result comes back to the screen that provided it (an activity or a
 * fragment).
 */
class ActivityForResultStarter(
    private val start: (intent: Intent, requestCode: Int) -> Unit,
) {
    fun startActivityForResult(intent: Intent, requestCode: Int) = start(intent, requestCode)
}
