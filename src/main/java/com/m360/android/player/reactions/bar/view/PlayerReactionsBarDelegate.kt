/*
 * Implements both the reactions bar View and Navigator on top of a PlayerReactionsBar widget. init
 * must run before any other call, because it assigns the lateinit widget, listener and dialog
 * host; an earlier call throws UninitializedPropertyAccessException. UiModel states switch the
 * bar's visibility. Comment prompts and summaries open as dialog fragments through the host, and
 * the comment dialog's results go back to the same listener the widget uses for taps.
 */
package com.m360.android.player.reactions.bar.view

import android.widget.Toast

import androidx.core.view.isVisible

import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.reactions.toReactions
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.toViewType
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment
import com.m360.android.reactions.ui.comment.view.ReactionCommentDialog
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id

import javax.inject.Inject

class PlayerReactionsBarDelegate @Inject constructor(
    private val playerRepository: CoursePlayerRepository
) : ReactionsBarContract.View, ReactionsBarContract.Navigator {

    private lateinit var reactionsView: PlayerReactionsBar
    private lateinit var listener: PlayerReactionsBar.OnReactionClickListener
    private lateinit var dialogFragmentHost: DialogFragmentHost

    fun init(
        listener: PlayerReactionsBar.OnReactionClickListener,
        dialogFragmentHost: DialogFragmentHost,
        reactionsView: PlayerReactionsBar
    ) {
        this.listener = listener
        this.dialogFragmentHost = dialogFragmentHost
        this.reactionsView = reactionsView
        this.reactionsView.setOnReactionClickListener(listener)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        // Failed and Disabled both just hide the bar, and Failed shows no message.
        when (uiModel) {
            is ReactionsBarContract.UiModel.Failed -> showError()
            is ReactionsBarContract.UiModel.Disabled -> reactionsView.isVisible = false
            is ReactionsBarContract.UiModel.Content -> showReactions(uiModel)
        }
    }

    private fun showError() {
        reactionsView.isVisible = false
    }

    private fun showReactions(uiModel: ReactionsBarContract.UiModel.Content) {
        // Visibility must be restored here, because an earlier Failed or Disabled state leaves the
        // bar hidden.
        reactionsView.isVisible = true
        reactionsView.setUiModel(uiModel.content)
    }

    override fun showErrorToast(messageId: Int) {
        // Takes the context from the widget, so this also depends on init having run.
        Toast.makeText(reactionsView.context, messageId, Toast.LENGTH_SHORT).show()
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsView.triggerUserAnimation(reactionType)
    }

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type,
        customMediaId: String?,
    ) {
        // With no current attempt in the repository, no dialog opens and the request is silently
        // dropped.
        val attempt = playerRepository.attempt ?: return
        // programSessionId is sent only when the attempt runs inside a program and is null for any
        // other context.
        val program = (attempt.context as? AttemptContext.Program)
        val commentDialog = ReactionCommentDialog.newInstance(
            type = targetCollection,
            itemId = elementId.raw,
            courseId = attempt.context.courseId.raw,
            programSessionId = program?.programSessionId?.raw,
            reactionType = reactionType,
            customMediaId = customMediaId,
        )
        // The dialog's domain type is converted back to a view type, which throws for USEFUL or
        // IRRELEVANT.
        commentDialog.setOnCommentValidated { comment ->
            listener.onReactionCommented(reactionType.toViewType(), comment)
        }
        commentDialog.setOnCommentCancelled(listener::onReactionCommentCancelled)
        dialogFragmentHost.show(commentDialog)
    }

    override fun routeToReactionSummary(
        userId: String,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions
    ) {
        // Hands the reactions the caller already holds to the summary dialog, converted with
        // toReactions().
        val reactionRecap = ReactionSummaryDialogFragment.newInstanceWithLoadedReactions(
            userId = userId,
            elementType = elementType,
            elementId = elementId,
            reactions = reactions.toReactions()
        )
        dialogFragmentHost.show(reactionRecap)
    }
}
