/*
 * Offers two entries. invoke reads the session with the caller's freshness and judges it against
 * the current time. status judges an already loaded session against a given time and never reads
 * anything, which is how LoadDetailedSessionInteractor uses it.
 */
package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.SessionStatus
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Where a program session stands today: not started, running or over.
 */
class LoadSessionStatus @Inject constructor(
    private val programRepository: ProgramRepository,
) {
    suspend operator fun invoke(sessionId: String, freshness: Duration): Either<SessionStatus, Throwable> =
        programRepository.getProgramSession(sessionId.toId(), freshness).map { status(it, Timestamp.now()) }

    fun status(session: ProgramSession, now: Timestamp): SessionStatus = when {
        // Both bounds count as ONGOING. With start 100 and end 200, a now of 100 or 200 is
        // ONGOING, 99 is UPCOMING and 201 is FINISHED.
        now.milliseconds < session.startDate.milliseconds -> SessionStatus.UPCOMING
        now.milliseconds > session.endDate.milliseconds -> SessionStatus.FINISHED
        else -> SessionStatus.ONGOING
    }
}
