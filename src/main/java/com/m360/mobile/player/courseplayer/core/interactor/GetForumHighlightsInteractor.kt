/*
 * Loads the forum of a course element and keeps the most liked posts, each joined with its author,
 * for display under a correction. The call stops early with Hidden when the device is offline,
 * when social features are off for the request, or when the visibility helper hides social content
 * for the element. A forum failure is reported and returned as Failure. Author lookups that fail
 * are left out without a report.
 */
package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.toPostCollectionType
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

/**
 * The most liked posts of an element's forum, with their authors, shown under its correction.
 * Nothing is loaded offline or while the attempt hides social content.
 */
class GetForumHighlightsInteractor(
    private val accountRepository: AccountRepository,
    private val forumRepository: ForumRepository,
    private val userRepository: UserRepository,
    private val socialVisibilityHelper: PlayerSocialVisibilityHelper,
    private val isOffline: Boolean,
) {
    data class Request(
        val courseElementId: Id<CourseElement>,
        val type: CourseElement.Type,
        val pathSessionId: String?,
        val isSocialEnabled: Boolean,
    )

    /**
     * author is null when the lookup of that author failed.
     */
    data class Highlight(val post: Post, val author: User?)

    sealed class Response {
        data class Success(
            val highlights: List<Highlight>,
            val postCount: Int,
            val participants: List<User>,
            val loggedUserId: String?,
        ) : Response()

        /**
         * Hidden is not an error; it means nothing should be shown.
         */
        object Hidden : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response {
        if (isOffline || !request.isSocialEnabled || !socialVisibilityHelper.isSocialVisible(request.courseElementId)) {
            return Response.Hidden
        }
        // A null pathSessionId is sent as an empty string.
        val posts = when (val result = forumRepository.getForum(request.courseElementId.raw, request.type.toPostCollectionType(), request.pathSessionId.orEmpty())) {
            is Either.First -> result.value.posts
            is Either.Second -> return Response.Failure(result.value.toM360Error().also { report(it) })
        }
        // sortedByDescending is stable, so posts with equal likeCount keep their forum order. For
        // example, likes of 5, 9, 5 and 2 keep the posts with 9, the first 5 and the second 5.
        val highlighted = posts.sortedByDescending { it.likeCount }.take(MAX_HIGHLIGHTS)
        // Authors of all posts are fetched, not only the highlighted ones, so participants covers
        // the whole forum. The set means each author is requested once, and each failed lookup is
        // dropped.
        val users = userRepository.getUsers(posts.map { it.authorId }.toSet())
            .mapNotNull { (it.value as? Either.First)?.value }
        // postCount counts every post, not only the highlights. loggedUserId is null when the
        // account user cannot be read.
        return Response.Success(
            highlights = highlighted.map { post -> Highlight(post, users.firstOrNull { it.id == post.authorId }) },
            postCount = posts.size,
            participants = users,
            loggedUserId = (accountRepository.getAccountUser() as? Either.First)?.value?.id?.raw,
        )
    }

    private companion object {
        const val MAX_HIGHLIGHTS = 3
    }
}
