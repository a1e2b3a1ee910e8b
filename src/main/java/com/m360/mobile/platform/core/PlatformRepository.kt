/*
 * Defines how core code reads the platform and its active features; both reads suspend and report
 * failure through the Either.
 */
package com.m360.mobile.platform.core

import com.m360.mobile.util.Either

interface PlatformRepository {
    suspend fun getPlatform(): Either<Platform, Throwable>
    suspend fun getActiveFeatures(): Either<ActiveFeatures, Throwable>
}
