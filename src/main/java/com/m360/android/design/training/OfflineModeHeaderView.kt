/*
 * A header for offline mode with a title, a description and a retry button. Their texts come from
 * XML attributes first and can later be replaced with string resources through the setters, and
 * the retry click listener is attached to the button.
 */
package com.m360.android.design.training

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.m360.android.design.R

class OfflineModeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Kotlin runs init blocks and property initializers in source order, so this inflation must
     * come before the findViewById fields below or they would be null.
     */
    init {
        inflate(context, R.layout.view_offline_mode_header, this)
    }

    private val tryAgainButton = findViewById<Button>(R.id.tryAgain)
    private val title = findViewById<TextView>(R.id.title)
    private val description = findViewById<TextView>(R.id.description)

    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    /**
     * An attribute missing from the XML yields a null string, which leaves that view with no text;
     * the TypedArray is recycled once read.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.OfflineModeHeaderView,
            defStyleAttr,
            0
        )
        title.text = ta.getString(R.styleable.OfflineModeHeaderView_offlineModeTitle)
        description.text = ta.getString(R.styleable.OfflineModeHeaderView_offlineModeDescription)
        tryAgainButton.text = ta.getString((R.styleable.OfflineModeHeaderView_offlineModeActionName))
        ta.recycle()
    }

    fun setTitle(@StringRes textId: Int) {
        title.setText(textId)
    }

    fun setDescription(@StringRes textId: Int) {
        description.setText(textId)
    }

    fun setButtonText(@StringRes textId: Int) {
        tryAgainButton.setText(textId)
    }

    fun setRetryClickListener(listener: OnClickListener) {
        tryAgainButton.setOnClickListener(listener)
    }

}
