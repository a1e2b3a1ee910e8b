/*
 * Sends a new post to ForumRepository after checking its group mentions. A caller that gets
 * NeedsConfirmation must call publish again with skipConfirmation true for the post to go out. The
 * repository result is folded into Success with the new post id, or into a Failure that is
 * reported first.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Publishes a post. Mentioning groups notifies all their members, so unless skipConfirmation the
 * post is held back with NeedsConfirmation while it mentions an enabled group.
 */
class PublishPostInteractor(
    private val forumRepository: ForumRepository,
) {

    data class Request(
        val type: PostCollectionType,
        val targetId: String,
        val courseId: String?,
        val programId: String?,
        val sessionId: String?,
        val groupId: Id<Group>?,
        val message: String,
        val mediaId: Id<Media>?,
        val mentions: List<Mention>,
        val isPinned: Boolean,
        val skipConfirmation: Boolean,
    )

    sealed class Response {
        data class Success(val postId: Id<Post>) : Response()

        /**
         * groupMentionCount: how many groups would be notified.
         */
        data class NeedsConfirmation(val groupMentionCount: Int) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun publish(request: Request): Response {
        // Disabled mentions and user mentions are not counted. With mentions of two groups, one of
        // them disabled, and one user, the count is 1.
        val groupMentionCount = request.mentions.count { it.isGroup && !it.disabled }
        // The check runs before any network call, so a post that is held back sends nothing.
        if (!request.skipConfirmation && groupMentionCount > 0) {
            return Response.NeedsConfirmation(groupMentionCount)
        }
        // Request.sessionId goes to pathSessionId and mediaId goes to attachmentId; the other
        // fields pass through under the same names.
        return forumRepository.addPost(
            collectionType = request.type,
            targetId = request.targetId,
            courseId = request.courseId,
            programId = request.programId,
            pathSessionId = request.sessionId,
            groupId = request.groupId,
            message = request.message,
            attachmentId = request.mediaId,
            mentions = request.mentions,
            isPinned = request.isPinned,
        ).fold(
            { Response.Success(it) },
            { Response.Failure(it.toM360Error().apply { report() }) },
        )
    }
}
