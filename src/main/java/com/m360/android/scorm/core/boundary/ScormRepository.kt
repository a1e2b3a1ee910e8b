/*
 * Gives the base address the player loads from, and each package file's address once
 * preparePackage has readied the course's package.
 */
package com.m360.android.scorm.core.boundary

import com.m360.mobile.util.Either

/** Where the SCORM package files are read from: the platform online, the local server offline. */
interface ScormRepository {
    val baseUrl: String

    /**
     * A null address becomes a FileNotFoundException in GetScormResourceInteractor.
     */
    fun getResourceUrl(activityId: String, resource: String): String?

    /** Makes the package of the course readable before the player asks for its files. */
    suspend fun preparePackage(courseId: String, packageId: String?): Either<Unit, Throwable>
}
