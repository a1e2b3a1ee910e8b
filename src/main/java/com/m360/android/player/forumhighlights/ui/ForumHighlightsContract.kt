/*
 * Contract for the forum highlights. The View only receives whole ui models, the Presenter gets
 * start and each tap by highlight index, and the Navigator leaves for the forum or a profile.
 */
package com.m360.android.player.forumhighlights.ui

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.util.Id

interface ForumHighlightsContract {

    interface View {
        fun setUiModel(uiModel: ForumHighlightsUiModel)
    }

    interface Presenter {
        /**
         * In ForumHighlightsPresenter, the other methods read the request that start stores, so
         * start must come first.
         */
        fun start(courseId: Id<Course>, elementId: Id<CourseElement>, elementType: CourseElement.Type, isSocialEnabled: Boolean)
        fun replySelected(index: Int)
        fun likeSelected(index: Int)
        fun authorSelected(index: Int)
        fun seeMoreCommentsClicked()
        fun refresh()
    }

    interface Navigator {
        /**
         * Opens the element's forum, on the given post when there is one.
         */
        fun routeToForum(elementId: Id<CourseElement>, elementType: CourseElement.Type, postId: Id<Post>?)
        fun routeToUser(userId: String)
    }
}
