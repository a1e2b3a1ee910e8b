package com.m360.android.login.ui.login.resetpassword.model

import androidx.annotation.StringRes

/**
 * A null mailErrorRes means the mail field shows no error.
 */
data class ResetPasswordUiModel(
    val mail: String,
    @param:StringRes val mailErrorRes: Int?,
    val isLoading: Boolean,
)
