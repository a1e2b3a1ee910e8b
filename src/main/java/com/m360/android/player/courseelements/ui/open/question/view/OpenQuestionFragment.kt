/*
 * Shows an open question and forwards the learner's typing, attach taps, send taps and picker
 * results to the injected presenter. onCreateView inflates the layout and wires the inputs, and
 * onViewCreated starts the presenter with the element, type, course and mode taken from the
 * fragment arguments. From then on the presenter pushes models back through setUiModel and
 * showError. The root switches between its content, loading and placeholder children by the
 * ViewState ordinals.
 */
package com.m360.android.player.courseelements.ui.open.question.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.android.player.databinding.OpenQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OpenQuestionFragment : DaggerFragment(), OpenQuestionContract.View {

    @Inject
    lateinit var presenter: OpenQuestionContract.Presenter

    private lateinit var binding: OpenQuestionFragmentBinding
    /**
     * Read from the arguments under ARGS, the key that newInstance writes, so the fragment needs
     * that entry before its view is created.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OpenQuestionFragmentBinding.inflate(inflater, container, false)
        // Every change reaches the presenter, including the one caused by setText in setContent. A
        // null Editable is sent as an empty string.
        binding.answerText.doAfterTextChanged { presenter.onAnswerChanged(it?.toString().orEmpty()) }
        binding.attachButton.setOnClickListener { presenter.onAttachClicked() }
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here so that binding is already set, because setUiModel writes to it as soon as
        // the presenter pushes a model.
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
        // The listener is replaced on every content model, so the dialog always opens with the
        // latest description and media.
        binding.descriptionMediaButton.setOnClickListener {
            uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
        }
        binding.userName.text = uiModel.userName
        // A null portrait clears nothing, so the view keeps whatever image it already shows.
        uiModel.userPortrait?.showInto(binding.userPortrait)
        binding.answerText.hint = uiModel.hint
        // Set only when it differs, so typing keeps the cursor where it is.
        if (binding.answerText.text.toString() != uiModel.answer) binding.answerText.setText(uiModel.answer)
        binding.answerText.isVisible = uiModel.isTextAvailable
        binding.answerText.isEnabled = uiModel.isAnswerable
        // One text block lists the file names, one per line, with the upload status as a last line
        // when there is one. For example, a.pdf and b.png while uploading give three lines.
        binding.attachments.text = (uiModel.attachments.map { it.fileName } + listOfNotNull(uiModel.uploadState)).joinToString("\n")
        // Attach is hidden when unavailable, while send stays visible but disabled.
        binding.attachButton.isVisible = uiModel.canAttach
        binding.sendButton.isEnabled = uiModel.isSendAvailable
        binding.root.displayedChild = ViewState.CONTENT.ordinal
    }

    override fun showError(popup: PopupUiModel) {
        Popup.safeShow(this, popup)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded with its request code and data after the base class has
        // received it. No filtering happens here.
        presenter.onAttachmentPickResult(requestCode, resultCode, data)
    }

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        /**
         * Puts args in the bundle under ARGS, where the args delegate reads them back.
         */
        fun newInstance(args: CourseElementFragmentArgs) = OpenQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
