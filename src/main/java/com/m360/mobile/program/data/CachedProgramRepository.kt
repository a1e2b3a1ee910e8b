/*
 * Serves program sessions and templates from the local store while they are fresh enough, and
 * otherwise from the platform. A platform result is converted, stamped with the fetch time, stored
 * and then returned. If the call fails, a stored copy of any age is returned instead. Only when no
 * stored copy exists does the API error reach the caller.
 */
package com.m360.mobile.program.data

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.combine
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import com.m360.mobile.util.mapFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Reads the stored program while it is fresh enough, else the platform's (then stores it); when
 * the platform fails, a stored program of any age is returned instead.
 */
class CachedProgramRepository(
    private val api: ProgramApi,
    private val database: ProgramDao,
) : ProgramRepository {

    override suspend fun getProgramSession(id: Id<ProgramSession>, freshness: Duration): Either<ProgramSession, Throwable> {
        // Freshness travels as milliseconds, so 5 minutes becomes 300000; a hit here skips the
        // network entirely.
        val stored = database.getProgramSession(id, freshness.inWholeMilliseconds)
        if (stored is Either.First) return stored
        // On failure, Long.MAX_VALUE lifts the age limit so any stored copy will do; if even that
        // is missing, mapFailure swaps the database error for the API one, so the caller learns
        // why the platform read failed.
        return api.getProgramSession(id.raw).map { it.toModel() }
            .onSuccess { database.storeProgramSession(it) }
            .fold({ Either.First(it) }, { error -> database.getProgramSession(id, Long.MAX_VALUE).mapFailure { error } })
    }

    override suspend fun getProgramTemplate(id: Id<ProgramTemplate>, freshness: Duration): Either<ProgramTemplate, Throwable> {
        val stored = database.getProgramTemplate(id, freshness.inWholeMilliseconds)
        if (stored is Either.First) return stored
        return api.getProgramTemplate(id.raw).map { it.toModel() }
            .onSuccess { database.storeProgramTemplate(it) }
            .fold({ Either.First(it) }, { error -> database.getProgramTemplate(id, Long.MAX_VALUE).mapFailure { error } })
    }

    /**
     * Each id takes the full cache-then-platform path on its own; combine folds the per-id results
     * into one, which fails as a whole if any id fails.
     */
    override suspend fun getProgramSessions(
        ids: Set<Id<ProgramSession>>,
        freshness: Duration,
    ): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable> =
        ids.associateWith { getProgramSession(it, freshness) }.combine()
}

private fun ProgramApi.ApiProgramSession.toModel() = ProgramSession(
    id = _id.toId(),
    templateId = templateId.toId(),
    name = name,
    authorId = author,
    companyId = companyId,
    startDate = Timestamp.fromIso8601String(startDate),
    endDate = Timestamp.fromIso8601String(endDate),
    syncedAt = Timestamp.now(),
)

/**
 * A duration whose unit matches no TrainingDuration.Unit name, ignoring case, becomes null instead
 * of failing the whole template.
 */
private fun ProgramApi.ApiProgramTemplate.toModel() = ProgramTemplate(
    id = _id.toId(),
    companyId = companyId,
    authorId = author,
    name = name,
    duration = duration?.let { duration ->
        TrainingDuration.Unit.entries.find { it.name.equals(duration.unit, ignoreCase = true) }
            ?.let { TrainingDuration(duration.value, it) }
    },
    syncedAt = Timestamp.now(),
)
