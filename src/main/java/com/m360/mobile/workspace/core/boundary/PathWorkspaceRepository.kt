/*
 * Reads a user's PathWorkspace. The freshness argument bounds how old a stored copy may be, and
 * failures come back on the Throwable side.
 */
package com.m360.mobile.workspace.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.PathWorkspace
import kotlin.time.Duration

interface PathWorkspaceRepository {
    suspend fun get(userId: String, freshness: Duration): Either<PathWorkspace, Throwable>
}
