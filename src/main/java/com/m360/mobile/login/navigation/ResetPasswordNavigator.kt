/*
 * Single entry point that carries out a ResetPasswordNavigation request.
 */
package com.m360.mobile.login.navigation

interface ResetPasswordNavigator {

    fun navigate(navigation: ResetPasswordNavigation)

}
