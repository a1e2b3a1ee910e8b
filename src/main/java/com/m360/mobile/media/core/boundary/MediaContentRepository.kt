/*
 * Declares where a media's thumbnail and content can be read, how to look up a stored thumbnail,
 * and how to download a content file to the device.
 */
package com.m360.mobile.media.core.boundary

import com.m360.mobile.media.core.entity.LocalMediaFile
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface MediaContentRepository {

    /**
     * Takes a SimpleMedia, so callers without a full Media, such as the image helpers in this
     * package, can still get a thumbnail.
     */
    fun getMediaThumbnail(media: SimpleMedia): MediaContent

    fun getMediaContent(media: Media): MediaContent

    /**
     * Null when no thumbnail of the media is stored on the device.
     */
    fun getLocalMediaThumbnail(id: Id<Media>): LocalMediaFile?

    /**
     * The path of a local copy of the media's file, downloaded first when needed.
     */
    suspend fun downloadMediaContent(media: Media): Either<String, Throwable>
}
