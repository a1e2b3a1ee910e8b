/*
 * Single entry point that carries out any LoginCommonNavigation request.
 */
package com.m360.mobile.login.navigation

interface LoginCommonNavigator {

    fun navigate(navigation: LoginCommonNavigation)

}
