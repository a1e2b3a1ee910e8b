/*
 * Decides whether the user can access validations by fetching active features and the platform
 * concurrently from PlatformRepository. The result is Success(true) only when the fieldTraining
 * feature is on and the platform marks the user as a potential assessor.
 */
package com.m360.mobile.validations.core.interactor.helper

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map

internal class GetAccessToValidationsHelper(
    private val platformRepository: PlatformRepository
) {

    suspend fun execute(): Either<Boolean, Throwable> = coroutineScope {
        // Features and platform are fetched in parallel; any failure ends up as a Failure
        try {
            val featuresDeferred = async { platformRepository.getActiveFeatures() }
            val roleDeferred = async { platformRepository.getPlatform() }

            // The pair is built only after both awaits succeed, with features first, which is the
            // order the destructuring below relies on.
            Success(featuresDeferred.await().getOrThrow() to roleDeferred.await().getOrThrow())
        } catch (e: Throwable) {
            Failure(e)
        }
        .map { (features, platform) ->
            features.fieldTraining && platform.isPotentialAssessor
        }
    }
}
