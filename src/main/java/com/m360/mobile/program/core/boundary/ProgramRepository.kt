/*
 * Contract for reading program sessions and templates, each returned as the value or the error
 * that stopped it. Freshness is the greatest age a stored copy may have to be returned without
 * asking the platform.
 */
package com.m360.mobile.program.core.boundary

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface ProgramRepository {
    suspend fun getProgramSession(id: Id<ProgramSession>, freshness: Duration): Either<ProgramSession, Throwable>

    suspend fun getProgramTemplate(id: Id<ProgramTemplate>, freshness: Duration): Either<ProgramTemplate, Throwable>

    /**
     * Fails as a whole when one session cannot be read.
     */
    suspend fun getProgramSessions(
        ids: Set<Id<ProgramSession>>,
        freshness: Duration,
    ): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable>
}
