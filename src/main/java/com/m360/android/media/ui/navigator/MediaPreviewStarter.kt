/*
 * Each startPreview call launches its own coroutine on the main dispatcher in a new scope, builds
 * a MediaViewerStarter with the given context and ignores the Response it returns.
 */
package com.m360.android.media.ui.navigator

import android.content.Context
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.m360.mobile.util.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens a media from any context, through MediaViewerStarter; a media that cannot be opened is
 * dropped.
 */
class MediaPreviewStarter @Inject constructor(
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Returns before the media is opened.
     */
    fun startPreview(context: Context, media: Media) {
        CoroutineScope(Dispatchers.Main).launch {
            MediaViewerStarter(context, mediaContentRepository).start(media)
        }
    }
}
