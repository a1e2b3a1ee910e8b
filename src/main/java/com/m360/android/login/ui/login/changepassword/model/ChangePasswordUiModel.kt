/*
 * Bundles immutable screen state: optional consent text, a terms URL, three nullable field errors
 * and a loading flag.
 */
package com.m360.android.login.ui.login.changepassword.model

import android.text.Spanned

internal data class ChangePasswordUiModel(
    val consentMessage: Spanned?,
    val termsOfUseUrl: String,
    val oldPasswordError: String?,
    val newPasswordError: String?,
    val repeatNewPasswordError: String?,
    val isLoading: Boolean,
)
