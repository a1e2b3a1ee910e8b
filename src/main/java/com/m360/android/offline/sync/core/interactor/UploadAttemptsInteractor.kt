/*
 * Uploads finished offline course attempts stored in Realm to the server. upload loads detached
 * copies of the matching attempts, logs them and reports their count to analytics, then handles
 * each attempt in turn. For an attempt, its answer media files are uploaded first, and the attempt
 * upload is chained after them with flatMap. Each successful media upload rewrites that
 * attachment's mediaId both in Realm and in the in-memory copy, so the later attempt mapping
 * carries the server id. A successful attempt upload marks it uploaded, and the per-attempt
 * results are combined into one Either.
 */
package com.m360.android.offline.sync.core.interactor

import com.m360.android.core.attempt.data.mapper.RealmToApiAttemptMapper
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.attempt.data.realm.mapper.RealmToModelAttachmentMapper
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.offline.analytics.OnOfflineAttemptUploadEvent
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.log.logI
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.reportFailure
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import java.io.File
import javax.inject.Inject

class UploadAttemptsInteractor @Inject constructor(
    private val api: OfflineApi,
    private val mediaRepository: MediaRepository,
    private val analytics: AnalyticsManager,
) {
    private val realmToApiAttemptMapper = RealmToApiAttemptMapper()
    private val attachmentMapper = RealmToModelAttachmentMapper()

    suspend fun upload(): Either<Unit, Throwable> {
        logI("Getting courseAttempts")
        return getOfflineCourseAttempts()
            .let { uploadCourseAttempts(it) }
    }

    /**
     * Selects attempts whose id begins with "offline", that have a result other than FAILED and
     * that are not yet uploaded, oldest first. copyFromRealm detaches them so they stay readable
     * after use closes the instance.
     */
    private fun getOfflineCourseAttempts(): List<RealmAttempt> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where<RealmAttempt>()
                .beginsWith("id", "offline")
                .isNotNull("result")
                .sort("createdAt", Sort.ASCENDING)
                .equalTo("uploaded", false)
                .notEqualTo("result", RealmEnumMapper.enumToString(Attempt.Result.FAILED))
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    private suspend fun uploadCourseAttempts(courseAttempts: List<RealmAttempt>): Either<Unit, Throwable> {
        logI("${courseAttempts.size} attempts found : ")
        courseAttempts.forEach {
            logI(" - $it")
        }
        // The analytics event is sent only when attempts exist. An empty list still flows through
        // combine to a result.
        if (courseAttempts.isNotEmpty())
            analytics.logEvent(
                OnOfflineAttemptUploadEvent(
                    courseAttempts.size
                )
            )
        return courseAttempts
            .map { courseAttempt -> tryToUploadCourseAttempt(courseAttempt) }
            .combine()
            .map { Unit }
    }

    /**
     * reportFailure is applied to each attempt on its own.
     */
    private suspend fun tryToUploadCourseAttempt(attempt: RealmAttempt): Either<Any, Throwable> {
        logI("Uploading attempt ${attempt.id} date ${attempt.createdAt}")
        return uploadAnswerAttachments(attempt)
            .flatMap { uploadAttemptObject(attempt) }
            .reportFailure()
    }

    private suspend fun uploadAnswerAttachments(attempt: RealmAttempt): Either<List<Id<Media>>, Throwable> {
        val allAttachments = mutableListOf<RealmAttachment>()
        // Collects the open-answer media lists plus the optional screencast media. An answer with
        // neither adds nothing.
        attempt.collectedAnswers.forEach { answer ->
            val attachments = answer.openCollectedAnswer?.medias.orEmpty() +
                listOfNotNull(answer.videoPitchScreencastCollectedAnswer?.media)
            allAttachments.addAll(attachments)
        }
        return allAttachments
            .map { attachmentMapper.map(it) }
            .filter { it.isUploaded.not() && it.filePath != null }
            .map { uploadAttachment(it, attempt, allAttachments) }
            .combine()
    }

    private suspend fun uploadAttachment(
        attachment: Attachment,
        attempt: RealmAttempt,
        realmAttachments: List<RealmAttachment>
    ): Either<Id<Media>, Throwable> {
        val file = File(attachment.filePath)

        return mediaRepository
            .upload(
                filePath = file.absolutePath,
                name = file.name,
                language = attempt.language,
                onProgress = {}
            )
            .onSuccess { mediaId ->
                updateAttachmentId(attachment.mediaId, mediaId.raw)
                // The copy must be patched as well, because the Realm write does not reach
                // detached objects. Without it, the attempt mapper would still see the old local
                // id. Only the first attachment matching the old id is changed.
                realmAttachments.firstOrNull { it.mediaId == attachment.mediaId }?.mediaId =
                    mediaId.raw
            }
    }

    private fun updateAttachmentId(oldMediaId: String, newMediaId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Inside the transaction, only the first stored attachment with the old id gets
                // the new id.
                realm.where<RealmAttachment>()
                    .equalTo("mediaId", oldMediaId)
                    .findFirst()
                    ?.mediaId = newMediaId
            }
        }
    }

    private suspend fun uploadAttemptObject(attempt: RealmAttempt): Either<Any, Throwable> {
        val apiAttempt = realmToApiAttemptMapper.map(attempt)

        return api.upload(apiAttempt)
            .onSuccess { updateAttempt(attempt) }
    }

    /**
     * Re-queries by id because the given attempt is a detached copy, so setting uploaded on it
     * would not persist. Once uploaded is true, the attempt drops out of later
     * getOfflineCourseAttempts queries.
     */
    private fun updateAttempt(attempt: RealmAttempt) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where<RealmAttempt>()
                    .equalTo("id", attempt.id)
                    .findFirst()
                    ?.uploaded = true
            }
        }
    }
}
