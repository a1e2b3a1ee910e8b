/*
 * Styles a plain text view as a centred, padded, coloured banner once at construction. bind only
 * swaps the text, so one view can be rebound across questions.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.UrgeBanner

/**
 * The banner urging the learner to answer once a question's bonus time is over.
 */
class ChallengeUrgeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        // Converts 16dp to pixels: at density 2.0 this is 32 px, and toInt drops any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.challenge_urge_banner))
    }

    fun bind(urgeBanner: UrgeBanner) {
        text = urgeBanner.text
    }
}
