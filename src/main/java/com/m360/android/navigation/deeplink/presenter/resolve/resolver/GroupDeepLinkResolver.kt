/*
 * Resolves a group link: without login it asks for authentication, otherwise it loads the group to
 * prove access.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.util.fold
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Opens the group when the learner can load it; any failure means no access.
 */
class GroupDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {
    suspend fun resolve(groupId: String): Route = if (accountRepository.hasAuthentication()) {
        // The group itself is discarded; the route carries the id as it appeared in the link.
        groupRepository.getGroup(groupId.toId(), Duration.ZERO)
            .fold({ Route.Group(groupId) }, { Route.NoAccess })
    } else {
        Route.Auth
    }
}
