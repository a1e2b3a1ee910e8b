/*
 * Shows a linker question as one button per left item and forwards the learner's choices and the
 * send tap to the presenter. Tapping a row opens SelectLinkerDialog in the child fragment manager.
 * The dialog's result comes back through the listener set in onCreateView and becomes
 * onLinkSelected. The presenter starts once the view exists and pushes UI models through
 * setUiModel, which switches the flipper between loading, placeholder and content.
 */
package com.m360.android.player.courseelements.ui.linker.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel
import com.m360.android.player.databinding.SelectLinkerQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A linker question: each left item is a row; tapping it picks its match among the right items.
 */
class SelectLinkerQuestionFragment : DaggerFragment(), LinkerQuestionContract.View {

    @Inject
    lateinit var presenter: LinkerQuestionContract.Presenter

    private lateinit var binding: SelectLinkerQuestionFragmentBinding
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectLinkerQuestionFragmentBinding.inflate(inflater, container, false)
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        // Registered on the child manager, the same one the dialogs are shown in. It is tied to
        // this fragment's lifecycle, so a result that arrives while the fragment is stopped waits
        // until it starts again.
        childFragmentManager.setFragmentResultListener(SelectLinkerDialog.REQUEST_KEY, this) { _, result ->
            presenter.onLinkSelected(result.getInt(SelectLinkerDialog.KEY_LEFT_INDEX), result.getInt(SelectLinkerDialog.KEY_RIGHT_INDEX))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter sets a loading model at once, so it starts only after the binding exists.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> binding.root.displayedChild = ViewState.LOADING.ordinal
            is UiModel.Error -> {
                binding.placeholder.setContent(uiModel.placeholderContent)
                binding.root.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
            is UiModel.Content -> setContent(uiModel)
        }
    }

    private fun setContent(uiModel: UiModel.Content) {
        binding.question.text = uiModel.question
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
        }
        // Rows hold no input, so all of them are rebuilt on every content model with the current
        // matches and enabled state.
        binding.links.removeAllViews()
        uiModel.links.forEachIndexed { index, link ->
            val row = Button(requireContext())
            // Example: an unmatched left item "Cat" reads "Cat  →  ?".
            row.text = "${link.left}  →  ${link.right ?: "?"}"
            row.isEnabled = uiModel.isAnswerable
            row.setOnClickListener {
                // The row's index becomes the dialog's left index and comes back in the result.
                SelectLinkerDialog.newInstance(index, link.left, uiModel.rightItems).show(childFragmentManager, null)
            }
            binding.links.addView(row)
        }
        // While the answer is being sent, or once the question is read-only, the send button is
        // hidden rather than just disabled.
        binding.sendButton.isVisible = uiModel.isAnswerable
        binding.sendButton.isEnabled = uiModel.isSendAvailable
        binding.root.displayedChild = ViewState.CONTENT.ordinal
    }

    override fun showError(popup: PopupUiModel) {
        Popup.safeShow(this, popup)
    }

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: CourseElementFragmentArgs) = SelectLinkerQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
