/*
 * Builds media addresses with MediaContentUrlProvider and checks the directory for stored copies,
 * so a MediaContent holds both whenever a file exists. Downloads run on the IO dispatcher and are
 * written to a part file first, so a content file only appears once it is complete.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.LocalMediaFile
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.toM360Error
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Media files on the media server, and their copies stored under directory as
 * "<id>_thumbnail" and "<id>_content".
 */
internal class UrlMediaContentRepository(
    private val urlProvider: MediaContentUrlProvider,
    private val directory: File,
) : MediaContentRepository {

    /**
     * Thumbnails always ask for Width resizing, and their local copy is never marked as video.
     */
    override fun getMediaThumbnail(media: SimpleMedia): MediaContent = MediaContent(
        id = media.id,
        remote = MediaContent.Remote(urlProvider.getThumbnailUrl(media.id), MediaContent.Resizing.Width),
        local = getLocalMediaThumbnail(media.id)?.let { MediaContent.Local(it.filePath, video = false) },
    )

    /**
     * video is true only for MediaType.Video; when no content file exists, local is null.
     */
    override fun getMediaContent(media: Media): MediaContent = MediaContent(
        id = media.id,
        remote = MediaContent.Remote(urlProvider.getContentUrl(media.id)),
        local = contentFile(media.id).takeIf { it.exists() }
            ?.let { MediaContent.Local(it.path, video = media.mediaType == MediaType.Video) },
    )

    override fun getLocalMediaThumbnail(id: Id<Media>): LocalMediaFile? =
        File(directory, "${id.raw}_thumbnail").takeIf { it.exists() }?.let { LocalMediaFile(it.path) }

    /**
     * An existing content file is returned without any network call, so a stored copy is not
     * fetched again.
     */
    override suspend fun downloadMediaContent(media: Media): Either<String, Throwable> = withContext(Dispatchers.IO) {
        val file = contentFile(media.id)
        if (file.exists()) return@withContext Success(file.path)
        try {
            // Creates the directory on first use and does nothing when it already exists.
            directory.mkdirs()
            // The bytes go to "<id>_content.part", so the content file name appears only after the
            // rename, and the exists check above relies on that.
            val partFile = File(directory, "${file.name}.part")
            // use closes both streams even when the copy throws.
            URL(urlProvider.getContentUrl(media.id)).openStream().use { input ->
                partFile.outputStream().use { input.copyTo(it) }
            }
            partFile.renameTo(file)
            Success(file.path)
        } catch (exception: Exception) {
            Failure(exception.toM360Error())
        }
    }

    /**
     * The one naming rule for content copies, shared by getMediaContent and downloadMediaContent.
     */
    private fun contentFile(id: Id<Media>) = File(directory, "${id.raw}_content")
}
