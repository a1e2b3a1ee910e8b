/*
 * Stacks a text view capped at four lines over a "Read more" link that lifts the cap. The link
 * shows only when setText decides the text may be cut. Once tapped, the link hides itself and the
 * text stays expanded.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text cut to a few lines, with a "Read more" link under it that shows the whole text.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textView = TextView(context).apply { maxLines = COLLAPSED_LINES }
    private val readMoreView = TextView(context).apply {
        setText(R.string.android_m360_catalog_book_detail_read_more_header)
        setOnClickListener {
            textView.maxLines = Int.MAX_VALUE
            visibility = GONE
        }
    }

    init {
        orientation = VERTICAL
        addView(textView)
        addView(readMoreView)
    }

    fun setText(text: String) {
        textView.text = text
        // Either test alone shows the link. Five lines qualify, and so does a single line of 201
        // characters. The character test covers one long paragraph that wraps past four lines
        // without any line breaks.
        readMoreView.visibility = if (text.lines().size > COLLAPSED_LINES || text.length > COLLAPSED_CHARS) VISIBLE else GONE
    }

    private companion object {
        const val COLLAPSED_LINES = 4
        const val COLLAPSED_CHARS = 200
    }
}
