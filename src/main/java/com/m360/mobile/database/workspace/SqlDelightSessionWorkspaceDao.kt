/*
 * Stores one row per user of session-id sets (assigned, completed, open access, not actionable,
 * wait list) plus a sync time, using SQLDelight queries. Every public method runs inside try/catch
 * and returns any thrown error as Failure instead of throwing it. Writers first call
 * getOrCreateInDB so that a row exists. They then change the stored sets in memory and write them
 * back.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.SessionWorkspaceDao

class SqlDelightSessionWorkspaceDao(
    database: M360Database,
) : SessionWorkspaceDao {

    private val queries = database.sessionWorkspaceQueries

    override fun getOrCreate(userId: String): Either<SessionWorkspace, Throwable> = try {
        Success(getOrCreateInDB(userId).toEntity())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Unlike getOrCreate, this creates no row: if none exists, executeAsOne throws and the result
     * is Failure.
     */
    override fun get(userId: String): Either<SessionWorkspace, Throwable> = try {
        Success(queries.get(userId).executeAsOne().toEntity())
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(workspace: SessionWorkspace): Either<Unit, Throwable> = try {
        // Every session the caller now places in some category; any of these still on the stored
        // wait list is removed from it below.
        val allStoredSessionsToUpdate: Set<String> = workspace.assigned + workspace.completed + workspace.openAccess + workspace.notActionable
        val workspaceInDb = getOrCreateInDB(workspace.userId)
        // Completed is merged rather than replaced, so sessions recorded through
        // addCompletedSession survive a store. The wait list is kept from the database minus
        // sessions in the new sets; for example, stored {a, b} with new assigned {b} leaves {a}.
        queries.insertOrReplace(
            userId = workspace.userId,
            assigned = workspace.assigned,
            completed = workspace.completed + workspaceInDb.completed,
            openAccess = workspace.openAccess,
            notActionable = workspace.notActionable,
            waitList = workspaceInDb.waitList - allStoredSessionsToUpdate,
            syncedAt = workspace.syncedAt.milliseconds,
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    private fun getOrCreateInDB(userId: String): DbSessionWorkspace {
        // Inserts an empty row with syncedAt 0 only when none exists, then re-reads, so callers
        // always get a row.
        if (queries.get(userId).executeAsOneOrNull() == null)
            queries.insertOrReplace(
                userId = userId,
                assigned = setOf(),
                completed = setOf(),
                openAccess = setOf(),
                notActionable = setOf(),
                waitList = setOf(),
                syncedAt = 0,
            )
        return queries.get(userId).executeAsOne()
    }

    override fun updateSessionState(
        userId: String,
        sessionId: String,
        isInAssigned: Boolean,
        isInOpenAccess: Boolean,
        isInWaitList: Boolean,
    ): Either<Unit, Throwable> = try {
        val workspace = getOrCreateInDB(userId)

        // Each flag adds sessionId to its set or removes it; completed and notActionable are left
        // as stored.
        queries.updateSessionStates(
            assigned = workspace.assigned.updatedWithElement(sessionId, isInAssigned),
            openAccess = workspace.openAccess.updatedWithElement(sessionId, isInOpenAccess),
            waitList = workspace.waitList.updatedWithElement(sessionId, isInWaitList),
            userId = userId,
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun addCompletedSession(
        userId: String,
        sessionId: String,
    ): Either<Unit, Throwable> = try {
        val workspace = getOrCreateInDB(userId)
        queries.updateCompleted(
            completed = workspace.completed + sessionId,
            userId = userId,
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun updateOpenAccessSession(
        userId: String,
        sessionId: String,
        isInOpenAccess: Boolean
    ): Either<Unit, Throwable> = try {
        val workspace = getOrCreateInDB(userId)
        queries.updateOpenAccess(
            openAccess = workspace.openAccess.updatedWithElement(sessionId, isInOpenAccess),
            userId = userId,
        )
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
