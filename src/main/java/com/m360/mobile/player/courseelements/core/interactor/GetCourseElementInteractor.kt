/*
 * Loads a course element for display, together with its media and, when an attempt id is given,
 * that attempt. One freshness value, chosen from the request, governs both the element read and
 * the media read. The attempt is always read with Duration.INFINITE. A failed element read is
 * reported and returned as CONTENT_MISSING, a failed attempt read returns ATTEMPT_MISSING, and a
 * failed media read is dropped.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrNull
import kotlin.time.Duration

/**
 * Loads one course element with its media and, in an attempt, the attempt. An element being played
 * (isActive) is read again from the platform, unless the attempt is played offline; others, and
 * those of an offline attempt, may come from the cache or the device's store.
 */
class GetCourseElementInteractor(
    private val courseElementRepository: CourseElementRepository,
    private val attemptRepository: AttemptRepository,
    private val mediaRepository: MediaRepository,
    private val errorPicker: RandomErrorPicker,
) {
    /**
     * A null attemptId skips the attempt read and makes the element count as online.
     */
    data class Request(
        val courseElementId: Id<CourseElement>,
        val type: CourseElement.Type,
        val attemptId: Id<Attempt>?,
        val isActive: Boolean,
        val isRetry: Boolean = false,
    )

    sealed class Response {
        data class Success(
            val courseElement: CourseElement,
            val attempt: Attempt?,
            val media: Media?,
        ) : Response()

        data class Failure(val error: Error) : Response()
    }

    enum class Error(val errorLevel: ErrorLevel) {
        CONTENT_MISSING(ErrorLevel.MAJOR),
        ATTEMPT_MISSING(ErrorLevel.CRITICAL),
    }

    suspend fun execute(request: Request): Response {
        errorPicker.pick(Error.values())?.let { return Response.Failure(it) }
        // An attempt is offline when its raw id starts with Attempt.OFFLINE_ID_PREFIX. A null id
        // compares as null, so it counts as online.
        val isOffline = request.attemptId?.raw?.startsWith(Attempt.OFFLINE_ID_PREFIX) == true
        // An active element with an online attempt gets Duration.ZERO. An active element with an
        // offline id, or any inactive element, gets Duration.INFINITE.
        val freshness = if (request.isActive && !isOffline) Duration.ZERO else Duration.INFINITE
        val element = when (val result = courseElementRepository.getCourseElement(request.type, request.courseElementId, freshness)) {
            is Either.First -> result.value
            is Either.Second -> {
                // Only this failure is reported; attempt and media failures are returned or
                // dropped without a report.
                report(result.value.toM360Error())
                return Response.Failure(Error.CONTENT_MISSING)
            }
        }
        // The return inside the let leaves execute with ATTEMPT_MISSING, and the element already
        // loaded is discarded.
        val attempt = request.attemptId?.let { attemptId ->
            when (val result = attemptRepository.getAttempt(attemptId, Duration.INFINITE)) {
                is Either.First -> result.value
                is Either.Second -> return Response.Failure(Error.ATTEMPT_MISSING)
            }
        }
        // The element plays without its media when the media cannot be read.
        val media = element.mediaId()?.let { mediaRepository.getMedia(it, freshness).getOrNull() }
        return Response.Success(element, attempt, media)
    }

    /**
     * Picks the media an element shows: the main media of a media element, the linked media of a
     * question or a sheet, and none for external content. The when has no else, so every new
     * CourseElement subtype needs a branch here before the code compiles.
     */
    private fun CourseElement.mediaId(): Id<Media>? = when (this) {
        is CourseElement.MediaElement -> mediaId
        is CourseElement.Question -> linkedMediaId
        is CourseElement.Sheet -> linkedMediaId
        is CourseElement.ExternalContent -> null
    }
}
