/*
 * Renders one media preview inside a classic Android layout and wraps it for Compose.
 * setMediaPreview pushes thumbnail, name, error, loading and share state into the inflated
 * binding. Click handling goes either through the Listener or, in the Compose wrapper, through the
 * modifier's clickable.
 */
package com.m360.android.media.ui.mediapreview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout

import com.m360.android.media.ui.databinding.MediaPreviewViewBinding
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

import kotlin.properties.Delegates

class MediaPreviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The click handlers are installed only when listener is assigned, not at construction, so
     * binding is already inflated by then. Setting null leaves handlers that do nothing.
     */
    var listener: Listener? by Delegates.observable(null) { _, _, listener ->
        binding.cardView.setOnClickListener { listener?.onMediaSelection() }
        binding.shareMediaButton.setOnClickListener { listener?.onShareMedia() }
    }

    private val binding: MediaPreviewViewBinding = MediaPreviewViewBinding.inflate(LayoutInflater.from(context), this)

    interface Listener {
        fun onMediaSelection()
        fun onShareMedia()
    }

    fun setMediaPreview(mediaPreview: MediaPreview) {
        with(binding) {
            imageView.setImage(mediaPreview.thumbnail)
            nameView.text = mediaPreview.name
            // A non-null errorMessage shows the error bar and its text and hides the hint. A null
            // one does the reverse. Loading and share visibility are set independently of it.
            errorBar.visibility = if (mediaPreview.errorMessage == null) GONE else VISIBLE
            errorTextView.visibility = if (mediaPreview.errorMessage != null) VISIBLE else GONE
            errorTextView.text = mediaPreview.errorMessage
            hintView.visibility = if (mediaPreview.errorMessage == null) VISIBLE else GONE
            loadingView.visibility = if (mediaPreview.isLoading) VISIBLE else GONE
            shareMediaButton.visibility = if (mediaPreview.showsShareMediaButton) VISIBLE else GONE
        }
    }
}

@Composable
fun MediaPreviewComposeView(
    modifier: Modifier = Modifier,
    preview: MediaPreview,
    onSelected: (Id<Media>) -> Unit,
) {
    // The factory builds the view once. The update block reapplies the preview on recomposition,
    // so changed data reaches the existing view. The Listener is never set here.
    AndroidView(
        factory = { context ->
            MediaPreviewView(context).apply {
                setMediaPreview(preview)
            }
        },
        modifier = modifier.clickable { onSelected(preview.mediaLocalId) },
        update = { view ->
            view.setMediaPreview(preview)
        },
    )
}
