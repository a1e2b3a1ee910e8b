/*
 * Holds a password-change form's three password fields and whether the terms were accepted.
 */
package com.m360.android.login.core.model

internal data class ChangePasswordUserInput(
  val oldPassword: String,
  val newPassword: String,
  val newPasswordRepeat: String,
  val isTermsAccepted: Boolean
)
