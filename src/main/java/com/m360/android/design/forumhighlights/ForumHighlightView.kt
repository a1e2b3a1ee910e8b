/*
 * Shows one forum message in a card: avatar, author name, job, elapsed time, HTML message text,
 * and like and reply counts. On construction it reads styled XML attributes into a preview state,
 * then wires click listeners to three callback properties. Callers later call bind, which
 * overwrites every field from a ui model. The listeners read the callbacks only when tapped, so
 * callers can replace them at any time after construction.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.util.AttributeSet
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.android.design.databinding.ViewForumHighlightedMessageBinding
import com.m360.android.util.extensions.getCurrentLocale
import com.m360.mobile.design.forumhighlights.ForumHighlightUiModel
import com.m360.mobile.util.ui.setImage
import java.text.NumberFormat

class ForumHighlightView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    /**
     * Callbacks default to no-ops, so taps do nothing until a caller assigns them.
     */
    var replyClicked: () -> Unit = {}
    var likeClicked: () -> Unit = {}
    var authorClicked: () -> Unit = {}

    private val binding = ViewForumHighlightedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ForumHighlightView)
        setupAttributes(attributes, context)
        setupListeners()
    }

    /**
     * Icons and counts are tinted only when a flag is true; otherwise they keep the colours from
     * the layout. The attributes are recycled at the end, so they must not be read after this
     * call.
     */
    private fun setupAttributes(attributes: TypedArray, context: Context) {
        with(binding) {
            authorAvatar.setImageDrawable(attributes.getDrawable(R.styleable.ForumHighlightView_authorAvatar))
            authorName.text = attributes.getString(R.styleable.ForumHighlightView_authorName)
            message.text = attributes.getString(R.styleable.ForumHighlightView_message)
            likeCount.text = attributes.getString(R.styleable.ForumHighlightView_likeCount)
            replyCount.text = attributes.getString(R.styleable.ForumHighlightView_replyCount)

            val selectionColor = ContextCompat.getColor(context, R.color.white)
            if (attributes.getBoolean(R.styleable.ForumHighlightView_liked, false)) {
                like.setColorFilter(selectionColor, PorterDuff.Mode.SRC_IN)
                likeCount.setTextColor(selectionColor)
            }
            if (attributes.getBoolean(R.styleable.ForumHighlightView_replied, false)) {
                reply.setColorFilter(selectionColor, PorterDuff.Mode.SRC_IN)
                replyCount.setTextColor(selectionColor)
            }
        }
        attributes.recycle()
    }

    private fun setupListeners() {
        with(binding) {
            // Both the avatar and the name fire the same author callback.
            listOf(authorAvatar, authorName).map { view ->
                view.setOnClickListener { authorClicked() }
            }
            listOf(like, likeCount).map { view ->
                view.setOnClickListener { likeClicked() }
            }
            // The card root and the reply count share the reply callback.
            listOf(root, replyCount).map { view ->
                view.setOnClickListener { replyClicked() }
            }
        }
    }

    fun bind(uiModel: ForumHighlightUiModel) {
        with(binding) {
            authorAvatar.setImage(uiModel.authorImage)
            authorName.text = uiModel.authorName
            authorJob.text = uiModel.authorJob
            elapsedTime.text = uiModel.elapsedTime
            // The separator shows only when job and elapsed time are both non-null. For example, a
            // job with a null time hides it.
            authorJobDateSeparator.isVisible = uiModel.authorJob != null && uiModel.elapsedTime != null

            // The message is parsed as HTML, so its markup renders as styled text rather than raw
            // tags.
            message.text = Html.fromHtml(uiModel.message)

            with(context.resources.configuration) {
                // Counts use the current locale's grouping. For example, 1234 shows as "1,234" in
                // an English locale.
                val numberFormat = NumberFormat.getInstance(this.getCurrentLocale())
                likeCount.text = numberFormat.format(uiModel.likeCount)
                replyCount.text = numberFormat.format(uiModel.replyCount)
            }

            val selectionColor = ContextCompat.getColor(context, R.color.white)
            val idleColor = ContextCompat.getColor(context, R.color.doveGray)

            // Unlike setupAttributes, this sets both the highlighted and the idle state. A reused
            // view therefore loses any highlight from an earlier bind.
            setupColoration(like, likeCount, uiModel.liked, selectionColor, idleColor)
            setupColoration(reply, replyCount, uiModel.replied, selectionColor, idleColor)
        }
    }

    /**
     * When highlighted, the icon and text both get the highlight colour. Otherwise the icon's
     * filter is removed and the text gets the default colour.
     */
    private fun setupColoration(img: ImageView, text: TextView, isHighlighted: Boolean, highlightedColor: Int, defaultColor: Int) {
        if (isHighlighted) {
            img.setColorFilter(highlightedColor, PorterDuff.Mode.SRC_IN)
            text.setTextColor(highlightedColor)
        } else {
            img.clearColorFilter()
            text.setTextColor(defaultColor)
        }
    }
}
