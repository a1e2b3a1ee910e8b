/*
 * Declares the two platform calls for a session place, each reporting only success or the error.
 */
package com.m360.android.core.programregistration.core.boundary

import com.m360.mobile.util.Either

/**
 * Asks the platform for a place in a program session, or withdraws the request.
 */
interface ProgramRegistrator {
    suspend fun requestRegistration(sessionId: String): Either<Unit, Throwable>

    suspend fun cancelRegistration(sessionId: String): Either<Unit, Throwable>
}
