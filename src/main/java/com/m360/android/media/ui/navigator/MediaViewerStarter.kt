/*
 * start picks how to open a media from its type and reports the outcome as a Response; of the
 * exceptions raised by starting an activity, only a missing handler is caught. The repository
 * gives the remote url of streamed types or downloads office files and attachments. Both start and
 * shareMedia hand a downloaded file to other apps through a content uri of the app's file provider
 * with a read grant.
 */
package com.m360.android.media.ui.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Either
import java.io.File

/**
 * Opens a media: images, PDFs and videos in the app's own viewers, other viewable media in the app
 * the device offers for their address or downloaded file.
 */
class MediaViewerStarter(
    private val context: Context,
    private val mediaContentRepository: MediaContentRepository,
) {

    enum class Response {
        SUCCESS,
        ACTIVITY_NOT_FOUND,
        NOT_VIEWABLE_ON_MOBILE,
        SHOULD_BE_PLAYED_IN_ATTEMPT,
        DOWNLOAD_FAILED,
    }

    suspend fun start(media: Media): Response = when (media.mediaType) {
        // An image without a remote url still opens the viewer, with an empty url.
        MediaType.Image -> startActivity(
            FullScreenImageViewerActivity.newUrlIntent(context, mediaContentRepository.getMediaContent(media).remote?.url.orEmpty()),
        )

        // No activity is started for these types; the caller gets the reason as a Response.
        MediaType.Scorm, MediaType.Embed -> Response.SHOULD_BE_PLAYED_IN_ATTEMPT

        MediaType.Flash -> Response.NOT_VIEWABLE_ON_MOBILE

        MediaType.Video -> {
            val url = mediaContentRepository.getMediaContent(media).remote?.url
            if (url == null) Response.NOT_VIEWABLE_ON_MOBILE else startActivity(VideoPlayerActivity.newUrlIntent(context, url))
        }

        MediaType.Vimeo, MediaType.Youtube, MediaType.Dailymotion, MediaType.Slideshare,
        MediaType.Googledoc, MediaType.Googlesheets, MediaType.Googleslides, MediaType.Cheatsheet -> {
            val url = mediaContentRepository.getMediaContent(media).remote?.url
            if (url == null) Response.NOT_VIEWABLE_ON_MOBILE else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // The PDF viewer is given the raw id and the name, not a url or a file.
        MediaType.Pdf -> startActivity(PdfViewerActivity.newIntent(context, media.id.raw, media.name))

        MediaType.Word, MediaType.Excel, MediaType.Powerpoint, MediaType.Attachment -> {
            // Office files and attachments are downloaded first; the Either.First value becomes a
            // path through its string form.
            when (val download = mediaContentRepository.downloadMediaContent(media)) {
                is Either.First -> {
                    // The authority is the package name plus .provider, as in shareMedia.
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths, and that is not caught here.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File("${download.value}"))
                    startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, context.contentResolver.getType(uri))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    )
                }
                is Either.Second -> Response.DOWNLOAD_FAILED
            }
        }
    }

    /**
     * Offers the downloaded file to the apps that can receive it, through the app's file provider.
     */
    fun shareMedia(filePath: String) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(filePath))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(uri) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title lets the chooser use the system default title.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun startActivity(intent: Intent): Response = try {
        // Starting an activity from a context that is not an activity needs the new task flag,
        // else Android throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Response.SUCCESS
    } catch (exception: ActivityNotFoundException) {
        Response.ACTIVITY_NOT_FOUND
    }
}
