/*
 * Likes forum posts and replies by passing their collection segment and raw id to the repository.
 * Failures go through reportFailure, and only success or the error reaches the caller.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.reportFailure

/**
 * Likes a forum post or reply.
 */
class LikeInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    suspend fun likePost(postId: Id<Post>): Either<Unit, Throwable> =
        reactionsRepository.like(POSTS, postId.raw).reportFailure()

    suspend fun likeReply(replyId: Id<Reply>): Either<Unit, Throwable> =
        reactionsRepository.like(REPLIES, replyId.raw).reportFailure()

    /**
     * Internal so that UnlikeInteractor uses the very same path segments.
     */
    internal companion object {
        const val POSTS = "posts"
        const val REPLIES = "replies"
    }
}
