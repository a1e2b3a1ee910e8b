/*
 * Reads a learner's tracking of one path and answers only its progress, as the training lists show
 * it.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map
import kotlin.time.Duration

/**
 * Duration.ZERO asks for the platform's current tracking; a failure passes through map unchanged.
 */
class GetPathProgress(
    private val pathRepository: PathRepository,
) {
    /**
     * Read from the platform, the stored tracking serving when it fails.
     */
    suspend operator fun invoke(pathId: Id<Path>, userId: Id<User>): Either<Progress, Throwable> =
        pathRepository.getPathTracking(pathId, userId, Duration.ZERO).map(PathTracking::trainingProgress)
}
