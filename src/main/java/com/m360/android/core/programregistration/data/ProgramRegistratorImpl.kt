/*
 * Passes registration requests and cancellations for a session straight to the program API and
 * returns its Either unchanged; no local state is read or written here.
 */
package com.m360.android.core.programregistration.data

import com.m360.android.core.program.data.api.ProgramApi
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.mobile.util.Either
import javax.inject.Inject

class ProgramRegistratorImpl @Inject constructor(
    private val programApi: ProgramApi,
) : ProgramRegistrator {
    override suspend fun requestRegistration(sessionId: String): Either<Unit, Throwable> = programApi.requestRegistration(sessionId)

    /**
     * Nothing here touches the wait list; callers update it themselves.
     */
    override suspend fun cancelRegistration(sessionId: String): Either<Unit, Throwable> = programApi.cancelRegistration(sessionId)
}
