/*
 * Loose login input checks: an email needs an "@" and a password three or more characters.
 */
package com.m360.android.login.core.model

internal object AuthUtils {

  fun isEmailValid(email: String) =
    email.contains("@")

  fun isPasswordValid(password: String) =
    password.length > 2
}
