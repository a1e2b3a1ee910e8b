/*
 * Login navigation request with optional SSO URL and request code; clearBackStack defaults to
 * true.
 */
package com.m360.mobile.login.navigation

data class LoginNavigation(
    val ssoUrl: String? = null,
    val requestCode: Int? = null,
    val clearBackStack: Boolean = true
)
