/*
 * Self-inflating badge that shows a count in its text view, formatted with the current
 * configuration locale, and hides itself when there is nothing to show.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.m360.android.util.extensions.getCurrentLocale
import java.text.NumberFormat

class BadgeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val badge: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_badge, this, true)
        badge = findViewById(R.id.badgeTextView)
    }

    var count: Int = 0
        set(value) {
            field = value
            val locale = context.resources.configuration.getCurrentLocale()
            val numberFormat = NumberFormat.getInstance(locale)
            // Counts above COUNT_LIMIT show the capped form, so 12 becomes "9+". Smaller counts go
            // through the locale's number format.
            badge.text = if (value > COUNT_LIMIT) String.format(locale, "%d+", COUNT_LIMIT)
            else numberFormat.format(value.toLong())
            // Zero or negative counts hide the whole badge. The text is still updated so it is
            // correct when the badge is shown again.
            badge.visibility = if (value <= 0) GONE else VISIBLE
        }

    companion object {
        const val COUNT_LIMIT = 9
    }
}
