/*
 * Chains a media lookup and a content download, giving a local file path or the first error met.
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
 * Gives the path of a local copy of a media's file, downloading it when needed.
 */
class GetMediaInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    data class Request(val mediaId: Id<Media>)

    /**
     * Duration.INFINITE lets a cached copy of any age serve. flatMap skips the download when the
     * lookup fails.
     */
    suspend fun execute(request: Request): Either<String, Throwable> =
        mediaRepository.getMedia(request.mediaId, Duration.INFINITE)
            .flatMap { media -> mediaContentRepository.downloadMediaContent(media) }
}
