/*
 * Resolves a media id to its MediaContent, meaning the remote address and any local copy, without
 * downloading anything.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map
import kotlin.time.Duration

/**
 * Gives where a media's content can be read.
 */
class LoadMediaContentInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Only the media lookup can fail. map wraps getMediaContent, which returns a plain value
     * rather than an Either.
     */
    suspend fun execute(mediaId: Id<Media>): Either<MediaContent, Throwable> =
        mediaRepository.getMedia(mediaId, Duration.INFINITE)
            .map { mediaContentRepository.getMediaContent(it) }
}
