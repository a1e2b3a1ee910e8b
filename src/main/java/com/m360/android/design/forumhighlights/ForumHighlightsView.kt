/*
 * A vertical LinearLayout that inflates its layout once and is redrawn in full on every setUiModel
 * call. The model decides which of the loader, error, list, empty and see-more children show, and
 * the list rows are rebuilt from scratch each time. Clicks from the rows and from the fixed views
 * go to one ClickListener. Every handler reads the listener field at click time, so the listener
 * can be set before or after the model.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel

/**
 * The highlighted messages of an element's forum, or their loading, error (with retry) and empty
 * states, with the "see more" card when the forum holds more.
 */
class ForumHighlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Row callbacks receive the highlight's index in the model's list. The see-more card and the
     * empty view both call seeCommentsClicked.
     */
    interface ClickListener {
        fun replyClicked(index: Int)
        fun likeClicked(index: Int)
        fun authorClicked(index: Int)
        fun seeCommentsClicked()
        fun refreshClicked()
    }

    /**
     * Stays null until setClickListener is called; clicks before then are dropped.
     */
    private var listener: ClickListener? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_forum_highlights, this)
        findViewById<Button>(R.id.forumHighlightsRetry).setOnClickListener { listener?.refreshClicked() }
        findViewById<View>(R.id.forumHighlightsSeeMore).setOnClickListener { listener?.seeCommentsClicked() }
        findViewById<View>(R.id.forumHighlightsEmpty).setOnClickListener { listener?.seeCommentsClicked() }
    }

    fun setClickListener(listener: ClickListener) {
        this.listener = listener
    }

    fun setUiModel(uiModel: ForumHighlightsUiModel) {
        // Only Hidden hides the whole view. Loading, Error and Content all show it.
        isVisible = uiModel != ForumHighlightsUiModel.Hidden
        findViewById<View>(R.id.forumHighlightsLoader).isVisible = uiModel == ForumHighlightsUiModel.Loading
        findViewById<View>(R.id.forumHighlightsError).isVisible = uiModel == ForumHighlightsUiModel.Error
        val list = findViewById<LinearLayout>(R.id.forumHighlightsList)
        val seeMore = findViewById<ForumHighlightsSeeMoreView>(R.id.forumHighlightsSeeMore)
        val empty = findViewById<View>(R.id.forumHighlightsEmpty)
        // Rows are removed on every update, so rows from an earlier Content never remain under a
        // loader or an error.
        list.removeAllViews()
        if (uiModel !is ForumHighlightsUiModel.Content) {
            seeMore.isVisible = false
            empty.isVisible = false
            return
        }
        val inflater = LayoutInflater.from(context)
        // Each callback captures its own index, so the position it reports matches the model
        // passed in this call.
        uiModel.highlights.forEachIndexed { index, highlight ->
            val view = inflater.inflate(R.layout.item_forum_highlight, list, false) as ForumHighlightView
            view.bind(highlight)
            view.replyClicked = { listener?.replyClicked(index) }
            view.likeClicked = { listener?.likeClicked(index) }
            view.authorClicked = { listener?.authorClicked(index) }
            list.addView(view)
        }
        // An empty highlights list shows the empty view, which also leads to seeCommentsClicked.
        empty.isVisible = uiModel.highlights.isEmpty()
        seeMore.isVisible = uiModel.seeMore != null
        // bind runs only when seeMore is present; a hidden card keeps whatever it was bound to
        // before.
        uiModel.seeMore?.let { seeMore.bind(it) }
    }
}
