/*
 * Resolves a program session link, optionally to one of its modules, after checking login and
 * loading the session through the API.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.mobile.program.data.api.ProgramApi
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.fold
import javax.inject.Inject

/**
 * Opens the program session (or one of its modules) when the learner can load it; any failure
 * means no access.
 */
class ProgramDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programApi: ProgramApi,
) {
    suspend fun resolve(sessionId: String, moduleIndex: String?): Route = if (accountRepository.hasAuthentication()) {
        // The module index passes on as the text taken from the link, such as "2", without
        // parsing, so any value found there reaches the route.
        programApi.getProgramSession(sessionId).fold(
            { if (moduleIndex == null) Route.Session(sessionId) else Route.SessionModule(sessionId, moduleIndex) },
            { Route.NoAccess },
        )
    } else {
        Route.Auth
    }
}
