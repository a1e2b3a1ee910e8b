/*
 * Routes a link that carries a login token. A change-password link goes to
 * Route.ChangeForgottenPassword. A token that differs from the stored one triggers logout and an
 * online login before redirecting, and a token already in use redirects straight away without the
 * token.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token

import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.account.core.boundary.AccountRepository
import java.net.URI
import javax.inject.Inject

class TokenDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val logoutInteractor: LogoutInteractor,
) {

    suspend fun resolve(uri: URI): Route {
        val (token, url) = uri.retrieveTokenAndRoute()

        // This check runs before any login, so such a token is never used to log in here. It
        // matches a route=changepw parameter or the /changepw path.
        return if (url == "changepw" || uri.path == "/changepw") {
            Route.ChangeForgottenPassword(token)
        } else if (shouldAttemptLogin(token)) {
            attemptLoginAndRoute(uri, token)
        } else {
            RedirectRouteBuilder(uri).build()
        }
    }

    private fun URI.retrieveTokenAndRoute(): Pair<String, String?> {
        val queryMap = QueryParser().getQueryMap(rawQuery)
        // A missing token parameter makes requireNotNull throw IllegalArgumentException.
        return requireNotNull(queryMap["token"]) { "Url must contain a token" } to queryMap["route"]
    }

    /**
     * With no stored authentication the comparison is against null, so a login is attempted.
     */
    private fun shouldAttemptLogin(token: String) = accountRepository.getAuthentication()?.token != token

    private suspend fun attemptLoginAndRoute(url: URI, token: String): Route {
        logoutInteractor.logout()
        return when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.SUCCESS,
            OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD -> RedirectRouteBuilder(url).build()
            OnlineLoginInteractor.LoginResult.ERROR -> Route.NoAccess
        }
    }
}
