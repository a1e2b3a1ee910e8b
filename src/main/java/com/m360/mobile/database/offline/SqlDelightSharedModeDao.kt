/*
 * Implements SharedModeDao on the SQLDelight database and returns any throwable as a Failure
 * instead of throwing it. Reads rebuild each contents row, together with the company's course and
 * session rows, through toModel, which runs two more queries per row. store deletes and rewrites
 * everything for a company inside one transaction.
 */
package com.m360.mobile.database.offline

import com.m360.mobile.database.M360Database
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeCourse
import com.m360.mobile.sharedmode.core.entity.SharedModeProgramSession
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import kotlin.time.Duration

/**
 * One company's content is a DbSharedModeContents row with its visible courses and sessions in
 * DbSharedModeCourse and DbSharedModeSession; storing replaces all three.
 */
class SqlDelightSharedModeDao(private val database: M360Database) : SharedModeDao {

    override fun getAllContents(): Either<List<SharedModeContent>, Throwable> = try {
        Success(database.sharedModeContentsQueries.getAll().executeAsList().map { it.toModel() })
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun getContent(companyId: String, freshness: Duration): Either<SharedModeContent, Throwable> = try {
        // When the company has no row, executeAsOne throws and the catch below handles it. A row
        // whose syncedAt is not fresh enough for freshness gives a Failure of
        // NoSuchElementException.
        database.sharedModeContentsQueries.get(companyId).executeAsOne()
            .takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.toModel()
            ?.let(::Success)
            ?: Failure(NoSuchElementException())
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(companyId: String, contents: SharedModeContent): Either<Unit, Throwable> = try {
        // A failure in any insert rolls the whole transaction back, the delete included, so the
        // old content stays.
        database.transaction {
            // The delete takes the company's course and session rows with it, so courses and
            // sessions no longer visible are not read back.
            database.sharedModeContentsQueries.delete(companyId)
            database.sharedModeContentsQueries.insert(
                DbSharedModeContents(
                    companyId = companyId,
                    visibleUserIds = contents.visibleUsers,
                    visibleGroupIds = contents.visibleGroups,
                    visibleProgramSessionIds = contents.visibleProgramSessions.map { it.id },
                    visibleCourseIds = contents.visibleCourses.map { it.id },
                    allProgramSessionIds = contents.allProgramSessionIds,
                    allCourseIds = contents.allCourseIds,
                    syncedAt = contents.syncedAt.milliseconds,
                )
            )
            // Course and session rows carry the company id, so the next store's cascading delete
            // and the reads in toModel both find them.
            contents.visibleCourses.forEach {
                database.sharedModeCourseQueries.insert(DbSharedModeCourse(companyId, it.id, it.catalogGroups, it.offlinedAt?.milliseconds))
            }
            contents.visibleProgramSessions.forEach {
                database.sharedModeSessionQueries.insert(
                    DbSharedModeSession(companyId, it.id, it.assignedUsers, it.catalogGroups, it.offlinedAt?.milliseconds)
                )
            }
        }
        // This line is reached only once the transaction has committed.
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The id lists come from the row's own columns, while the visible sessions and courses are
     * read from their tables for the same company.
     */
    private fun DbSharedModeContents.toModel() = SharedModeContent(
        companyId = companyId,
        visibleUsers = visibleUserIds,
        visibleGroups = visibleGroupIds,
        visibleProgramSessions = database.sharedModeSessionQueries.get(companyId).executeAsList().map {
            // offlinedAt stays null when it was never set; otherwise its milliseconds become a
            // Timestamp, as syncedAt does below.
            SharedModeProgramSession(it.id, it.userIds, it.offlinedAt?.let(::Timestamp), it.groupIds)
        },
        visibleCourses = database.sharedModeCourseQueries.get(companyId).executeAsList().map {
            SharedModeCourse(it.id, it.offlinedAt?.let(::Timestamp), it.groupIds)
        },
        allCourseIds = allCourseIds,
        allProgramSessionIds = allProgramSessionIds,
        syncedAt = Timestamp(syncedAt),
    )
}
