/*
 * Deletes one downloaded course once nothing keeps it; a course is kept when shared mode lists it
 * among cached contents or when the offline store reports it as a dependency. The steps are
 * chained through Either in this order: unfinished offline attempts, then the course's record,
 * then its SCORM template through DeleteOfflineElement. The template step yields the package id
 * used to find the zip; the unzipped SCORM directory goes next, and each element dependency last.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import java.io.File
import javax.inject.Inject

/**
 * Deletes a course from the device with its unfinished offline attempts, its SCORM template, package
 * zip and unzipped package, and the elements no other content needs. A course shared mode keeps, or a downloaded path or program needs, stays.
 */
class DeleteOfflineCourse @Inject constructor(
    private val sharedModeRepository: SharedModeRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val attemptRepository: AttemptRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val deleteOfflineElement: DeleteOfflineElement,
    private val offlineScormRepository: OfflineScormRepository,
) {
    /** True when the course was deleted, false when it is kept or was not on the device. */
    suspend fun tryDelete(courseId: String): Either<Boolean, Throwable> {
        // The record is kept in hand because its element dependencies are needed after it is
        // removed.
        val course = offlineContentRepository.get(courseId).getOrNull() ?: return Success(false)
        // A kept course answers false with nothing removed.
        if (isKeptBySharedMode(courseId) || offlineContentRepository.isDependency(courseId)) return Success(false)
        return attemptRepository.removeUnfinishedOfflineAttempts(courseId)
            .flatMap { offlineContentRepository.remove(courseId) }
            .flatMap { deleteOfflineElement.deleteScormTemplate(courseId) }
            .map { packageId ->
                packageId?.let { deletePackageZip(it) }
                // The Boolean results of both file deletions are ignored, so a missing file or
                // directory does not fail the chain.
                offlineScormRepository.getScormDirectory(courseId).deleteRecursively()
            }
            .flatMap {
                // Only ELEMENT dependencies are tried, after the course record is gone, so the
                // dependency check no longer counts this course as needing them.
                course.dependencies.filterValues { it == OfflineContent.Type.ELEMENT }.keys
                    .map { deleteOfflineElement.tryDelete(it, courseId) }
                    .combine()
            }
            .map { true }
    }

    private fun deletePackageZip(packageId: String) {
        val media = Media(Id(packageId), name = null, mediaType = MediaType.Scorm, companyId = Id<Any>(""))
        // Only the local copy is deleted, and only when the repository has one.
        mediaContentRepository.getMediaContent(media).local?.filePath?.let { File(it).delete() }
    }

    /**
     * False outside shared mode; a failed read of the cached contents counts as an empty list, so
     * the course is not kept for that reason.
     */
    private fun isKeptBySharedMode(courseId: String): Boolean =
        sharedModeRepository.isSharedModeActivated() &&
            sharedModeRepository.getAllCachedContents().getOrDefault(emptyList()).any { courseId in it.allCourseIds }
}
