/*
 * Handles RichTextView clicks. Links open through an ACTION_VIEW intent, media ids go to
 * MediaViewerLauncher, and media URLs open FullScreenImageViewerActivity.
 */
package com.m360.android.richtext

import android.content.Intent
import android.net.Uri
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import javax.inject.Inject

class RichTextViewOnClickListener @Inject constructor(
    private val mediaViewerLauncher: MediaViewerLauncher
) : RichTextView.OnClickListener {

    // region Overrides
    override fun onLinkClick(richTextView: RichTextView, url: String): Boolean {
        // Only http and https links are opened. For example, a mailto: link starts nothing and
        // returns false.
        val isValidLink = url.startsWith("http://") || url.startsWith("https://")
        if (isValidLink) {
            richTextView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return isValidLink
    }

    override fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String) {
        mediaViewerLauncher.launchMediaViewerById(richTextView.context, mediaId)
    }

    override fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String) {
        val intent = FullScreenImageViewerActivity.newUrlIntent(richTextView.context, mediaUrl)
        richTextView.context.startActivity(intent)
    }
    // endregion
}
