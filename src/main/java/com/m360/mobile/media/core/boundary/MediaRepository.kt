/*
 * Declares how medias are read, with a cache age chosen by each caller, and how a file is uploaded
 * as a new media.
 */
package com.m360.mobile.media.core.boundary

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface MediaRepository {

    /**
     * A copy younger than maxCacheAge is returned without asking the server.
     */
    suspend fun getMedia(id: Id<Media>, maxCacheAge: Duration): Either<Media, Throwable>

    /**
     * Sends the file at filePath; onProgress gets the percentage sent.
     */
    suspend fun upload(filePath: String, name: String, language: String, onProgress: (Int) -> Unit): Either<Id<Media>, Throwable>
}
