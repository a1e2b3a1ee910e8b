/*
 * Screen state: both password entries, inline password error, button and loading flags, and an
 * optional full-screen error.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.design.ErrorUiModel

data class ChangeForgottenPasswordUiModel(
    val password1: String,
    val password2: String,
    val passwordError: String?,
    val isConfirmButtonEnabled: Boolean,
    val isLoading: Boolean,
    val error: ErrorUiModel?,
)
