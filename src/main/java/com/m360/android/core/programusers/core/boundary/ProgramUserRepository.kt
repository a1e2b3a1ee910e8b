/*
 * Single-method boundary that returns a session's users, or a Throwable on failure.
 */
package com.m360.android.core.programusers.core.boundary

import com.m360.android.core.programusers.core.entity.ProgramUser
import com.m360.mobile.util.Either

/**
 * The people of a program session.
 */
interface ProgramUserRepository {
    suspend fun getProgramUsers(sessionId: String): Either<List<ProgramUser>, Throwable>
}
