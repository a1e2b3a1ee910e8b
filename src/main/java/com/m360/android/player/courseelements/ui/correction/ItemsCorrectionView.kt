/*
 * Draws an items correction: the question, a button that opens the description and media dialog
 * when there are any, and one text row per item. It also exposes the next button and the scrolling
 * container to the correction screen.
 */
package com.m360.android.player.courseelements.ui.correction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.ItemsCorrectionViewBinding

internal class ItemsCorrectionView(context: Context) : FrameLayout(context), CorrectionDetailView {

    private val binding = ItemsCorrectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The root of the binding is the view that the correction screen treats as scrolling.
     */
    override val scrollingView: ViewGroup get() = binding.root

    override fun setNextClickListener(listener: OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    fun setUiModel(uiModel: ItemsCorrectionContract.UiModel) {
        binding.question.text = uiModel.question
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            val descriptionAndMedia = uiModel.descriptionAndMedia ?: return@setOnClickListener
            (context as? AppCompatActivity)?.supportFragmentManager?.let {
                QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(it, null)
            }
        }
        // Old rows are removed first, so a new model replaces the list rather than appending to
        // it.
        binding.items.removeAllViews()
        uiModel.items.forEach { item ->
            binding.items.addView(
                TextView(context).apply {
                    text = item.text
                    // The float textSize setter takes scaled pixels, so 16f is 16sp.
                    textSize = ITEM_TEXT_SIZE
                    item.colorId?.let { setTextColor(ContextCompat.getColor(context, it)) }
                },
            )
        }
    }

    private companion object {
        const val ITEM_TEXT_SIZE = 16f
    }
}
