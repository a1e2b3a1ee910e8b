/*
 * Turns a path deep link into a route. Unauthenticated users get Route.Auth. Otherwise the path is
 * fetched through PathRepository only to confirm it loads, which gives Route.Path or, on failure,
 * Route.NoAccess.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

class PathDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pathRepository: PathRepository,
) {

    suspend fun resolve(pathId: String) = if (accountRepository.hasAuthentication()) {
        getPathFromNetwork(pathId)
    } else {
        Route.Auth
    }

    /**
     * The loaded Path itself is ignored, and any failure from getPath falls through getOrDefault
     * to Route.NoAccess.
     */
    private suspend fun getPathFromNetwork(pathId: String) = pathRepository
        .getPath(pathId.toId(), Duration.ZERO)
        .flatMap<Path, Throwable, Route> {
            Either.first(Route.Path(pathId))
        }.getOrDefault(Route.NoAccess)
}
