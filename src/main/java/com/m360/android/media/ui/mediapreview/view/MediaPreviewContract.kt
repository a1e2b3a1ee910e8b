/*
 * Pairs a view that displays a list of media previews with a presenter that is started with media
 * ids and told which one was selected.
 */
package com.m360.android.media.ui.mediapreview.view

import com.m360.mobile.media.core.entity.MediaPreview

interface MediaPreviewContract {

    interface View {
        fun showPreviews(previews: List<MediaPreview>)
    }

    interface Presenter {
        fun start(mediaIds: List<String>)
        fun onMediaSelected(mediaId: String)
    }
}
