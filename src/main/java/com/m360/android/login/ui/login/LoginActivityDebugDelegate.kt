/*
 * Exposes whether debug settings can be offered, plus an optional intent to open them.
 */
package com.m360.android.login.ui.login

import android.content.Intent

interface LoginActivityDebugDelegate {
    val isDebugSettingsAvailable: Boolean
    val debugSettingsIntent: Intent?
}
