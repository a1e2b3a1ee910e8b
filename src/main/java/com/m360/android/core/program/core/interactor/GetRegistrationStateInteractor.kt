/*
 * Delegates to LoadRegistrationState with zero freshness, so callers pass only the session id.
 * Shared mode still answers UNAVAILABLE without reading the workspace, and errors come back on the
 * Either's second side.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.RegistrationState
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The learner's place in a program session as the platform knows it now.
 */
class GetRegistrationStateInteractor @Inject constructor(
    private val loadRegistrationState: LoadRegistrationState,
) {
    suspend operator fun invoke(sessionId: String): Either<RegistrationState, Throwable> =
        loadRegistrationState(sessionId, Duration.ZERO)
}
