package com.m360.mobile.database

import com.m360.mobile.database.account.DbAccountUser
import com.m360.mobile.database.account.SqlDelightAccountUserDao
import com.m360.mobile.database.account.toModel
import com.m360.mobile.database.attempt.DbAttempt
import com.m360.mobile.database.attempt.DbUserAnswer
import com.m360.mobile.database.classroom.DbClassroomSlot
import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.DbCourse
import com.m360.mobile.database.course.DbGapCorrection
import com.m360.mobile.database.course.DbQuestion
import com.m360.mobile.database.group.DbGroup
import com.m360.mobile.database.media.DbMedia
import com.m360.mobile.database.offline.DbOfflineContent
import com.m360.mobile.database.offline.DbSharedModeContents
import com.m360.mobile.database.offline.DbSharedModeCourse
import com.m360.mobile.database.offline.DbSharedModeSession
import com.m360.mobile.database.path.DbPath
import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.util.DbIdStringSetAdapter
import com.m360.mobile.database.util.DbStringListAdapter
import com.m360.mobile.database.util.DbStringPairAdapter
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class M360DatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    private val user = DbAccountUser(
        "u1", "ann@example.com", "Ann", "c1", listOf("g1", "g2"), emptyList(), "hash", 2,
        false, false, null, false, 1_000L, "lca",
    )

    @Test
    fun accountUserDaoStoresAndReadsBackAUserWhileFresh() = runBlocking {
        val dao = SqlDelightAccountUserDao(database(AndroidSqliteDriver(M360Database.Schema, context, null)))
        val accountUser = user.toModel().copy(syncedAt = Timestamp.now() - 2.hours)

        dao.store(accountUser)

        assertEquals(accountUser, dao.getByMail("ann@example.com", 1.days).getOrNull())
        // A row synced longer ago than the freshness asked for reads as missing.
        assertTrue(dao.getById(accountUser.id, 1.hours) is Either.Second)
    }

    @Test
    fun sessionWorkspaceDaoKeepsCompletedSessionsWhenAWorkspaceIsStored() {
        val dao = SqlDelightSessionWorkspaceDao(database(AndroidSqliteDriver(M360Database.Schema, context, null)))
        dao.addCompletedSession("u1", "s1")

        dao.store(SessionWorkspace("u1", setOf("s3"), setOf("s2"), emptySet(), emptySet(), emptySet(), Timestamp(5L)))

        val stored = dao.get("u1").getOrNull()!!
        assertEquals(setOf("s1", "s2"), stored.completed)
        assertEquals(setOf("s3"), stored.assigned)
    }

    @Test
    fun openingAVersion32DatabaseMigratesItToTheCurrentSchema() {
        val name = "m360-migration.db"
        context.deleteDatabase(name)
        AndroidSqliteDriver(Version32, context, name).close()

        val queries = database(AndroidSqliteDriver(M360Database.Schema, context, name)).accountUserQueries
        queries.insert(user)

        // lcaGroupId is the column step 32 adds.
        assertEquals("lca", queries.getById("u1").executeAsOne().lcaGroupId)
    }

    /** DbAccountUser as it stood before version 33, the only table step 32 touches. */
    private object Version32 : SqlDriver.Schema {
        override val version = 32

        override fun create(driver: SqlDriver) {
            driver.execute(null, """
                |CREATE TABLE DbAccountUser (id TEXT NOT NULL, mail TEXT NOT NULL, name TEXT NOT NULL,
                |companyId TEXT NOT NULL, groupIds TEXT NOT NULL, administratedGroupIds TEXT NOT NULL,
                |bCrypt TEXT NOT NULL, hashVersion INTEGER NOT NULL, hasDefaultPassword INTEGER NOT NULL,
                |isFromSso INTEGER NOT NULL, username TEXT, noEmail INTEGER NOT NULL,
                |syncedAt INTEGER NOT NULL, PRIMARY KEY (id))
                """.trimMargin(), 0)
        }

        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) = Unit
    }

    private fun database(driver: SqlDriver): M360Database {
        val list = DbStringListAdapter()
        val set = DbIdStringSetAdapter()
        return M360Database(
            driver = driver,
            dbAccountUserAdapter = DbAccountUser.Adapter(list, list),
            dbAttemptAdapter = DbAttempt.Adapter(list, list),
            dbClassroomSlotAdapter = DbClassroomSlot.Adapter(list, list),
            dbCorrectionAdapter = DbCorrection.Adapter(list, list, list),
            dbCourseAdapter = DbCourse.Adapter(list, list, list),
            dbGapCorrectionAdapter = DbGapCorrection.Adapter(list),
            dbGroupAdapter = DbGroup.Adapter(list, list, list, list, list),
            dbMediaAdapter = DbMedia.Adapter(list),
            dbOfflineContentAdapter = DbOfflineContent.Adapter(list, list),
            dbPathAdapter = DbPath.Adapter(list),
            dbPathTrackingAdapter = DbPathTracking.Adapter(list),
            dbPathWorkspaceAdapter = DbPathWorkspace.Adapter(set, set),
            dbQuestionAdapter = DbQuestion.Adapter(list, list, list, list),
            dbSessionWorkspaceAdapter = DbSessionWorkspace.Adapter(set, set, set, set, set),
            dbSharedModeContentsAdapter = DbSharedModeContents.Adapter(list, list, list, list, list, list),
            dbSharedModeCourseAdapter = DbSharedModeCourse.Adapter(list),
            dbSharedModeSessionAdapter = DbSharedModeSession.Adapter(list, list),
            dbUserAnswerAdapter = DbUserAnswer.Adapter(list, list, list, list, list),
        )
    }
}
