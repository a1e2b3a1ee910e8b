/*
 * Sends a reply to ForumRepository.addReply and folds the result into Success with the new reply
 * id, or into a Failure that is reported first.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Publishes a reply to a post; type is the collection of the forum the post belongs to.
 */
class PublishReplyInteractor(
    private val forumRepository: ForumRepository,
) {

    data class Request(
        val type: PostCollectionType,
        val postId: Id<Post>,
        val message: String,
        val mediaId: Id<Media>?,
        val mentions: List<Mention>,
    )

    sealed class Response {
        data class Success(val replyId: Id<Reply>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * The repository receives postId, message, mediaId and mentions. Unlike publishing a post,
     * mentioning groups asks for no confirmation here.
     */
    suspend fun publish(request: Request): Response =
        forumRepository.addReply(request.postId, request.message, request.mediaId, request.mentions).fold(
            { Response.Success(it) },
            { Response.Failure(it.toM360Error().apply { report() }) },
        )
}
