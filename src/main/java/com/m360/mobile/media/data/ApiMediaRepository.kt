/*
 * Serves medias from an in-memory map that API reads fill, and sends uploads through
 * MediaUploadApi. Each cached media keeps a monotonic time mark, so freshness is judged by elapsed
 * time and is not affected by changes to the device clock.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.api.MediaApi
import com.m360.mobile.media.data.api.MediaUploadApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import java.io.File
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Medias from the API, kept in memory with the time they were fetched.
 */
internal class ApiMediaRepository(
    private val mediaApi: MediaApi,
    private val mediaUploadApi: MediaUploadApi,
) : MediaRepository {

    /**
     * Only successful reads are stored. Entries are replaced but never removed while this
     * repository lives.
     */
    private val cache = mutableMapOf<Id<Media>, Pair<Media, TimeSource.Monotonic.ValueTimeMark>>()

    override suspend fun getMedia(id: Id<Media>, maxCacheAge: Duration): Either<Media, Throwable> {
        // A copy is reused only when it is strictly younger than maxCacheAge: with Duration.ZERO
        // it never is, and with Duration.INFINITE it always is.
        cache[id]?.let { (media, fetchedAt) ->
            if (fetchedAt.elapsedNow() < maxCacheAge) return Success(media)
        }
        return try {
            val media = mediaApi.getMedia(id.raw).toModel()
            // The mark is taken after the fetch and replaces any older entry for the id.
            cache[id] = media to TimeSource.Monotonic.markNow()
            Success(media)
        } catch (exception: Exception) {
            // The exception is turned into an M360Error, and the cache is left as it was.
            Failure(exception.toM360Error())
        }
    }

    override suspend fun upload(
        filePath: String,
        name: String,
        language: String,
        onProgress: (Int) -> Unit,
    ): Either<Id<Media>, Throwable> = try {
        // The ApiMedia the server returns is used only for its id.
        Success(mediaUploadApi.upload(File(filePath), name, language, onProgress).id.toId())
    } catch (exception: Exception) {
        Failure(exception.toM360Error())
    }
}
