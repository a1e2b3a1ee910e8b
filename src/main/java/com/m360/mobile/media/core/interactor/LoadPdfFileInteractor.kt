/*
 * Gives a local path for a PDF media by looking the media up and downloading its content when no
 * copy is stored.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap
import kotlin.time.Duration

/**
 * Gives the path of a local copy of a PDF media, downloading it when needed.
 */
class LoadPdfFileInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Works like GetMediaInteractor: a cached copy of any age serves, and a failed lookup is
     * returned without attempting a download.
     */
    suspend fun execute(mediaId: Id<Media>): Either<String, Throwable> =
        mediaRepository.getMedia(mediaId, Duration.INFINITE)
            .flatMap { mediaContentRepository.downloadMediaContent(it) }
}
