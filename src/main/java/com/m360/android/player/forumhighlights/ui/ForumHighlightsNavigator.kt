/*
 * Turns highlight navigation into activity launches on the injected context. A post id opens that
 * post's thread in reply mode. Without a post id, the element's forum opens with the course,
 * program and path session ids from Params, so whoever builds Params decides which session that
 * forum belongs to. A user id opens that user's profile.
 */
package com.m360.android.player.forumhighlights.ui

import android.content.Context
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.toPostCollectionType
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * Opens the element's forum in the context the player runs in, or a post's author.
 */
class ForumHighlightsNavigator @Inject constructor(
    private val context: Context,
    private val params: Params,
) : ForumHighlightsContract.Navigator {

    /**
     * The optional session ids are passed to the forum intent unchanged, null included.
     */
    data class Params(
        val courseId: String,
        val programSessionId: String? = null,
        val pathSessionId: String? = null,
        val forumTitle: String? = null,
    )

    /**
     * For example, a reply tap on a highlight with post id p starts the thread screen for p, while
     * the see-more tap passes null and starts the forum for elementId.
     */
    override fun routeToForum(elementId: Id<CourseElement>, elementType: CourseElement.Type, postId: Id<Post>?) {
        // The element's forum has no form that opens on one post, so a chosen post opens as its
        // thread, ready for a reply.
        context.startActivity(
            postId?.let { NewsFeedForumActivity.newIntent(context, it.raw, isReplyMode = true) } ?: PlayerForumActivity.newIntent(
                context,
                activityId = elementId.raw,
                type = elementType.toPostCollectionType(),
                courseId = params.courseId,
                programId = params.programSessionId,
                pathSessionId = params.pathSessionId,
            )
        )
    }

    override fun routeToUser(userId: String) {
        context.startActivity(UserProfileActivity.createIntent(context, userId))
    }
}
