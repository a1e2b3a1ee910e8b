/*
 * Deletes a stored element of a course, together with the course's SCORM template, through
 * ScormAttemptTemplateDownloader. DeleteOfflineCourse calls deleteScormTemplate once for the
 * course and tryDelete once per element dependency.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * Deletes an element of a deleted course, unless another stored course needs it; the SCORM
 * template of the course goes with it.
 */
class DeleteOfflineElement @Inject constructor(
    private val courseElementRepository: CourseElementRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val scormAttemptTemplateDownloader: ScormAttemptTemplateDownloader,
    private val mediaContentRepository: MediaContentRepository,
) {
    /** True when the element was deleted, false when another content keeps it. */
    suspend fun tryDelete(elementId: String, courseId: String): Either<Boolean, Throwable> {
        // An element that another stored content still needs answers false with nothing removed.
        if (offlineContentRepository.isDependency(elementId)) return Success(false)
        // The element's record goes first; the package id answered by the downloader is dropped
        // and true is returned.
        return offlineContentRepository.remove(elementId)
            .flatMap { scormAttemptTemplateDownloader.delete(courseId) }
            .map { true }
    }

    /** The course's SCORM template; answers the media holding its package (null when none). */
    suspend fun deleteScormTemplate(courseId: String): Either<String?, Throwable> = scormAttemptTemplateDownloader.delete(courseId)
}
