/*
 * Maps each forum call to one platform endpoint and decodes the JSON body into the Api types.
 * Results come back as Either, so callers handle failures without try blocks. Every request passes
 * through call, which wraps the result in Success and any thrown error in Failure. The args
 * classes at the end are the bodies posted for replies and for betterGroup.
 */
package com.m360.mobile.forum.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.Serializable

/**
 * The platform's forum endpoints: posts of a target, single posts, publishing, mentions.
 */
class ForumApi(
    private val client: HttpClient,
) {
    internal suspend fun getForum(
        collection: ApiPostCollectionType,
        targetId: String,
        pathSessionId: String,
    ): Either<ApiForum, Throwable> = call {
        client.get("posts") {
            parameter("collection", collection.name)
            parameter("target", targetId)
            // An empty pathSessionId leaves the parameter out rather than sending an empty value.
            if (pathSessionId.isNotEmpty()) parameter("pathSession", pathSessionId)
        }.body()
    }

    internal suspend fun getPost(postId: String): Either<ApiPost, Throwable> = call {
        client.get("posts/$postId").body()
    }

    internal suspend fun addPost(args: ApiPostArgs): Either<ApiPost, Throwable> = call {
        client.post("posts") { setBody(args) }.body()
    }

    internal suspend fun addReply(postId: String, args: ApiReplyArgs): Either<ApiReply, Throwable> = call {
        client.post("posts/$postId/replies") { setBody(args) }.body()
    }

    internal suspend fun getSuggestions(
        word: String,
        postId: String,
        collection: ApiPostCollectionType,
        courseId: String?,
        programSessionId: String?,
    ): Either<List<ApiSuggestion>, Throwable> = call {
        client.get("posts/mentions/suggestions") {
            parameter("word", word)
            // The post id is sent as target. Course and program session are added only when they
            // are non-null.
            parameter("target", postId)
            parameter("collection", collection.name)
            courseId?.let { parameter("course", it) }
            programSessionId?.let { parameter("programSession", it) }
        }.body()
    }

    internal suspend fun getBetterGroup(
        currentBestGroupId: String?,
        updateBestGroup: Boolean,
        userMentionIds: List<String>,
        groupMentionIds: List<String>,
        fromId: String,
    ): Either<ApiBetterGroupResponse, Throwable> = call {
        client.post("posts/mentions/betterGroup") {
            // fromId is sent as from, together with the current best group and the mentioned user
            // and group ids.
            setBody(ApiBetterGroupArgs(currentBestGroupId, updateBestGroup, userMentionIds, groupMentionIds, fromId))
        }.body()
    }

    internal suspend fun getBestGroupForPublishing(): Either<ApiId, Throwable> = call {
        client.get("posts/bestGroup").body()
    }

    /**
     * Because call is inline, block can call the suspending client functions even though call
     * itself is not a suspend function.
     */
    private inline fun <T> call(block: () -> T): Either<T, Throwable> = try {
        Success(block())
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Decodes bodies that hold only an object's _id, such as the best group for publishing.
 */
@Serializable
internal data class ApiId(val _id: String)

@Serializable
internal data class ApiReplyArgs(
    val self: String,
    val attachment: String?,
    val mentions: List<ApiMention>,
)

/**
 * Body of the betterGroup request; its field names are the JSON keys that are sent.
 */
@Serializable
internal data class ApiBetterGroupArgs(
    val currentBestGroup: String?,
    val updateBestGroup: Boolean,
    val users: List<String>,
    val groups: List<String>,
    val from: String,
)
