package com.m360.android.player.courseelements.ui.media.presenter

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor

import javax.inject.Inject

class MediaUiModelMapper @Inject constructor(
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) {
    fun map(response: GetCourseElementInteractor.Response.Success): MediaContract.UiModel.Content {
        // Requires a success that carries media. A null media throws here.
        val media = response.media!!
        // A matching attempt element, compared by raw id, overrides the media's own name.
        val attemptElement = response.attempt?.elements?.firstOrNull { it.id.raw == media.id.raw }

        val name = attemptElement?.name ?: media.name
        val mediaPreview = mediaPreviewUiModelMapper.map(media)
        // Only Embed and Googledoc media expose their self URL as an embed URL. All other types
        // get null.
        val embedUrl = media.self?.takeIf {
            listOf(MediaType.Embed, MediaType.Googledoc).contains(media.mediaType)
        }
        // The factory is always called, but its result is kept only for video or image media.
        val thumbnail = mediaThumbnailFactory.getThumbnail(media).takeIf {
            media.mediaType.isVideoOrImage()
        }
        val hasAttempt = response.attempt != null

        return MediaContract.UiModel.Content(
            name = name,
            mediaPreview = mediaPreview,
            embedUrl = embedUrl,
            thumbnail = thumbnail,
            hasAttempt = hasAttempt,
        )
    }

    fun withMediaLoading(
        uiModel: MediaContract.UiModel,
        isLoading: Boolean,
    ): MediaContract.UiModel = withUpdatedMedia(uiModel) { mediaPreview ->
        mediaPreview.copy(
            isLoading = isLoading,
            errorMessage = null,
        )
    }

    fun withMediaStarted(
        uiModel: MediaContract.UiModel,
        response: MediaViewerStarter.Response,
    ): MediaContract.UiModel = withUpdatedMedia(uiModel) { mediaPreview ->
        mediaPreview.copy(
            isLoading = false,
            errorMessage = mediaPreviewUiModelMapper.getMediaError(response),
        )
    }

    private fun withUpdatedMedia(
        uiModel: MediaContract.UiModel,
        mediaUpdated: (MediaPreview) -> MediaPreview,
    ): MediaContract.UiModel = when (uiModel) {
        is MediaContract.UiModel.Content -> uiModel.copy(
            mediaPreview = mediaUpdated(uiModel.mediaPreview)
        )

        // Only Content carries a preview. Loading and Error are returned unchanged, so a late
        // loading or viewer result is dropped.
        MediaContract.UiModel.Loading,
        is MediaContract.UiModel.Error -> uiModel
    }
}
