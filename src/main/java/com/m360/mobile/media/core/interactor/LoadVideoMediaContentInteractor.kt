/*
 * Turns a video media id into an address string that playback can start from.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.network.UrlConfig
import kotlin.time.Duration

/**
 * Gives the address a video plays from: its local file when stored, else its address on the
 * media server.
 */
class LoadVideoMediaContentInteractor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val urlConfig: UrlConfig,
) {
    suspend fun execute(mediaId: Id<Media>): Either<String, Throwable> =
        mediaRepository.getMedia(mediaId, Duration.INFINITE).flatMap { media ->
            val content = mediaContentRepository.getMediaContent(media)
            val address = content.local?.filePath?.let { "file://$it" }
                ?: content.remote?.url
                ?: "${urlConfig.mediaApiUrl}${media.id.raw}"
            // Always First, because once the lookup succeeds none of the address steps can fail.
            Either.First(address)
        }
}
