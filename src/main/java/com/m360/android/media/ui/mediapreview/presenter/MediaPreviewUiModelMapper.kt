/*
 * Turns media load results into preview models and turns viewer start results into user-facing
 * messages. Strings come from the activity context and images from the thumbnail factory.
 * map(response) branches on success or failure, and a success is passed on to map(media).
 * getMediaError returns null when there is nothing to report.
 */
package com.m360.android.media.ui.mediapreview.presenter

import android.content.Context
import com.m360.android.media.ui.R
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.image.NoImageThumbnailImage
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.util.Id
import javax.inject.Inject
import javax.inject.Named

class MediaPreviewUiModelMapper @Inject constructor(
    private val thumbnailFactory: MediaThumbnailFactory,
    @param:Named("activity_context") private val context: Context,
) {

    fun map(response: LoadMediaInteractor.Response): MediaPreview {
        // The when covers both response kinds, Success and Failure, so it needs no else branch.
        return when (response) {
            is LoadMediaInteractor.Response.Success -> map(response.media)
            is LoadMediaInteractor.Response.Failure -> mapError()
        }
    }

    /**
     * A missing name becomes an empty string. Whether the preview can be viewed follows whether
     * the user may download the media.
     */
    fun map(media: Media): MediaPreview = MediaPreview(
        mediaLocalId = media.internalMediaId,
        thumbnail = thumbnailFactory.getThumbnail(media),
        name = media.name.orEmpty(),
        canBeViewed = media.isDownloadableByUser,
    )

    /**
     * Every failed load gets the same fixed id, so error rows cannot be told apart by id.
     */
    private fun mapError(): MediaPreview = MediaPreview(
        mediaLocalId = Id("error"),
        thumbnail = NoImageThumbnailImage(0xFF82889A),
        name = "",
        canBeViewed = false,
        errorMessage = context.getString(R.string.media_preview_error_short),
    )

    /**
     * Returns null only for SUCCESS. Each other result maps to its own string resource.
     */
    fun getMediaError(response: MediaViewerStarter.Response) = when (response) {
        MediaViewerStarter.Response.SUCCESS -> null
        MediaViewerStarter.Response.ACTIVITY_NOT_FOUND -> context.getString(R.string.error_media_activity_not_found)
        MediaViewerStarter.Response.NOT_VIEWABLE_ON_MOBILE -> context.getString(R.string.error_media_not_viewable)
        MediaViewerStarter.Response.SHOULD_BE_PLAYED_IN_ATTEMPT -> context.getString(R.string.error_media_in_attempt)
        MediaViewerStarter.Response.DOWNLOAD_FAILED -> context.getString(R.string.error_download_file)
    }
}
