/*
 * Reset-password navigation request, flagging whether the invalid-link error should show.
 */
package com.m360.mobile.login.navigation

data class ResetPasswordNavigation(
    val showInvalidLinkError: Boolean
)
