/*
 * Loads either a single post or a whole forum from the forum repository, then fetches the users
 * who wrote those posts and their replies. Both lookups return Either values chained with
 * flatMapFirst, so a failure from the post or forum lookup skips the user lookup. Any failure
 * becomes a reported M360Error inside Response.Failure. Success carries the best group, the posts
 * and an authors map keyed by user id.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Forum
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.map
import com.m360.mobile.util.flatMapFirst
import com.m360.mobile.util.mapFirst

class GetForumInteractor(
    private val forumRepository: ForumRepository,
    private val userRepository: UserRepository,
) {
    suspend fun getForum(request: Request): Response {
        // The user lookup runs only when the post or forum lookup succeeds. combine turns the user
        // lookup into one Either whose first value becomes the authors map.
        val either = getPostAndBestGroup(request)
            .flatMapFirst { (bestGroupId, posts) ->
                userRepository.getUsers(posts.getAllAuthors())
                    .combine()
                    .mapFirst { authors -> Response.Success(bestGroupId, posts, authors) }
            }
        // Errors are reported here, once, before being returned as Failure.
        return when (either) {
            is Either.First -> either.value
            is Either.Second -> either.value.toM360Error()
                .also { error -> error.report() }
                .let { error -> Response.Failure(error) }
        }
    }

    private suspend fun getPostAndBestGroup(request: Request): Either<Pair<Id<Group>?, List<Post>>, Throwable> {
        // ByPost uses the post's own groupId as the best group and wraps the post in a one-element
        // list. ByTarget passes a null pathSessionId on as an empty string.
        return when (request) {
            is Request.ByPost -> forumRepository.getPost(request.postId)
                .mapFirst { post -> post.groupId to listOf(post) }
            is Request.ByTarget -> forumRepository.getForum(request.collectionId, request.postCollectionType, request.pathSessionId.orEmpty())
                .mapFirst { forum: Forum -> forum.bestGroupId to forum.posts }
        }
    }

    sealed class Request {
        data class ByPost(val postId: Id<Post>) : Request()
        data class ByTarget(val postCollectionType: PostCollectionType, val collectionId: String, val pathSessionId: String?) : Request()
    }

    sealed class Response {
        data class Success(val bestGroup: Id<Group>?, val posts: List<Post>, val authors: Map<Id<User>, User>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}

/**
 * Ids are deduplicated. For example, a post by A with replies by B and A yields {A, B}.
 */
private fun List<Post>.getAllAuthors(): Set<Id<User>> =
    flatMap { post ->
        post.getAllAuthors()
    }.toSet()

private fun Post.getAllAuthors(): List<Id<User>> =
    listOf(authorId) + replies.map { reply -> reply.authorId }
