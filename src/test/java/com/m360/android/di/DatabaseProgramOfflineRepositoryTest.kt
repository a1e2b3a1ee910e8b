/*
 * Builds a real M360Database through Koin's databaseModule, using the Robolectric application as
 * Context. It fills the database through SQLDelight queries and DAOs, then reads it back through
 * DatabaseProgramOfflineRepository. Two sessions holding the same course are stored offline, each
 * for a different user. Only one of them is also recorded by shared mode with an offline date.
 * This lets the checks separate results by user, by course and by session.
 */
package com.m360.android.di

import android.content.Context
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.database.offline.SqlDelightOfflineContentDao
import com.m360.mobile.database.offline.SqlDelightSharedModeDao
import com.m360.mobile.database.program.DbProgramSession
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeProgramSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrThrow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program sessions of a course kept on the device for a learner, and the date shared mode took
 * a session offline, read from the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseProgramOfflineRepositoryTest {

    /**
     * This is a local koinApplication, not the global context, and tearDown closes it after each
     * test.
     */
    private val app = koinApplication { modules(databaseModule, module { single<Context> { RuntimeEnvironment.getApplication() } }) }
    private val database = app.koin.get<M360Database>()
    private val repository = DatabaseProgramOfflineRepository(database)

    @After
    fun tearDown() = app.close()

    @Test
    fun `a learner's downloaded sessions of a course and a shared session's offline date`() {
        // ps1 is stored offline for u1 and ps2 for u2, and both contain course co1.
        listOf("ps1" to "u1", "ps2" to "u2").forEach { (session, user) ->
            database.programSessionQueries.insert(DbProgramSession(session, "pt1", "Onboarding $session", null, "c1", 1_000, 2_000, 0))
            SqlDelightOfflineContentDao(database).store(OfflineContent(session, OfflineContent.Type.PROGRAM, mapOf("co1" to OfflineContent.Type.COURSE), listOf(Id(user))))
        }
        // Shared mode for c1 records only ps2, taken offline at Timestamp(5_000).
        SqlDelightSharedModeDao(database).store(
            "c1",
            SharedModeContent("c1", emptyList(), emptyList(), listOf(SharedModeProgramSession("ps2", emptyList(), Timestamp(5_000), emptyList())), emptyList(), emptyList(), listOf("ps2"), Timestamp(0)),
        )

        // Both sessions contain co1, but only ps1 was stored for u1, so u1 gets that one alone.
        assertEquals(listOf("Onboarding ps1"), repository.getOfflineProgramsWithCourse("u1", "co1").getOrThrow().map { it.name })
        // No stored session contains co2, so the result is an empty list rather than a failure.
        assertEquals(emptyList<Any>(), repository.getOfflineProgramsWithCourse("u1", "co2").getOrThrow())
        assertEquals(Timestamp(5_000), repository.getOfflinedDate("ps2"))
        // Shared mode never recorded ps1, so it has no offline date.
        assertEquals(null, repository.getOfflinedDate("ps1"))
    }
}
