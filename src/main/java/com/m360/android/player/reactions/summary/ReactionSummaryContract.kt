/*
 * Defines the roles of the reaction summary screen: a Presenter, started with a course element and
 * its optional reactions, pushes ReactionSummaryUiModel states and a title to the View, and hands
 * a selected user to a Navigator that routes by user id.
 */
package com.m360.android.player.reactions.summary

import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.UserUiModel
import com.m360.mobile.util.Id

internal interface ReactionSummaryContract {

    interface View {
        fun setUiModel(content: ReactionSummaryUiModel)
        fun displaySummaryTitle(text: String)
    }

    interface Presenter {
        fun start(
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            reactions: Reactions?
        )

        fun refresh()
        fun onUserSelected(user: UserUiModel)
    }

    interface Navigator {
        fun routeToUser(userId: String)
    }
}
