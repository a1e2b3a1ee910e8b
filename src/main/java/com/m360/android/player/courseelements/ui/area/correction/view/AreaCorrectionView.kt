/*
 * Displays an area-question correction: the question text, an optional button that opens the
 * description and media dialog, and the image with the learner's point and the correct areas. As a
 * CorrectionDetailView, it lets its host attach the next-button listener and ask for a scrolling
 * view. setUiModel fills every part at once.
 */
package com.m360.android.player.courseelements.ui.area.correction.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.AreaCorrectionViewBinding
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

@SuppressLint("ViewConstructor")
internal class AreaCorrectionView(context: Context) : ConstraintLayout(context),
    AreaCorrectionContract.View, CorrectionDetailView {

    private val binding = AreaCorrectionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Bottom padding equal to the reaction bar height keeps content above the bar, and
        // clipToPadding false lets children still draw into that padded strip.
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.player_reaction_bar_height)
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        clipToPadding = false
    }

    /**
     * This view exposes no scrolling container, so the value is always null.
     */
    override val scrollingView: ViewGroup? = null

    override fun setNextClickListener(listener: OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    override fun setUiModel(uiModel: AreaCorrectionContract.UiModel) {
        binding.questionView.text = uiModel.question
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        // The listener is attached even when the button is hidden; the !! relies on the button
        // being visible only when descriptionAndMedia is non-null.
        binding.descriptionMediaButton.setOnClickListener { showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!) }

        binding.areaImageView.setAreaImage(uiModel.image)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        // The dialog opens only when the context is an AppCompatActivity; otherwise the click does
        // nothing.
        val appCompatActivity = context as? AppCompatActivity
        appCompatActivity?.supportFragmentManager?.let { supportFragmentManager ->
            QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(supportFragmentManager, null)
        }
    }

}
