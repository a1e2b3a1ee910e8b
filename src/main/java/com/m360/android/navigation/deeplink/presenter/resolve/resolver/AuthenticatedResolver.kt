/*
 * Used by DeepLinkResolverImpl for Home, Catalog, Workspace and Profile; the given route comes
 * back unchanged when an authentication exists.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import javax.inject.Inject

/**
 * Screens that need no lookup: they open as is when logged in, else the link leads to login.
 */
class AuthenticatedResolver @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    fun resolve(route: Route): Route = if (accountRepository.hasAuthentication()) route else Route.Auth
}
