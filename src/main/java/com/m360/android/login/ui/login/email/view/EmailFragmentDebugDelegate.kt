/*
 * Gives an Intent that opens debug settings, plus a flag that says whether they can be used.
 */
package com.m360.android.login.ui.login.email.view

import android.content.Intent

interface EmailFragmentDebugDelegate {
    val debugSettingsIntent: Intent
    val isDebugSettingsAvailable: Boolean
}
