/*
 * Renders a true/false correction inside a ConstraintLayout. setUiModel fills in the question text
 * and shows the description button only when description data exists. It also sets the answer icon
 * and tints its background from the color resource. The question text is measured after layout; if
 * it overflows, it is cut with an ellipsis and a read-more link opens the full text in an alert
 * dialog.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.view

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.m360.android.player.R
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.android.player.databinding.TrueFalseCorrectionViewBinding
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

internal class TrueFalseCorrectionView(
    context: Context,
) :
    ConstraintLayout(context),
    TrueFalseCorrectionContract.View,
    CorrectionDetailView {

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this
     * view.
     */
    private val binding =
        TrueFalseCorrectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val scrollingView: ViewGroup get() = binding.root

    override fun setNextClickListener(listener: OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    override fun setUiModel(uiModel: TrueFalseCorrectionContract.UiModel) {
        setText(uiModel.question)

        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null

        binding.answerCheck.setImageResource(uiModel.userAnswer)
        binding.answerCheck.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, uiModel.userAnswerBackgroundColor))
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            QuestionDescriptionDialog
                .newInstance(descriptionAndMedia)
                .show(fragmentManager, null)
        }
    }

    private fun setText(desc: String): Boolean = with(binding.text) {
        text = desc
        // Posting delays the measurement until after layout, when width and height are set; before
        // that they would be zero.
        post {
            val txtPaint = paint
            val bounds = Rect()

            // getTextBounds measures the text as one unwrapped line, so any text wider than the
            // view counts as overflowing.
            txtPaint
                .getTextBounds(desc, 0, desc.length, bounds)
            if (bounds.height() > height || bounds.width() > width) {
                binding.readMore.isVisible = true

                post {
                    // Example: a height of 300 px and a lineHeight of 50 gives 6 lines, so
                    // maxLines becomes 5.
                    maxLines = height / lineHeight - 1
                    ellipsize = TextUtils.TruncateAt.END
                }

                binding.readMore.setOnClickListener { showReadMoreAlert(desc) }
            }
        }
    }

    private fun showReadMoreAlert(desc: String) {
        val dialog =
            AlertDialog.Builder(context).setView(R.layout.read_more_alert).show()

        // The window background is made transparent so that only the read_more_alert layout's own
        // background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.alertText).text = desc

        dialog.findViewById<View>(R.id.alertButton).setOnClickListener { dialog.dismiss() }
    }
}
