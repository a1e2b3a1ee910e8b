/*
 * Renders a bongo correction inside a vertical scroll container that is also the scrolling view
 * exposed to the correction host. The host wires the next button through setNextClickListener, and
 * setUiModel fills the question text and the description button. Tapping that button opens a
 * dialog through the activity's fragment manager. setUiModel can be called again, and each call
 * replaces the text, the visibility and the click listener.
 */
package com.m360.android.player.courseelements.ui.bongo.correction.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.bongo.correction.BongoCorrectionContract
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.BongoCorrectionViewBinding
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

class BongoCorrectionView(context: Context) :
    NestedScrollView(context),
    CorrectionDetailView,
    BongoCorrectionContract.View {
    /**
     * The layout is inflated and attached to this view during construction, so every child exists
     * before any setter runs.
     */
    private val binding = BongoCorrectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    override val scrollingView: ViewGroup
        get() = this

    override fun setNextClickListener(listener: View.OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    override fun setUiModel(uiModel: BongoCorrectionContract.UiModel) {
        binding.questionView.text = uiModel.question
        with(binding.descriptionMediaButton) {
            isVisible = uiModel.descriptionAndMedia != null
            // The button is visible only when descriptionAndMedia is non-null, and that is the
            // case this listener relies on.
            setOnClickListener { showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!) }
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            QuestionDescriptionDialog
                .newInstance(descriptionAndMedia)
                .show(it, null)
        }
    }
}
