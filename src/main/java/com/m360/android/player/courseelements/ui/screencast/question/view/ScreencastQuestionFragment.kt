/*
 * Shows a screencast question: the fragment inflates its binding, then starts the injected
 * presenter with the element id, element type, course id and mode from its arguments. The
 * presenter answers through setUiModel, and its Loading, Content or Error state picks the view
 * flipper child through the ViewState ordinals. Content fills the question text, the placeholder,
 * an optional button that opens a description-and-media dialog and, when there is an attachment,
 * the answer view. newInstance stores the arguments under the same key that the args property
 * reads.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.databinding.ScreencastQuestionFragmentBinding
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ScreencastQuestionFragment : DaggerFragment(), ScreencastQuestionContract.View {

    @Inject
    lateinit var presenter: ScreencastQuestionContract.Presenter

    private lateinit var binding: ScreencastQuestionFragmentBinding
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScreencastQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView before this runs, so any setUiModel call the
        // presenter makes from start finds it ready.
        startPresenter()
    }

    private fun startPresenter() {
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: ScreencastQuestionContract.UiModel) {
        when (uiModel) {
            is ScreencastQuestionContract.UiModel.Content -> setContent(uiModel)
            ScreencastQuestionContract.UiModel.Loading -> setLoading()
            is ScreencastQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: ScreencastQuestionContract.UiModel.Content) {
        binding.question.setText(uiModel.question)
        // The button is shown only when descriptionAndMedia is non-null; the click listener below
        // is set either way, and its non-null assertion depends on the hidden button not being
        // clicked.
        binding.descriptionMediaButton.visibility = if (uiModel.descriptionAndMedia != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        // The placeholder is filled even when the answer child will be the one displayed.
        binding.screencastPlaceholder.setContent(uiModel.placeholderContent)
        val attachment = uiModel.attachment
        // With an attachment the flipper shows ANSWER (child 2) and the attachment view receives
        // it; without one it shows PLACEHOLDER (child 0).
        if (attachment != null) {
            binding.viewFlipper.displayedChild(ViewState.ANSWER)
            binding.attachmentView.setUiModel(attachment)
        } else {
            binding.viewFlipper.displayedChild(ViewState.PLACEHOLDER)
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun setLoading() {
        binding.viewFlipper.displayedChild(ViewState.LOADING)
    }

    private fun setError(uiModel: ScreencastQuestionContract.UiModel.Error) {
        // Errors reuse the placeholder child, the same one Content shows when there is no
        // attachment.
        binding.viewFlipper.displayedChild(ViewState.PLACEHOLDER)
        binding.screencastPlaceholder.setContent(uiModel.placeholderContent)
    }

    // Ordinals match the child indices of the view flipper.
    private enum class ViewState { PLACEHOLDER, LOADING, ANSWER }

    private fun ViewFlipper.displayedChild(state: ViewState) {
        displayedChild = state.ordinal
    }

    companion object {

        private const val ARGS = "args"

        fun newInstance(args: CourseElementFragmentArgs): ScreencastQuestionFragment {
            val f = ScreencastQuestionFragment()
            f.arguments = bundleOf(ARGS to args)
            return f
        }
    }
}
