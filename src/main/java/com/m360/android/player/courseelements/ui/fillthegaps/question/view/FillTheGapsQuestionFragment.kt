/*
 * Shows a fill-the-gaps question as a flow of text pieces and editable gaps, and forwards edits
 * and the send tap to the presenter. The presenter starts once the view exists and then pushes UI
 * models back through setUiModel, which switches the flipper between loading, placeholder and
 * content. Gap fields are built once per loaded question and kept across later content models,
 * since the presenter redraws on every keystroke.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
import com.m360.android.player.databinding.ItemsQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FillTheGapsQuestionFragment : DaggerFragment(), FillTheGapsQuestionContract.View {

    @Inject
    lateinit var presenter: FillTheGapsQuestionContract.Presenter

    private lateinit var binding: ItemsQuestionFragmentBinding
    private val args: CourseElementFragmentArgs by argument(ARGS)

    /** Built once per loaded question, so typing in a gap keeps its focus. */
    private var gapViews: List<EditText> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemsQuestionFragmentBinding.inflate(inflater, container, false)
        binding.hint.setText(R.string.fill_the_gaps_hint)
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        // A new binding has no gap fields yet. The list of old ones is dropped, so the first
        // content model rebuilds them in this view.
        gapViews = emptyList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter sets a UI model right away, so it starts only once the binding exists.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> {
                // Forgetting the fields here makes the content that follows a reload rebuild them
                // from the fresh texts and gaps.
                gapViews = emptyList()
                binding.root.displayedChild = ViewState.LOADING.ordinal
            }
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
        // Rebuilding only when the gap count changes keeps the fields, their cursor and their
        // focus while the learner types.
        if (gapViews.size != uiModel.gaps.size) buildGaps(uiModel)
        gapViews.forEach { it.isEnabled = uiModel.isAnswerable }
        binding.sendButton.isEnabled = uiModel.isSendAvailable
        binding.root.displayedChild = ViewState.CONTENT.ordinal
    }

    private fun buildGaps(uiModel: UiModel.Content) {
        binding.items.removeAllViews()
        val gaps = mutableListOf<EditText>()
        uiModel.texts.forEachIndexed { index, text ->
            if (text.isNotBlank()) binding.items.addView(TextView(requireContext()).apply { this.text = text.trim() })
            // texts has one more piece than gaps, so the last piece gets no field. A null gap
            // inside the range starts as an empty field.
            val gap = uiModel.gaps.getOrNull(index) ?: if (index < uiModel.gaps.size) "" else return@forEachIndexed
            gaps += EditText(requireContext()).apply {
                setText(gap)
                // The listener is added after setText, so filling the field with the saved word
                // does not report an edit back to the presenter.
                doAfterTextChanged { presenter.onGapChanged(index, it?.toString().orEmpty()) }
            }.also { binding.items.addView(it) }
        }
        gapViews = gaps
    }

    override fun showError(popup: PopupUiModel) {
        Popup.safeShow(this, popup)
    }

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: CourseElementFragmentArgs) = FillTheGapsQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
