/*
 * Loads the sessions of a catalog path, each paired with its classroom slots, plus two enrollment
 * flags, and returns them as a success or failure response. The interactor first reads both flags,
 * then fetches the sessions, sorts them, and looks up classrooms for all sessions concurrently.
 * Any error from the session or classroom fetch is converted to an M360Error, reported, and
 * returned as Failure. The flags are carried only by Success.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import kotlin.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class GetSessionsInteractor(
    private val classroomRepository: ClassroomRepository,
    private val pathRepository: PathRepository,
    private val platformRepository: PlatformRepository,
    private val configRepository: ConfigRepository,
) {
    /**
     * Callers branch on this instead of catching exceptions, since every error path in invoke ends
     * in Failure.
     */
    sealed class Response {
        data class Success(
            val sessions: List<PathSessionWithClassrooms>,
            val isEnrollmentRequestEnabled: Boolean,
            val isEnrollmentPluginEnabled: Boolean,
        ) : Response()

        data class Failure(
            val error: M360Error,
        ) : Response()
    }

    suspend operator fun invoke(pathId: Id<Path>): Response =
        coroutineScope {
            // Both flags are read one after the other, before the session fetch starts, and the
            // session fetch does not depend on them.
            val isEnrollmentRequestEnabled = configRepository.getConfigValue(PathConfig.isEnrollmentRequestEnabled)
            val isEnrollmentPluginEnabled = getIsEnrollmentPluginEnabled()
            // Sorting happens before the classroom lookup, so the final list follows
            // PathSession.sessionOrder. A failed fetch skips the sort and the lookup and goes
            // straight to ifSecond.
            pathRepository.getCatalogPathSessions(pathId, Duration.ZERO)
                .map { sessions -> sessions.sortedWith(PathSession.sessionOrder) }
                .flatMap { fetchClassrooms(it) }
                .fold(
                    ifFirst = {
                        Response.Success(
                            sessions = it,
                            isEnrollmentRequestEnabled = isEnrollmentRequestEnabled,
                            isEnrollmentPluginEnabled = isEnrollmentPluginEnabled,
                        )
                    },
                    ifSecond = { exception ->
                        val error = exception.toM360Error()
                        error.report()
                        Response.Failure(error)
                    },
                )
        }

    private suspend fun fetchClassrooms(sessions: List<PathSession>): Either<List<PathSessionWithClassrooms>, Throwable> =
        coroutineScope {
            // Each session gets its own async lookup. awaitAll returns results in input order, so
            // the pairs keep the sorted order. combine merges the per-session Eithers into one.
            sessions.map { session ->
                async {
                    classroomRepository.getClassroomSlots(session.id.raw).map { classrooms ->
                        PathSessionWithClassrooms(session, classrooms)
                    }
                }
            }.awaitAll().combine()
        }

    /**
     * Check local FF and remote FF
     */
    private suspend fun CoroutineScope.getIsEnrollmentPluginEnabled(): Boolean =
        when (configRepository.getConfigValue(PathConfig.isEnrollmentPluginEnabled)) {
            // The remote features request is made only when the local flag is true.
            true -> isEnrollmentPluginEnabledRemotely()
            false -> false
        }

    /**
     * If the features request fails, the plugin is treated as disabled instead of failing the
     * response.
     */
    private suspend fun isEnrollmentPluginEnabledRemotely(): Boolean =
        platformRepository.getActiveFeatures()
            .map { it.pathsEnrollmentPlugin }
            .getOrDefault(false)
}
