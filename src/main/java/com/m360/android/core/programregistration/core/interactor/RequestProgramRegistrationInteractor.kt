/*
 * Chains three calls that each return an Either: load the signed-in account user, send the
 * registration request for the session, then mark that user as waiting in the session's list. A
 * failure at any step ends the chain and becomes the result.
 */
package com.m360.android.core.programregistration.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * Asks for a place in a program session; the learner then waits in its list until accepted.
 */
class RequestProgramRegistrationInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRegistrator: ProgramRegistrator,
    private val programRepository: ProgramRepository,
) {
    suspend operator fun invoke(sessionId: String): Either<Unit, Throwable> =
        accountRepository.getAccountUser().flatMap { user ->
            programRegistrator.requestRegistration(sessionId).flatMap {
                // The wait list is updated only after the request succeeded; map { } drops the
                // update's value so the caller gets Unit.
                programRepository.updateWaitList(user.id.raw, sessionId, isInWaitList = true).map { }
            }
        }
}
