/*
 * Loads one media with a cache age the caller chooses, one day unless another is given, and wraps
 * the repository's Either in Success or Failure.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

class LoadMediaInteractor(
    private val mediaRepository: MediaRepository,
) {

    /**
     * language is the language the media is wanted in; null takes the media as stored.
     */
    data class Request(
        val mediaId: Id<Media>,
        val maxCacheAge: Duration = 1.days,
        val language: String? = null,
    )

    /**
     * Failure keeps the repository's Throwable as it is.
     */
    sealed class Response {
        data class Success(val media: Media) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    /**
     * A shortcut that uses the default one-day cache age and no language.
     */
    suspend fun load(mediaId: Id<Media>): Response = load(Request(mediaId))

    /**
     * Only mediaId and maxCacheAge are passed to the repository.
     */
    suspend fun load(request: Request): Response =
        when (val result = mediaRepository.getMedia(request.mediaId, request.maxCacheAge)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure(result.value)
        }
}
