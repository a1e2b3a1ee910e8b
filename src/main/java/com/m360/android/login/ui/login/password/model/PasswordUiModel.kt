/*
 * Immutable state of the password screen. The presenter replaces it with copy and renders each new
 * snapshot.
 */
package com.m360.android.login.ui.login.password.model

import com.m360.mobile.account.core.entity.Sso

data class PasswordUiModel(
    val isOffline: Boolean,
    val mail: String,
    val passwordError: String?,
    val ssos: List<Sso>,
    val isLoading: Boolean
)
