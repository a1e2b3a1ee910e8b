/*
 * Uploads a local file as a new media and reports either the new id or the error, passing progress
 * through to the caller.
 */
package com.m360.mobile.media.core.interactor

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * Holds no state; each upload call goes straight to the repository.
 */
class UploadInteractor(
    private val mediaRepository: MediaRepository,
) {
    /**
     * file is the path of the file to send.
     */
    data class Request(
        val file: String,
        val name: String,
        val language: String,
    )

    /**
     * Success carries only the new media's id, not the media itself.
     */
    sealed class Response {
        data class Success(val mediaId: Id<Media>) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    /**
     * onProgress gets the percentage sent, from 0 to 100.
     */
    suspend fun upload(request: Request, onProgress: (Int) -> Unit): Response =
        when (val result = mediaRepository.upload(request.file, request.name, request.language, onProgress)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure(result.value)
        }
}
