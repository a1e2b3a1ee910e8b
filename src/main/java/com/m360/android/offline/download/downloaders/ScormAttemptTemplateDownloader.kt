/*
 * Fetches a course's SCORM attempt template from the network and stores it locally, answering the
 * template so the caller can reach its package, and deletes the stored template again.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * Keeps on the device the empty SCORM attempt of a course, from which an attempt played offline
 * starts.
 */
class ScormAttemptTemplateDownloader @Inject constructor(
    private val networkScormAttemptRepository: NetworkScormAttemptRepository,
    private val realmScormAttemptTemplateRepository: RealmScormAttemptTemplateRepository,
) {
    /** The stored template, which names the media holding the course's package. */
    suspend fun download(courseId: String): Either<ScormAttempt, Throwable> =
        networkScormAttemptRepository.getScormAttemptTemplate(courseId)
            .flatMap { template -> realmScormAttemptTemplateRepository.storeTemplate(template).map { template } }

    /** Answers the media holding the course's package, named by the deleted template (null when none). */
    suspend fun delete(courseId: String): Either<String?, Throwable> {
        // The package id is read before deletion, which would otherwise lose it; a failed read
        // gives null and the template is still deleted.
        val packageId = realmScormAttemptTemplateRepository.getTemplate(courseId).getOrNull()?.packageId
        return realmScormAttemptTemplateRepository.deleteTemplate(courseId).map { packageId }
    }
}
