/*
 * Shows an area question in a view flipper and forwards taps on the image and on the send button
 * to the presenter. The presenter answers by pushing a loading, error or content model back
 * through setUiModel. The presenter is started only once the view exists, because setUiModel
 * writes to the binding.
 */
package com.m360.android.player.courseelements.ui.area.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.AreaQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

internal class AreaQuestionFragment : DaggerFragment(), AreaQuestionContract.View {

    @Inject
    lateinit var presenter: AreaQuestionContract.Presenter

    private lateinit var binding: AreaQuestionFragmentBinding
    /**
     * Read lazily from the bundle that newInstance fills under ARGS.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AreaQuestionFragmentBinding.inflate(inflater, container, false)
        // Every selected point goes straight to the presenter, which ignores it unless the
        // question is answerable.
        binding.areaImageView.onPointSelected = { presenter.onAnswerChanged(it) }
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            // displayedChild takes the enum's ordinal, so LOADING shows the flipper's second
            // child.
            UiModel.Loading -> binding.root.displayedChild = ViewState.LOADING.ordinal
            is UiModel.Error -> {
                binding.placeholder.setContent(uiModel.placeholderContent)
                binding.root.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
            is UiModel.Content -> {
                binding.question.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // The listener is replaced with each content model and reads the model it was set
                // with; a tap does nothing when there is no description or media.
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                binding.areaImageView.setAreaImage(uiModel.areaImage)
                binding.sendButton.isEnabled = uiModel.isSendAnswerEnabled
                binding.root.displayedChild = ViewState.CONTENT.ordinal
            }
        }
    }

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        /**
         * The arguments go into the fragment's bundle so they survive recreation of the fragment;
         * args reads them back under the same key.
         */
        fun newInstance(args: CourseElementFragmentArgs): AreaQuestionFragment = AreaQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
