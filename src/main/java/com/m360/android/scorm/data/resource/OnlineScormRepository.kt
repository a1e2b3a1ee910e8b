/*
 * Online source of package files: resource URLs point under the platform's base url, and preparing
 * a package always succeeds at once.
 */
package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success

/** Package files served by the platform under the SCORM base url. */
class OnlineScormRepository(
    private val scormBaseUrl: String,
) : ScormRepository {

    override val baseUrl: String get() = scormBaseUrl

    /**
     * Trimming keeps one slash at each join: base "s/", id "a1" and resource "/x.html" give
     * "s/a1/x.html".
     */
    override fun getResourceUrl(activityId: String, resource: String): String =
        "${scormBaseUrl.trimEnd('/')}/$activityId/${resource.trimStart('/')}"

    /** The platform serves the package unzipped. */
    override suspend fun preparePackage(courseId: String, packageId: String?): Either<Unit, Throwable> = Success(Unit)
}
