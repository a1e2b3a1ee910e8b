/*
 * Maps a media item to an Image that can show its thumbnail, choosing by media type. Image, video
 * and embed types ask the content repository for a thumbnail and wrap it in a ThumbnailImage.
 * Video types then get their source icon as placeholder and a tinted play overlay, and embeds get
 * one icon as both placeholder and overlay. Every other type gets a NoImageThumbnailImage that
 * draws a fixed background and type icon without any repository call.
 */
package com.m360.android.media.ui.image

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.m360.android.media.ui.R
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class MediaThumbnailFactory @Inject constructor(
    private val mediaContentRepository: MediaContentRepository,
) {

    /**
     * Black at alpha 0x33, converted from a Compose Color to the ARGB Int that the view-based
     * overlay and placeholder drawing take; it tints both the placeholder background and the
     * loaded bitmap.
     */
    private val blackOverlayColor = Color(0, 0, 0, 0x33).toArgb()

    /**
     * Converts to SimpleMedia first so that both overloads share one mapping.
     */
    fun getThumbnail(media: Media): Image {
        val simpleMedia = media.toSimpleMedia()
        return getThumbnail(simpleMedia)
    }

    fun getThumbnail(media: SimpleMedia): Image {
        // The when is used as a value with no else branch, so the compiler demands a branch for
        // every MediaType; a new type fails to build until it is mapped here.
        return when (media.mediaType) {
            MediaType.Image -> getThumbnailImage(media)

            MediaType.Video -> getThumbnailImage(media)
                .asVideo(sourceIcon = R.drawable.ic_video)

            MediaType.Vimeo -> getThumbnailImage(media)
                .asVideo(sourceIcon = R.drawable.ic_vimeo)

            MediaType.Youtube -> getThumbnailImage(media)
                .asVideo(sourceIcon = R.drawable.ic_youtube)

            MediaType.Dailymotion -> getThumbnailImage(media)
                .asVideo(sourceIcon = R.drawable.ic_dailymotion)

            // The colours are written as Long because these 0xFF hex literals exceed Int's range;
            // NoImageThumbnailImage narrows them with toInt(), which keeps the 32 ARGB bits.
            MediaType.Pdf -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_pdf,
            )

            MediaType.Word -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_word,
            )

            MediaType.Excel -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_excel,
            )

            MediaType.Powerpoint -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_powerpoint,
            )

            MediaType.Slideshare -> NoImageThumbnailImage(
                backgroundColor = 0xFFFFFFFF,
                iconResId = R.drawable.ic_slideshare,
            )

            MediaType.Attachment -> NoImageThumbnailImage(
                backgroundColor = 0xFF96B6FA,
                iconResId = R.drawable.ic_attachment,
            )

            MediaType.Embed -> getThumbnailImage(media)
                .asFile(iconResId = R.drawable.ic_embedded)

            MediaType.Scorm -> NoImageThumbnailImage(
                backgroundColor = 0xFF96B6FA,
                iconResId = R.drawable.ic_scorm,
            )
            MediaType.Flash -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_flash,
            )

            MediaType.Cheatsheet -> NoImageThumbnailImage(
                backgroundColor = 0xFF96B6FA,
                iconResId = R.drawable.ic_cheat_sheet,
            )

            MediaType.Googledoc -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_google_docs,
            )
            MediaType.Googlesheets -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_google_sheets,
            )
            MediaType.Googleslides -> NoImageThumbnailImage(
                backgroundColor = 0xFFFAFAFD,
                iconResId = R.drawable.ic_google_slides,
            )
        }
    }

    private fun getThumbnailImage(media: SimpleMedia): ThumbnailImage {
        // A new ThumbnailImage per call matters because asVideo and asFile mutate the instance in
        // place rather than copying it.
        val mediaContent = mediaContentRepository.getMediaThumbnail(media)
        return ThumbnailImage(mediaContent)
    }

    private fun ThumbnailImage.asVideo(
        @DrawableRes sourceIcon: Int,
    ): ThumbnailImage {
        return withPlaceholder(sourceIcon)
            .withOverlay(blackOverlayColor, R.drawable.ic_play)
    }

    private fun ThumbnailImage.asFile(
        @DrawableRes iconResId: Int,
    ): ThumbnailImage {
        return withPlaceholder(iconResId)
            .withOverlay(blackOverlayColor, iconResId)
    }
}
