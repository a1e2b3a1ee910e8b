/*
 * Defines the single reads LoadDetailedPathInteractor combines, as extensions on it: the account
 * user, the path, the learner's tracking and the authors' user map. The tracking read needs the
 * account user's id, so it can only start once the account user is known.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import kotlin.time.Duration

// The fetches LoadDetailedPathInteractor starts for the path itself, its tracking and its authors.

/**
 * The signed-in user; the account read has no freshness of its own.
 */
internal suspend fun LoadDetailedPathInteractor.accountUserJob(freshness: Duration): Either<AccountUser, Throwable> =
    accountUserRepository.getAccountUser()

internal suspend fun LoadDetailedPathInteractor.pathJob(pathId: Id<Path>, freshness: Duration): Either<Path, Throwable> =
    pathRepository.getPath(pathId, freshness)

internal suspend fun LoadDetailedPathInteractor.trackingJob(
    pathId: Id<Path>,
    accountUser: AccountUser,
    freshness: Duration,
): Either<PathTracking, Throwable> = pathRepository.getPathTracking(pathId, accountUser.id, freshness)

/**
 * The path's author and its steps' authors; a user who cannot be read is left out rather than
 * failing the load.
 */
internal suspend fun LoadDetailedPathInteractor.getUserMap(path: Path): Map<Id<User>, User> {
    // Collects the path author and every step author that is set; toSet drops repeats, so path
    // author A with steps by A, B and none gives {A, B}.
    val ids = (listOf(path.authorId) + path.steps.mapNotNull { it.authorId }).toSet()
    return userRepository.getUsers(ids)
        .mapNotNull { (id, user) -> user.getOrNull()?.let { id to it } }
        .toMap()
}
