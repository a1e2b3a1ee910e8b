/*
 * Resolves a challenge link when the learner is logged in, checking access by loading the
 * challenge.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.util.fold
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Opens the challenge when the learner can load it; any failure means no access.
 */
class ChallengeDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val challengeRepository: ChallengeRepository,
) {
    suspend fun resolve(challengeId: String): Route = if (accountRepository.hasAuthentication()) {
        // The route takes the id of the loaded challenge, not the raw string, so it is already the
        // typed Id the flow controller expects.
        challengeRepository.getChallenge(challengeId.toId())
            .fold({ Route.Challenge(it.id) }, { Route.NoAccess })
    } else {
        Route.Auth
    }
}
