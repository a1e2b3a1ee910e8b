/*
 * Reads the session, then its program users, and fails with the first error. If the session's
 * authorId is not among the listed users, an AUTHOR entry for it is put first. If it is already
 * listed, or null, the list is returned as read.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.core.entity.ProgramUser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The people of a program session: its author first (when the platform does not list them), then
 * the others as the platform lists them.
 */
class LoadProgramUsersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
) {
    suspend operator fun invoke(sessionId: String, freshness: Duration): Either<List<ProgramUser>, Throwable> =
        programRepository.getProgramSession(sessionId.toId(), freshness).flatMap { session ->
            programUserRepository.getProgramUsers(sessionId).map { users ->
                val author = session.authorId?.takeIf { id -> users.none { it.userId.raw == id } }
                listOfNotNull(author?.let { ProgramUser(Id(it), ProgramUser.Role.AUTHOR) }) + users
            }
        }
}
