/*
 * Resolves a like link by liking the post as a side effect, then handing over to the post resolver
 * for the route.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * A "like" link (from a notification mail) likes the post, then opens it like a post link. The
 * post opens even when the like fails.
 */
class LikeDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val likeInteractor: LikeInteractor,
    private val postDeepLinkResolver: PostDeepLinkResolver,
) {
    suspend fun resolve(postId: String): Route {
        // Checked first, so a logged-out user is sent to login without anything being liked.
        if (!accountRepository.hasAuthentication()) return Route.Auth
        // The result is ignored; the route depends only on the post resolver.
        likeInteractor.likePost(postId.toId())
        return postDeepLinkResolver.resolve(postId)
    }
}
