/*
 * Backs a RecyclerView of at most two pages from two pieces of state: the correction content and
 * the forum highlights model. No page exists until setCorrection is called. After that the forum
 * page exists unless the highlights are Hidden, and setForumHighlight compares the page count
 * before and after to send an insert, remove or change notification. Each view type equals its
 * position, so position 0 inflates the correction layout and position 1 the forum layout. The last
 * forum holder created is kept so callers can collapse its reminder.
 */
package com.m360.android.player.correction.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.area.correction.view.AreaCorrectionView
import com.m360.android.player.courseelements.ui.bongo.correction.BongoCorrectionContract
import com.m360.android.player.courseelements.ui.bongo.correction.view.BongoCorrectionView
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionView
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.android.player.courseelements.ui.truefalse.correction.view.TrueFalseCorrectionView
import com.m360.android.richtext.RichTextView
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel

/**
 * Two pages one above the other: the correction (verdict, explanation and the kind's body), then
 * the element's forum highlights under a reminder of the verdict.
 */
internal class CorrectionPagerAdapter(
    private val forumClickListener: ForumHighlightsView.ClickListener,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val onNext: () -> Unit,
    private val initScroll: (View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var correction: CorrectionContract.UiModel.Content? = null
    /**
     * This starts as Loading, so the forum page is counted as soon as a correction is set.
     */
    private var forumHighlights: ForumHighlightsUiModel = ForumHighlightsUiModel.Loading
    /**
     * It is set in onCreateViewHolder and is null until a forum page has been created; after that
     * it is the newest one.
     */
    private var forumViewHolder: ForumViewHolder? = null

    fun setCorrection(correction: CorrectionContract.UiModel.Content) {
        this.correction = correction
        // The whole set is reloaded because the correction is shown on both pages.
        notifyDataSetChanged()
    }

    /** The forum page comes or goes when the forum is hidden or shown again. */
    fun setForumHighlight(uiModel: ForumHighlightsUiModel) {
        // Example: with a correction set, going from Loading to Hidden takes the count from 2 to
        // 1, so the forum page is removed. From Hidden to a loaded model the count goes from 1 to
        // 2 and the page is inserted. Before setCorrection the count stays 0 and nothing is sent.
        val hadForumPage = itemCount == 2
        forumHighlights = uiModel
        val hasForumPage = itemCount == 2
        when {
            hadForumPage && hasForumPage -> notifyItemChanged(FORUM_PAGE)
            hasForumPage -> notifyItemInserted(FORUM_PAGE)
            hadForumPage -> notifyItemRemoved(FORUM_PAGE)
        }
    }

    fun getForumViewHolder(): ForumViewHolder? = forumViewHolder

    /** The forum page is left out while its forum is hidden. */
    override fun getItemCount() = when {
        correction == null -> 0
        forumHighlights == ForumHighlightsUiModel.Hidden -> 1
        else -> 2
    }

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CORRECTION_PAGE) {
            CorrectionViewHolder(inflater.inflate(R.layout.item_correction_page, parent, false))
        } else {
            ForumViewHolder(inflater.inflate(R.layout.item_correction_forum_page, parent, false)).also { forumViewHolder = it }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val correction = correction ?: return
        when (holder) {
            is CorrectionViewHolder -> holder.bind(correction)
            is ForumViewHolder -> holder.bind(correction, forumHighlights)
        }
    }

    inner class CorrectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.correctionTitle)
        private val text = view.findViewById<RichTextView>(R.id.correctionText)
        private val body = view.findViewById<FrameLayout>(R.id.correctionBody)
        private val nextButton = view.findViewById<Button>(R.id.correctionNextButton)

        fun bind(uiModel: CorrectionContract.UiModel.Content) {
            title.text = uiModel.title
            title.setTextColor(ContextCompat.getColor(itemView.context, uiModel.titleColorId))
            text.onClickListener = richTextClickListener
            text.richText = uiModel.text
            // The body is rebuilt on each bind, and the old detail view is removed first so views
            // do not pile up when a holder is reused.
            body.removeAllViews()
            val detailView = uiModel.body?.let { createDetailView(it) }
            if (detailView != null) {
                // A detail view takes over the next action through its own listener and the page's
                // button is hidden. With no body, or a kind that has no view, the button is shown
                // instead.
                body.addView(detailView as View)
                detailView.setNextClickListener { onNext() }
            }
            nextButton.isVisible = detailView == null
            nextButton.setOnClickListener { onNext() }
            // initScroll receives the detail view's scrolling view when there is one, otherwise
            // the whole page.
            initScroll(detailView?.scrollingView ?: itemView)
        }

        /**
         * Maps each known body kind to its view, filled with the body's model; any other kind
         * gives null.
         */
        private fun createDetailView(body: CorrectionContract.BodyUiModel): CorrectionDetailView? {
            val context = itemView.context
            return when (body) {
                is TrueFalseCorrectionContract.UiModel -> TrueFalseCorrectionView(context).apply { setUiModel(body) }
                is AreaCorrectionContract.UiModel -> AreaCorrectionView(context).apply { setUiModel(body) }
                is BongoCorrectionContract.UiModel -> BongoCorrectionView(context).apply { setUiModel(body) }
                is ItemsCorrectionContract.UiModel -> ItemsCorrectionView(context).apply { setUiModel(body) }
                else -> null
            }
        }
    }

    inner class ForumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val correctionTitle = view.findViewById<TextView>(R.id.correctionReminder)
        private val highlights = view.findViewById<ForumHighlightsView>(R.id.forumHighlights)

        fun bind(correction: CorrectionContract.UiModel.Content, uiModel: ForumHighlightsUiModel) {
            correctionTitle.text = correction.title
            correctionTitle.setTextColor(ContextCompat.getColor(itemView.context, correction.titleColorId))
            // The listener and model are set on every bind, so notifyItemChanged replaces the
            // highlights shown here.
            highlights.setClickListener(forumClickListener)
            highlights.setUiModel(uiModel)
        }

        /** Once the forum is reached, the verdict reminder shrinks to one line. */
        fun collapseCorrection() {
            correctionTitle.maxLines = 1
        }
    }

    private companion object {
        const val CORRECTION_PAGE = 0
        const val FORUM_PAGE = 1
    }
}
