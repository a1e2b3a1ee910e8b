/*
 * Wraps one Sso value in a data class, so equality compares that value.
 */
package com.m360.android.login.ui.login

import com.m360.mobile.account.core.entity.Sso

data class SsoLoginNavigation(
    val sso: Sso,
)
