/*
 * Implements the forum repository by calling ForumApi and turning its payloads into domain
 * entities, with no state beyond the API client. Reads (getForum, getPost) map the successful API
 * result through the private toModel extensions below. Writes (addPost, addReply) build argument
 * objects, convert mentions with Mention.toApi and return only the id of the created item. Post
 * and reply dates are not read from a date field; they are derived from the leading characters of
 * the item's id.
 */
package com.m360.mobile.forum.data

import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Forum
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.data.api.ApiForum
import com.m360.mobile.forum.data.api.ApiMention
import com.m360.mobile.forum.data.api.ApiPost
import com.m360.mobile.forum.data.api.ApiPostArgs
import com.m360.mobile.forum.data.api.ApiReplyArgs
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.forum.data.api.ApiReply
import com.m360.mobile.forum.data.api.toModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.m360.mobile.util.map

/**
 * The forum over the platform's API; nothing is cached.
 */
class ApiForumRepository(
    private val forumApi: ForumApi,
) : ForumRepository {

    /**
     * ForumApi takes the collection type first and as its API enum, so the domain type is
     * converted before the ids are passed on.
     */
    override suspend fun getForum(
        collectionId: String,
        postCollectionType: PostCollectionType,
        pathSessionId: String,
    ): Either<Forum, Throwable> =
        forumApi.getForum(postCollectionType.toApi(), collectionId, pathSessionId).map { it.toModel() }

    override suspend fun getPost(postId: Id<Post>): Either<Post, Throwable> =
        forumApi.getPost(postId.raw).map { it.toModel() }

    /**
     * The nullable ids are unwrapped with raw, and null is sent as null; programId goes into the
     * programSession field and the message text into self.
     */
    override suspend fun addPost(
        collectionType: PostCollectionType,
        targetId: String,
        courseId: String?,
        programId: String?,
        pathSessionId: String?,
        groupId: Id<Group>?,
        message: String,
        attachmentId: Id<Media>?,
        mentions: List<Mention>,
        isPinned: Boolean,
    ): Either<Id<Post>, Throwable> =
        forumApi.addPost(
            ApiPostArgs(
                target = ApiPostArgs.Target(targetId, collectionType.toApi()),
                self = message,
                attachment = attachmentId?.raw,
                course = courseId,
                programSession = programId,
                pathSession = pathSessionId,
                group = groupId?.raw,
                mentions = mentions.map { it.toApi() },
                isPinned = isPinned,
            )
        ).map { it._id.toId() }

    /**
     * ApiReplyArgs is built by position: text, then attachment id, then mentions.
     */
    override suspend fun addReply(
        postId: Id<Post>,
        message: String,
        attachmentId: Id<Media>?,
        mentions: List<Mention>,
    ): Either<Id<Reply>, Throwable> =
        forumApi.addReply(postId.raw, ApiReplyArgs(message, attachmentId?.raw, mentions.map { it.toApi() }))
            .map { it._id.toId() }
}

/**
 * bestGroupId stays null when the payload has no best group or that group has no id.
 */
private fun ApiForum.toModel(): Forum = Forum(
    posts = posts.map(ApiPost::toModel),
    bestGroupId = bestGroup?._id?.toId(),
)

/**
 * A post with no replies list gets an empty list, and each reply receives this post's id as its
 * parent. The target id is wrapped as Id<Any> because its kind is given separately by the target
 * collection.
 */
private fun ApiPost.toModel(): Post = Post(
    id = _id.toId(),
    authorId = author.toId(),
    postDate = extractPostDateFromId(_id),
    archiveDate = archivedAt?.let { Timestamp.fromIso8601String(it) },
    body = PostContent(text = self, mentions = mentions.mapMentions()),
    groupId = group?._id?.toId(),
    likeCount = likes.reactorCount,
    liked = likes.status,
    likingUserIds = likes.likers.toIds(),
    attachmentId = attachment?._id?.toId(),
    replies = replies.orEmpty().map { it.toModel(_id.toId()) },
    target = Post.Target(Id<Any>(target._id), target.collection.toModel())
)

/**
 * A null mention list becomes an empty list, so PostContent always gets a list.
 */
private fun List<ApiMention>?.mapMentions() = orEmpty().map(ApiMention::toModel)

/**
 * The parent id comes from the caller (ApiPost.toModel), not from the reply payload.
 */
private fun ApiReply.toModel(postId: Id<Post>) = Reply(
    id = _id.toId(),
    postId = postId,
    authorId = author.toId(),
    date = extractPostDateFromId(_id),
    content = PostContent(text = self, mentions = mentions.mapMentions()),
    reactorCount = likes.reactorCount,
    myReaction = likes.status,
    reactors = likes.likers.toIds(),
    attachmentId = attachment?._id?.toId()
)

// The first 8 hex characters of the id encode its creation time in seconds
private fun extractPostDateFromId(id: String?): Timestamp? {
    // A null id yields a null date. An id shorter than 8 characters makes substring throw, and
    // non-hex characters make toLong throw.
    if (id != null) {
        // For example, an id starting "5f000000" parses to 1593835520 seconds, which times 1000
        // gives 1593835520000 ms.
        val msFromTimestamp = id
            .substring(0, TIMESTAMP_IN_ID_LENGTH)
            .toLong(HEXA_RADIX) * 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        return Timestamp(msFromTimestamp)
    }
    return null
}

private const val TIMESTAMP_IN_ID_LENGTH = 8
private const val HEXA_RADIX = 16

/**
 * The isGroup flag picks the collection string, and the mention's disabled flag is sent in the
 * targeted field.
 */
internal fun Mention.toApi(): ApiMention = ApiMention(
    id = id,
    type = if (isGroup) "groups" else "users",
    targeted = disabled
)
