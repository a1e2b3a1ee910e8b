/*
 * Answers program-offline queries from the local database. Stored content entries come through the
 * offline-content DAO, shared-mode contents through the shared-mode DAO, and session rows through
 * the programSession queries. Each query reads fresh from the database; nothing is cached here.
 */
package com.m360.android.di

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.offline.SqlDelightOfflineContentDao
import com.m360.mobile.database.offline.SqlDelightSharedModeDao
import com.m360.mobile.offline.core.boundary.ProgramOfflineRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.util.toId

/**
 * The program sessions kept on the device, read from the local database: those the learner
 * downloaded with a course, and the date shared mode took a session offline.
 */
class DatabaseProgramOfflineRepository(
    private val database: M360Database,
) : ProgramOfflineRepository {

    /**
     * Both DAOs are built once per repository, on the same database.
     */
    private val offlineContentDao = SqlDelightOfflineContentDao(database)
    private val sharedModeDao = SqlDelightSharedModeDao(database)

    /**
     * Keeps the PROGRAM entries this user downloaded whose dependencies map courseId to COURSE,
     * then loads each one's session and drops entries that have no row. Example: P1, downloaded by
     * u1 and depending on c1 as COURSE, and P2, downloaded by u2, asked for u1 and c1, give only
     * P1's session.
     */
    override fun getOfflineProgramsWithCourse(userId: String, courseId: String): Either<List<ProgramSession>, Throwable> =
        offlineContentDao.getAll().map { contents ->
            contents
                .filter { it.type == OfflineContent.Type.PROGRAM && it.downloadedBy.any { user -> user.raw == userId } }
                .filter { it.dependencies[courseId] == OfflineContent.Type.COURSE }
                .mapNotNull { getProgramSession(it.id) }
        }

    /**
     * A failed read counts as no contents and gives null, just like a missing id. If several
     * contents list the same session, the first one's date is returned.
     */
    override fun getOfflinedDate(programId: String): Timestamp? =
        sharedModeDao.getAllContents().getOrDefault(emptyList())
            .flatMap { it.visibleProgramSessions }
            .firstOrNull { it.id == programId }
            ?.offlinedAt

    /**
     * Null when no row has this id; executeAsOneOrNull throws if more than one row does.
     */
    private fun getProgramSession(id: String): ProgramSession? =
        database.programSessionQueries.getProgramSession(id).executeAsOneOrNull()?.let { row ->
            ProgramSession(
                id = row.id.toId(),
                templateId = row.templateId.toId(),
                name = row.name,
                authorId = row.authorId,
                companyId = row.companyId,
                startDate = Timestamp(row.startDate),
                endDate = Timestamp(row.endDate),
                syncedAt = Timestamp(row.syncedAt),
            )
        }
}
