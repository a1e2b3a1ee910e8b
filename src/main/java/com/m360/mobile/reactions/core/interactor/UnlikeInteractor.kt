/*
 * Removes the like from forum posts and replies. It reuses LikeInteractor's path segments, so
 * liking and unliking address the same collection. Failures go through reportFailure, and only
 * success or the error is returned.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.interactor.LikeInteractor.Companion.POSTS
import com.m360.mobile.reactions.core.interactor.LikeInteractor.Companion.REPLIES
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.reportFailure

/**
 * Takes back the like of a forum post or reply.
 */
class UnlikeInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    /**
     * The post's raw id becomes the segment after posts.
     */
    suspend fun unlikePost(postId: Id<Post>): Either<Unit, Throwable> =
        reactionsRepository.unlike(POSTS, postId.raw).reportFailure()

    suspend fun unlikeReply(replyId: Id<Reply>): Either<Unit, Throwable> =
        reactionsRepository.unlike(REPLIES, replyId.raw).reportFailure()
}
