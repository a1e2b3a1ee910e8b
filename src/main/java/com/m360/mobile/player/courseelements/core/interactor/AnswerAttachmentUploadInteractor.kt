/*
 * Produces the Attachment for an answer's file. Offline play builds it locally with no network
 * call; otherwise the file is uploaded through the media repository, with progress passed to the
 * caller. The upload language is the attempt's best course language when there is an attempt and
 * that lookup succeeds, else the current language.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import java.util.UUID

/**
 * Sends the file attached to an answer (a video pitch, a screencast) as a new media, in the
 * language the course is played in. Played offline, nothing is sent: the attachment keeps a local
 * id and its file, and goes up with the attempt when it is uploaded.
 */
class AnswerAttachmentUploadInteractor(
    private val courseRepository: CourseRepository,
    private val mediaRepository: MediaRepository,
    private val localeRepository: LocaleRepository,
    private val playOffline: Boolean,
) {
    /**
     * Without an attemptId, the language lookup is skipped.
     */
    data class Request(
        val filePath: String,
        val fileName: String,
        val courseId: Id<Course>,
        val attemptId: Id<Attempt>?,
    )

    /**
     * onProgress gets the percentage sent, from 0 to 100. An uploaded attachment has no local file.
     */
    suspend fun execute(request: Request, onProgress: (Int) -> Unit): Either<Attachment, Throwable> {
        /**
         * The local id is "local_" followed by a random UUID, so each call gets a new id; the
         * request's file path is kept.
         */
        if (playOffline) return Success(Attachment(mediaId = LOCAL_ID_PREFIX + UUID.randomUUID(), filePath = request.filePath))
        val language = request.attemptId
            ?.let { courseRepository.getCourseBestLang(request.courseId, it.raw).getOrNull() }
            ?: localeRepository.currentLanguage
        /**
         * On success the returned media id is stored and filePath is left empty; a failed upload
         * passes its error through.
         */
        return mediaRepository.upload(request.filePath, request.fileName, language, onProgress)
            .map { mediaId -> Attachment(mediaId = mediaId.raw, filePath = "") }
    }

    private companion object {
        const val LOCAL_ID_PREFIX = "local_"
    }
}
