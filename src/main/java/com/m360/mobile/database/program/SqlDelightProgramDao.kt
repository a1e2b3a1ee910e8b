/*
 * Stores and reads program templates and sessions, converting between the domain entities and
 * their row types. A read looks up one row by id, throws NoSuchElementException for a row that
 * fails isFreshEnough, and maps the rest. A write maps the entity to a row and inserts it. Every
 * method catches any Throwable, including the one from executeAsOne when no row exists, and
 * returns it as Failure.
 */
package com.m360.mobile.database.program

import com.m360.mobile.database.M360Database
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlin.time.Duration.Companion.milliseconds

/**
 * freshness is in milliseconds; a row older than it counts as missing.
 */
class SqlDelightProgramDao(database: M360Database) : ProgramDao {

    private val templateQueries = database.programTemplateQueries
    private val sessionQueries = database.programSessionQueries

    override suspend fun getProgramTemplate(
        programTemplateId: Id<ProgramTemplate>,
        freshness: Long,
    ): Either<ProgramTemplate, Throwable> = try {
        // executeAsOne throws when no row has this id, so missing and stale rows both end in the
        // catch below, with different exception types.
        val row = templateQueries.getProgramTemplate(programTemplateId.raw).executeAsOne()
            .takeIf { Timestamp(it.syncedAt).isFreshEnough(freshness.milliseconds) }
            ?: throw NoSuchElementException()
        // duration is built only when both value and unit are stored, so a null in either gives a
        // null duration. A unit name unknown to TrainingDuration.Unit makes valueOf throw, and the
        // read fails.
        Success(
            ProgramTemplate(
                id = row.id.toId(),
                companyId = row.companyId,
                authorId = row.authorId,
                name = row.name,
                duration = row.durationValue?.let { value ->
                    row.durationUnit?.let { TrainingDuration(value, TrainingDuration.Unit.valueOf(it)) }
                },
                syncedAt = Timestamp(row.syncedAt),
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun getProgramSession(programTemplateId: Id<ProgramSession>, freshness: Long): Either<ProgramSession, Throwable> = try {
        // This is the same lookup as for templates, run against the session table. startDate and
        // endDate are non-null columns, so both always become Timestamps.
        val row = sessionQueries.getProgramSession(programTemplateId.raw).executeAsOne()
            .takeIf { Timestamp(it.syncedAt).isFreshEnough(freshness.milliseconds) }
            ?: throw NoSuchElementException()
        Success(
            ProgramSession(
                id = row.id.toId(),
                templateId = row.templateId.toId(),
                name = row.name,
                authorId = row.authorId,
                companyId = row.companyId,
                startDate = Timestamp(row.startDate),
                endDate = Timestamp(row.endDate),
                syncedAt = Timestamp(row.syncedAt),
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeProgramTemplate(programTemplate: ProgramTemplate): Either<Unit, Throwable> = try {
        // durationValue and durationUnit come from one duration, so they are both null or both
        // set, which is what getProgramTemplate needs to rebuild it.
        templateQueries.insert(
            DbProgramTemplate(
                id = programTemplate.id.raw,
                name = programTemplate.name,
                authorId = programTemplate.authorId,
                companyId = programTemplate.companyId,
                durationValue = programTemplate.duration?.value,
                durationUnit = programTemplate.duration?.unit?.name,
                syncedAt = programTemplate.syncedAt.milliseconds,
            )
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeProgramSession(programTemplate: ProgramSession): Either<Unit, Throwable> = try {
        // Timestamps are written as their milliseconds, the same unit getProgramSession wraps back
        // with Timestamp.
        sessionQueries.insert(
            DbProgramSession(
                id = programTemplate.id.raw,
                templateId = programTemplate.templateId.raw,
                name = programTemplate.name,
                authorId = programTemplate.authorId,
                companyId = programTemplate.companyId,
                startDate = programTemplate.startDate.milliseconds,
                endDate = programTemplate.endDate.milliseconds,
                syncedAt = programTemplate.syncedAt.milliseconds,
            )
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
