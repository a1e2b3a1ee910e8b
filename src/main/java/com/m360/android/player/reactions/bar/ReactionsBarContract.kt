/*
 * Defines the reactions bar's three roles: a Presenter that is started with the course, element
 * and attempt-mode flag and then receives reaction, comment and recap events; a View that renders
 * a UiModel, shows toasts, animates reacting users and opens the comment prompt; and a Navigator
 * that opens the reaction summary. PlayerReactionsBarDelegate implements both View and Navigator.
 */
package com.m360.android.player.reactions.bar

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id

interface ReactionsBarContract {

    /**
     * Three render states: Disabled and Failed come from non-success interactor responses, and
     * Content wraps the model the bar draws.
     */
    sealed class UiModel {

        object Disabled : UiModel()
        object Failed : UiModel()
        data class Content(val content: PlayerReactionsUiModel): UiModel()
    }

    interface View {

        fun showErrorToast(messageId: Int)
        fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType)
        fun askForComment(
            elementId: Id<CourseElement>,
            targetCollection: Reactions.TargetCollection,
            reactionType: Reactions.Type,
            customMediaId: String?,
        )

        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {

        fun start(
            courseId: Id<Course>?,
            elementId: Id<CourseElement>?,
            elementType: CourseElement.Type?,
            isSocialEnabledByAttemptMode: Boolean
        )

        fun onReactionSelected(
            reaction: PlayerReactionsUiModel.ReactionViewType,
            wasSelected: Boolean,
        )

        fun onReactionCommentCancelled()

        fun onReactionCommentValidated(reactionType: PlayerReactionsUiModel.ReactionViewType, comment: String)
        fun onReactionRecapSelected()
    }

    interface Navigator {

        fun routeToReactionSummary(
            userId: String,
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            reactions: Reactions
        )
    }
}
