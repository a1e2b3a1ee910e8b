/*
 * Stores and reads session workspaces by user id, and edits a stored workspace one session at a
 * time. Every operation reports failure on the Throwable side of Either.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.SessionWorkspace

interface SessionWorkspaceDao {
    fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable>
    fun get(userId: String): Either<SessionWorkspace, Throwable>
    fun store(workspace: SessionWorkspace): Either<Unit, Throwable>
    /**
     * The three flags give the session's membership in the assigned, open access and wait list
     * sets.
     */
    fun updateSessionState(
        userId: String,
        sessionId: String,
        isInAssigned: Boolean,
        isInOpenAccess: Boolean,
        isInWaitList: Boolean,
    ): Either<Unit, Throwable>
    fun addCompletedSession(userId: String, sessionId: String): Either<Unit, Throwable>
    fun updateOpenAccessSession(userId: String, sessionId: String, isInOpenAccess: Boolean): Either<Unit, Throwable>
}
