/*
 * Wraps an inflated layout holding a web view, a text view and a progress view, and pushes its
 * settings into those children. Setting the rich text or dark mode calls updateContent. That call
 * shows the web view, hides the text view and hands the web view the current rich text. Height
 * reports reach onMeasureListener only from whichever child is visible. The web view's loading
 * state shows or hides the progress view.
 */
package com.m360.android.richtext

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.mobile.richtext.RichText
import com.m360.richtext.R
import com.m360.richtext.databinding.RichTextViewBinding

class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region Exposed
    var onMeasureListener: ((Float) -> Unit)? = null

    var onClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.webView.setOnClickListener(value)
        }

    var isScrollable: Boolean = false
        set(value) {
            field = value
            binding.webView.setScrollable(value)
        }

    var isDarkMode: Boolean = false
        set(value) {
            field = value
            binding.webView.setDarkMode(value)
            // White in dark mode and doveGray otherwise. The updateContent call after it hands the
            // current rich text to the web view again.
            val textColorRes = if (value) R.color.white else R.color.doveGray
            binding.textView.setTextColor(ContextCompat.getColor(context, textColorRes))
            updateContent()
        }

    var richText: RichText? = null
        set(value) {
            field = value
            updateContent()
        }
    // endregion

    // region Variables
    private val binding = RichTextViewBinding.inflate(LayoutInflater.from(context), this)
    // endregion

    // region Functions
    fun isHorizontalScrollNeeded(): Boolean {
        // Returns false whenever the web view is hidden, whatever the web view itself reports.
        return binding.webView.isVisible && binding.webView.isHorizontalScrollNeeded
    }
    // endregion

    // region Inits
    init {
        // This block relies on binding being declared above it, since Kotlin runs property
        // initializers and init blocks in declaration order; moving binding below would leave it
        // uninitialized here.
        binding.webView.setLoadingListener { isLoading ->
            binding.progressView.isVisible = isLoading
        }

        binding.webView.setOnMeasureListener { height ->
            if (binding.webView.isVisible) {
                onMeasureListener?.invoke(height)
            }
        }

        // Reports the laid-out height, e.g. top 10 and bottom 130 give 120f.
        binding.textView.addOnLayoutChangeListener { textView, _, top, _, bottom, _, _, _, _ ->
            if (textView.isVisible) {
                onMeasureListener?.invoke((bottom - top).toFloat())
            }
        }

        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        // Lets children draw into this layout's padding area.
        clipToPadding = false
    }
    // endregion

    // region Internal
    private fun updateContent() {
        binding.textView.isVisible = false
        binding.webView.isVisible = true

        binding.webView.richText = richText
    }
    // endregion

    // region Nested
    interface OnClickListener {

        fun onLinkClick(richTextView: RichTextView, url: String): Boolean

        fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String)

        fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String)
    }
    // endregion
}
