/*
 * Shows a reaction's icon and a comment field, and reports the outcome through two callbacks set
 * after construction. newInstance stores the reaction target and type in the arguments. isAnswered
 * lets onDismiss tell a confirmed close from any other. Confirm sets it before dismissing, so only
 * cancel, back and other dismissals reach the cancelled callback.
 */
package com.m360.android.reactions.ui.comment.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.reactions.R
import com.m360.android.reactions.databinding.ViewPlayerReactionCommentBinding
import com.m360.mobile.reactions.core.entity.Reactions

/**
 * Asks for an optional comment with a reaction on a course element. Confirming hands the typed
 * comment to the validated callback; cancelling or dismissing calls the cancelled one.
 */
class ReactionCommentDialog : DialogFragment() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ITEM_ID = "itemId"
        private const val ARG_COURSE_ID = "courseId"
        private const val ARG_PROGRAM_SESSION_ID = "programSessionId"
        private const val ARG_REACTION_TYPE = "reactionType"
        private const val ARG_CUSTOM_MEDIA_ID = "customMediaId"

        fun newInstance(
            type: Reactions.TargetCollection,
            itemId: String,
            courseId: String,
            programSessionId: String?,
            reactionType: Reactions.Type,
            customMediaId: String?,
        ) = ReactionCommentDialog().apply {
            arguments = bundleOf(
                ARG_TYPE to type, ARG_ITEM_ID to itemId, ARG_COURSE_ID to courseId,
                ARG_PROGRAM_SESSION_ID to programSessionId, ARG_REACTION_TYPE to reactionType,
                ARG_CUSTOM_MEDIA_ID to customMediaId,
            )
        }
    }

    /**
     * Both callbacks default to no-ops, so a dialog with no listeners still closes without error.
     */
    private var onCommentValidated: (String) -> Unit = {}
    private var onCommentCancelled: () -> Unit = {}
    private var isAnswered = false

    fun setOnCommentValidated(listener: (String) -> Unit) {
        onCommentValidated = listener
    }

    fun setOnCommentCancelled(listener: () -> Unit) {
        onCommentCancelled = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewPlayerReactionCommentBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        val reactionType = requireArguments().getSerializable(ARG_REACTION_TYPE) as Reactions.Type
        binding.reactionIconView.setImageResource(reactionType.icon())
        binding.confirmButton.setOnClickListener {
            // Set before dismiss() so the onDismiss that follows sees it and skips the cancelled
            // callback. The comment passed on may be empty.
            isAnswered = true
            onCommentValidated(binding.commentEditText.text.toString())
            dismiss()
        }
        // Cancel only dismisses. The cancelled callback then fires from onDismiss because
        // isAnswered is still false.
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isAnswered) onCommentCancelled()
    }

    /**
     * Any type other than the three listed gets the like icon.
     */
    private fun Reactions.Type.icon() = when (this) {
        Reactions.Type.LEARNED -> R.drawable.ic_reaction_learned
        Reactions.Type.OUTDATED -> R.drawable.ic_reaction_outdated
        Reactions.Type.CONFUSED -> R.drawable.ic_reaction_confused
        else -> R.drawable.ic_reaction_like
    }
}
