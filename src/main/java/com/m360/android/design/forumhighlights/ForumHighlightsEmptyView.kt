/*
 * Card that inflates a fixed layout and exposes its avatar image view, so callers can set the
 * picture themselves.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.m360.android.design.R

class ForumHighlightsEmptyView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    val avatar: ImageView

    init {
        inflate(context, R.layout.view_forum_highlighted_no_message, this)

        avatar = findViewById(R.id.avatar)
    }
}
