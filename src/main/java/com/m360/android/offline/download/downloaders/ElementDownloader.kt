/*
 * Downloads a single course element. After a disk space check it fetches the element content
 * fresh, then its correction when it is a question, then every media it references. Only after all
 * of these does it store an element offline record with no dependencies and no downloaders. Each
 * step runs only after the previous one succeeded, so a failure returns at once. The class also
 * serves the course downloader with media downloads, rich text image ids and SCORM template
 * downloads. A blank or null rich text body yields no ids and never reaches the parser.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Downloads one element of a course: its content, the correction of a question or poll and the
 * medias it shows (sheets: also the images of their body); then keeps it as an offline content.
 */
class ElementDownloader @Inject constructor(
    private val urlConfig: UrlConfig,
    private val courseElementRepository: CourseElementRepository,
    private val correctionRepository: CorrectionRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val downloadManager: DownloadManager,
    private val scormDownloader: ScormAttemptTemplateDownloader,
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val richTextParser: RichTextParser,
    private val diskSpaceWatcher: DiskSpaceWatcher,
) {

    /**
     * Nothing is stored for the element unless its content, correction and all its medias
     * succeeded. The disk check runs again for every element, not only once per course, so space
     * running out partway stops the next element.
     */
    suspend fun download(element: CourseElementSummary): Either<Unit, Throwable> =
        diskSpaceWatcher.check()
            .flatMap { courseElementRepository.getCourseElement(element.type, element.id, Duration.ZERO) }
            .flatMap { content ->
                downloadManager.log("element ${element.id.raw} (${element.type})")
                // The correction comes first, so a required correction that is missing stops the
                // element before any media is fetched.
                downloadCorrection(content)
                    .flatMap { downloadMedias(getMediaIds(content)) }
                    .flatMap { offlineContentRepository.store(OfflineContent(element.id.raw, OfflineContent.Type.ELEMENT, emptyMap(), emptyList())) }
            }

    /** Each media is fetched then its file stored; the first failure fails the whole. */
    suspend fun downloadMedias(mediaIds: List<Id<Media>>): Either<Unit, Throwable> =
        mediaIds.distinct().map { id ->
            mediaRepository.getMedia(id, Duration.ZERO).flatMap { media -> mediaContentRepository.downloadMediaContent(media) }
        }.combine().map { }

    /** The course's SCORM template, then the media holding its package (a zip, unzipped when played). */
    suspend fun downloadScormTemplate(courseId: String): Either<Unit, Throwable> =
        scormDownloader.download(courseId).flatMap { template -> downloadMedias(listOfNotNull(template.packageId?.let { Id<Media>(it) })) }

    /** The media ids of a rich text body: its images carrying a data-id. */
    fun getRichTextMediaIds(body: String?): List<Id<Media>> =
        if (body.isNullOrBlank()) emptyList()
        else richTextParser.parseRichText(urlConfig.getRichTextBaseUrl(), body).mediaIds.map { Id(it) }

    /** A question no one checks automatically (open, recordings, non-mobile) may have no correction. */
    private suspend fun downloadCorrection(content: CourseElement): Either<Unit, Throwable> =
        if (content is CourseElement.Question) {
            // The poll flag is set when the element's type is POLL. A failed correction fetch
            // becomes a success only for the unchecked question types, so an open question without
            // a correction still downloads, while any other question type returns the failure.
            correctionRepository.getCorrection(content.id, content.type == CourseElement.Type.POLL, Duration.ZERO).map { }
                .let { if (it is Either.Second && content.questionType in UNCHECKED_QUESTIONS) Success(Unit) else it }
        } else {
            // Sheets, media elements and external contents have no correction to fetch.
            Success(Unit)
        }

    /**
     * Sheets and questions add their linked media, if any, to the images of their rich text; an
     * external content needs no media.
     */
    private fun getMediaIds(content: CourseElement): List<Id<Media>> = when (content) {
        is CourseElement.Sheet -> listOfNotNull(content.linkedMediaId) + getRichTextMediaIds(content.htmlBody)
        is CourseElement.MediaElement -> listOf(content.mediaId)
        is CourseElement.Question -> listOfNotNull(content.linkedMediaId) + getRichTextMediaIds(content.description)
        is CourseElement.ExternalContent -> emptyList()
    }

    private companion object {
        /**
         * The question types for which a failed correction fetch is tolerated.
         */
        val UNCHECKED_QUESTIONS = setOf(
            CourseElement.QuestionType.OPEN,
            CourseElement.QuestionType.SCREENCAST_DEMO,
            CourseElement.QuestionType.VIDEO_PITCH,
            CourseElement.QuestionType.BONGO,
        )
    }
}
