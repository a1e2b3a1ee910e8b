/*
 * Looks up the shared message-row views once per holder and fills them in bind. PostViewHolder and
 * ReplyViewHolder each own one instance and add their own listeners after calling bind.
 */
package com.m360.android.forum.ui.forum.view.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.m360.android.forum.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * The views shared by the post and reply rows (layout view_forum_message).
 */
internal class MessageViews(itemView: View) {
    val authorImage: ImageView = itemView.findViewById(R.id.authorImage)
    val authorName: TextView = itemView.findViewById(R.id.authorName)
    val date: TextView = itemView.findViewById(R.id.date)
    val message: TextView = itemView.findViewById(R.id.message)
    val attachmentImage: ImageView = itemView.findViewById(R.id.attachmentImage)
    val likeButton: CheckBox = itemView.findViewById(R.id.likeButton)
    val replyButton: TextView = itemView.findViewById(R.id.replyButton)
    val reportButton: TextView = itemView.findViewById(R.id.reportButton)
    val divider: View = itemView.findViewById(R.id.divider)

    /**
     * The like box shows the count; its listener is set after the checked state so binding does
     * not report a like.
     */
    fun bind(
        authorImage: Image?, authorName: String, date: String, html: String, attachmentImage: Image?,
        hasAttachment: Boolean, isLiked: Boolean, likeCount: Int, onLikeChange: (Boolean) -> Unit,
    ) {
        this.authorImage.setImage(authorImage)
        this.authorName.text = authorName
        this.date.text = date
        // COMPACT mode can leave trailing newlines after block elements; trim drops them so the
        // row has no blank tail.
        message.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        // Visibility follows hasAttachment, not the image, so the view shows while its image is
        // still being fetched.
        this.attachmentImage.isVisible = hasAttachment
        this.attachmentImage.setImage(attachmentImage)
        // On a recycled row, the previous item's callback would otherwise fire when isChecked
        // changes below.
        likeButton.setOnCheckedChangeListener(null)
        likeButton.isChecked = isLiked
        // The text is the model's count as is; toggling the box does not change it until the row
        // is bound again.
        likeButton.text = likeCount.toString()
        likeButton.setOnCheckedChangeListener { _, isChecked -> onLikeChange(isChecked) }
    }
}
