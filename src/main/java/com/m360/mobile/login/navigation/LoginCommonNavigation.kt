/*
 * Sealed set of login navigation requests; each subtype carries just the value its route needs, or
 * nothing for RouteToLoggedIn.
 */
package com.m360.mobile.login.navigation

sealed class LoginCommonNavigation {

    object RouteToLoggedIn : LoginCommonNavigation()

    data class RouteToSso(
        val ssoUrl: String
    ) : LoginCommonNavigation()

    data class RouteToChangeForgottenPassword(
        val login: String
    ) : LoginCommonNavigation()

    data class RouteToRefreshPassword(
        val login: String
    ) : LoginCommonNavigation()
}
