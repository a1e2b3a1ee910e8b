/*
 * Defines the forum data operations: load a collection's posts, fetch one post, and add posts or
 * replies. Every call suspends and hands back its value or a Throwable through Either instead of
 * throwing.
 */
package com.m360.mobile.forum.core.boundary

import com.m360.mobile.forum.core.entity.Forum
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface ForumRepository {
    suspend fun getForum(
        collectionId: String,
        postCollectionType: PostCollectionType,
        pathSessionId: String,
    ): Either<Forum, Throwable>

    suspend fun getPost(postId: Id<Post>): Either<Post, Throwable>

    /**
     * courseId, programId and pathSessionId default to null, but groupId has no default, so
     * callers must pass it even when it is null.
     */
    suspend fun addPost(
        collectionType: PostCollectionType,
        targetId: String,
        courseId: String? = null,
        programId: String? = null,
        pathSessionId: String? = null,
        groupId: Id<Group>?,
        message: String,
        attachmentId: Id<Media>?,
        mentions: List<Mention>,
        isPinned: Boolean,
    ): Either<Id<Post>, Throwable>

    suspend fun addReply(
        postId: Id<Post>,
        message: String,
        attachmentId: Id<Media>?,
        mentions: List<Mention>,
    ): Either<Id<Reply>, Throwable>
}
