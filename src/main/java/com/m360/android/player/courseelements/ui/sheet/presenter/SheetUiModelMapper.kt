package com.m360.android.player.courseelements.ui.sheet.presenter

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor

import javax.inject.Inject

class SheetUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) {

    fun map(
        response: GetCourseElementInteractor.Response.Success,
    ): SheetContract.UiModel.Content {
        // The cast throws unless the response holds a CourseElement.Sheet, so callers must only
        // map sheet responses.
        val sheet = response.courseElement as CourseElement.Sheet
        val text = sheet.htmlBody?.let { descriptionAndMediaUiModelMapper.map(it) }
        val preview = response.media?.let { mediaPreviewUiModelMapper.map(it) }
        val thumbnailUrl = response.media
            ?.takeIf { it.mediaType.isVideoOrImage() }
            ?.let { mediaThumbnailFactory.getThumbnail(it) }
        // Only Embed media yields an external link URL. Other media types and no media give null.
        val openExternalLinkUrl = response.media?.takeIf { it.mediaType == MediaType.Embed }?.self
        val showsSharePdfButton = getShowsSharePdfButton(response)
        // Scrolling to the bottom is offered only when an attempt exists.
        val canScrollToBottom = response.attempt != null

        return SheetContract.UiModel.Content(
            title = sheet.title,
            text = text,
            mediaPreview = preview,
            showsSharePdfButton = showsSharePdfButton,
            thumbnailUrl = thumbnailUrl,
            openExternalLinkUrl = openExternalLinkUrl,
            canScrollToBottom = canScrollToBottom,
        )
    }

    // The PDF can only be shared for a downloadable sheet with an online attempt.
    private fun getShowsSharePdfButton(response: GetCourseElementInteractor.Response.Success): Boolean {
        // A missing attempt counts as not online, so the button stays hidden without an attempt.
        return (response.courseElement as? CourseElement.Sheet)
            ?.let { sheet ->
                sheet.isDownloadable && response.attempt?.isOffline == false
            }
            ?: false
    }

    fun withMediaLoading(uiModel: SheetContract.UiModel, isLoading: Boolean): SheetContract.UiModel {
        // Toggling loading in either direction also clears any previous media error.
        return uiModel.withUpdatedMedia { it.copy(isLoading = isLoading, errorMessage = null) }
    }

    fun withMediaStarted(
        uiModel: SheetContract.UiModel,
        response: MediaViewerStarter.Response,
    ): SheetContract.UiModel {
        return uiModel.withUpdatedMedia {
            it.copy(isLoading = false, errorMessage = mediaPreviewUiModelMapper.getMediaError(response))
        }
    }

    private fun SheetContract.UiModel.withUpdatedMedia(mediaUpdated: (MediaPreview) -> MediaPreview): SheetContract.UiModel {
        // Non-content states are returned unchanged, and a content model without a media preview
        // keeps it null.
        return if (this is SheetContract.UiModel.Content) {
            copy(mediaPreview = this.mediaPreview?.let(mediaUpdated))
        } else {
            this
        }
    }
}
