/*
 * Builds the screen's content model from a successful media load and adjusts the media preview's
 * loading and error state. map shows the media in exactly one form: an embed frame, a thumbnail
 * image, or a generic preview. The two with-functions change only mediaPreview inside Content,
 * through withUpdatedMedia.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract.UiModel
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.richtext.RichText
import javax.inject.Inject

class QuestionDescriptionUiModelMapper @Inject constructor(
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory
) {

    fun map(
        description: RichText?,
        response: LoadMediaInteractor.Response.Success
    ): UiModel.Content {
        // Branch order matters: Embed is tested before the video-or-image check. Every other media
        // type falls through to the generic preview.
        return when {
            // The frame is built from the media's self value rather than a thumbnail or preview.
            response.media.mediaType == MediaType.Embed -> UiModel.Content(
                description = description,
                embedMediaFrame = response.media.self
            )

            response.media.mediaType.isVideoOrImage() -> UiModel.Content(
                description = description,
                mediaImage = mediaThumbnailFactory.getThumbnail(response.media)
            )

            else -> UiModel.Content(
                description = description,
                mediaPreview = mediaPreviewUiModelMapper.map(response.media)
            )
        }
    }

    /**
     * Leaves the model unchanged when it is not Content or has no mediaPreview.
     */
    fun withMediaLoading(uiModel: UiModel, isLoading: Boolean): UiModel {
        return uiModel.withUpdatedMedia {
            it.copy(isLoading = isLoading)
        }
    }

    fun withMediaStarted(uiModel: UiModel, response: MediaViewerStarter.Response): UiModel {
        return uiModel.withUpdatedMedia {
            // Loading always ends here. The error message comes from mediaPreviewUiModelMapper's
            // reading of the viewer response.
            it.copy(isLoading = false, errorMessage = mediaPreviewUiModelMapper.getMediaError(response))
        }
    }

    private fun UiModel.withUpdatedMedia(mediaUpdated: (MediaPreview) -> MediaPreview): UiModel {
        // Loading and Error models are returned as is, and a null mediaPreview stays null.
        return when (this) {
            is UiModel.Content -> copy(
                mediaPreview = mediaPreview?.let(mediaUpdated)
            )

            else -> this
        }
    }
}
