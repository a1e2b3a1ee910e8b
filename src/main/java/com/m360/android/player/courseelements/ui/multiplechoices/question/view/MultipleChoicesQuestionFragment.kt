/*
 * Renders a multiple-choices question as a view flipper with loading, placeholder and content
 * children. Every content update rebuilds one check box per choice, and each click or the send tap
 * goes to the presenter. The presenter starts in onViewCreated with the arguments newInstance
 * stored. The selection lives in the presenter, so the check boxes only mirror the last UiModel.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.android.player.databinding.ItemsQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MultipleChoicesQuestionFragment : DaggerFragment(), MultipleChoicesQuestionContract.View {

    @Inject
    lateinit var presenter: MultipleChoicesQuestionContract.Presenter

    private lateinit var binding: ItemsQuestionFragmentBinding
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemsQuestionFragmentBinding.inflate(inflater, container, false)
        // Whether this tap does anything depends on sendButton.isEnabled, which each content
        // update sets from isSendAvailable.
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view exists, since the presenter's first call is setUiModel(Loading)
        // on the binding.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            // The binding's root is the flipper itself, and its children are ordered as in
            // ViewState.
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
        // The listener is replaced on each render so that it captures the latest
        // descriptionAndMedia. While the button is hidden, no dialog can open.
        binding.descriptionMediaButton.setOnClickListener {
            uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
        }
        binding.hint.text = uiModel.hint
        // Every box is removed and created again, so no check box state survives a render. Each
        // listener captures the index that matches the choice's position.
        binding.items.removeAllViews()
        uiModel.choices.forEachIndexed { index, choice ->
            binding.items.addView(
                CheckBox(requireContext()).apply {
                    text = choice.text
                    // A tap toggles the box itself first; the presenter then re-renders, and the
                    // box is rebuilt from the presenter's own selection.
                    isChecked = choice.isSelected
                    // Disabled once the question is no longer answerable, for example while or
                    // after sending, so the boxes cannot be toggled.
                    isEnabled = uiModel.isAnswerable
                    setOnClickListener { presenter.onChoiceClicked(index) }
                },
            )
        }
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

        /**
         * The only route that stores the arguments that args reads; the args must be a type
         * bundleOf accepts.
         */
        fun newInstance(args: CourseElementFragmentArgs) = MultipleChoicesQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
