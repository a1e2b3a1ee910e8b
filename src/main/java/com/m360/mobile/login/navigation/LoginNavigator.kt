/*
 * Single entry point that carries out a LoginNavigation request.
 */
package com.m360.mobile.login.navigation

interface LoginNavigator {

    fun navigate(navigation: LoginNavigation)

}
