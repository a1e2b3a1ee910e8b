/*
 * Turns a forum post deep link into a route. Without authentication it returns Route.Auth.
 * Otherwise it loads the post through ForumApi and builds a Route.Forum from the post's target
 * collection, falling back to Route.NoAccess when the request fails.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.forum.data.api.ApiPost
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.forum.data.toModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject

class PostDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val forumApi: ForumApi,
) {

    suspend fun resolve(postId: String) = if (accountRepository.hasAuthentication()) {
        getPostFromNetwork(postId)
    } else {
        Route.Auth
    }

    private suspend fun getPostFromNetwork(postId: String) = forumApi
        .getPost(postId)
        .flatMap<ApiPost, Throwable, Route> {
            // Route.Forum gets the target's id and its collection converted by toModel, plus the
            // postId from the link.
            val collectionId = it.target._id
            val collectionType = it.target.collection.toModel()

            Either.first(Route.Forum(collectionId, collectionType, postId))
        }.getOrDefault(Route.NoAccess)
}
