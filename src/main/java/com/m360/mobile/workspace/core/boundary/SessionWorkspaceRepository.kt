/*
 * Reads a user's SessionWorkspace in one of two ways: straight from storage through getOrCreate,
 * or through get, where freshness bounds how old a stored copy may be.
 */
package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlin.time.Duration

interface SessionWorkspaceRepository {
    /**
     * The stored workspace, or a new empty one; never asks the platform.
     */
    suspend fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>

    suspend fun get(userId: String, freshness: Duration): Either<SessionWorkspace, Throwable>
}
