/*
 * Implements PlatformRepository over PlatformApi by copying each API model field by field into its
 * core model.
 */
package com.m360.mobile.platform.data

import com.m360.mobile.platform.core.ActiveFeatures
import com.m360.mobile.platform.core.Platform
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.platform.data.api.PlatformApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.map

class ApiPlatformRepository(
    private val api: PlatformApi,
) : PlatformRepository {

    /**
     * Each call makes a new request through the API; this class caches nothing.
     */
    override suspend fun getPlatform(): Either<Platform, Throwable> =
        api.getPlatform().map { Platform(isPotentialAssessor = it.isPotentialAssessor, baseUrl = it.baseUrl) }

    /**
     * A failed request comes back as the API's Failure, and no features are assumed.
     */
    override suspend fun getActiveFeatures(): Either<ActiveFeatures, Throwable> =
        api.getActiveFeatures().map { ActiveFeatures(fieldTraining = it.fieldTraining, pathsEnrollmentPlugin = it.pathsEnrollmentPlugin) }
}
