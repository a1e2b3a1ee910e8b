/*
 * Checks shared mode first. Otherwise it reads the account user, then that user's session
 * workspace with the caller's freshness, and classifies the session id by which workspace list
 * holds it. A failed account or workspace read is returned as is, and a failed account read skips
 * the workspace read.
 */
package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.program.core.entity.RegistrationState
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The learner's place in a program session, from their workspace. A shared device registers no
 * one.
 */
class LoadRegistrationState @Inject constructor(
    private val sessionWorkspaceRepository: SessionWorkspaceRepository,
    private val accountRepository: AccountRepository,
    private val sharedModeRepository: SharedModeRepository,
) {
    suspend operator fun invoke(sessionId: String, freshness: Duration): Either<RegistrationState, Throwable> {
        // Shared mode returns before any account or workspace read, so no read error can surface
        // there.
        if (sharedModeRepository.isSharedModeActivated()) return Success(RegistrationState.UNAVAILABLE)
        return accountRepository.getAccountUser().flatMap { user ->
            sessionWorkspaceRepository.get(user.id.raw, freshness).map { workspace ->
                when (sessionId) {
                    in workspace.assigned, in workspace.openAccess -> RegistrationState.REGISTERED
                    in workspace.waitList -> RegistrationState.PENDING
                    else -> RegistrationState.NOT_REGISTERED
                }
            }
        }
    }
}
