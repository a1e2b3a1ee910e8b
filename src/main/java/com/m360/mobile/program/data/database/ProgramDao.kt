/*
 * Declares suspending load and store operations for program templates and sessions, each returning
 * an Either whose right side carries a Throwable instead of the result.
 */
package com.m360.mobile.program.data.database

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface ProgramDao {
    /**
     * The freshness value travels with the id; how it limits the lookup is left to the
     * implementation.
     */
    suspend fun getProgramTemplate(
        programTemplateId: Id<ProgramTemplate>,
        freshness: Long,
    ): Either<ProgramTemplate, Throwable>

    suspend fun getProgramSession(programTemplateId: Id<ProgramSession>, freshness: Long): Either<ProgramSession, Throwable>

    suspend fun storeProgramTemplate(programTemplate: ProgramTemplate): Either<Unit, Throwable>

    suspend fun storeProgramSession(programTemplate: ProgramSession): Either<Unit, Throwable>
}
