/*
 * Checks the DAOs that databaseModule provides over a SQLite file under Robolectric. Each test
 * starts Koin with that module and an in-memory LocaleRepository, stores entities through one DAO
 * and reads them back. Reads take a maximum age, and a read that fails the age or language check
 * comes back as Either.Second rather than a value. Koin is stopped after each test. The last test
 * first writes a version 32 schema, so that opening the database has to migrate it.
 */
package com.m360.mobile.database

import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.database.account.DbAccountUser
import com.m360.mobile.database.account.toModel
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeCourse
import com.m360.mobile.sharedmode.core.entity.SharedModeProgramSession
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * Robolectric supplies the application context and the SQLite that the Android driver needs.
 */
@RunWith(RobolectricTestRunner::class)
class M360DatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A mutable locale; the course test switches it to fr through selectLanguage to check language
     * filtering.
     */
    private val locale = object : LocaleRepository {
        override var currentLanguage = "en"
        override val languages = listOf("en", "fr")
        override fun selectLanguage(language: String) { currentLanguage = language }
    }

    /**
     * The stored form of a user. Tests convert it with toModel and set syncedAt relative to
     * Timestamp.now(); its last field is read back as lcaGroupId in the migration test.
     */
    private val user = DbAccountUser(
        "u1", "ann@example.com", "Ann", "c1", listOf("g1", "g2"), emptyList(), "hash", 2,
        false, false, null, false, 1_000L, "lca",
    )

    /** The database and DAOs as databaseModule builds them, over the app's m360.db file. */
    private fun koin(): Koin = startKoin {
        // databaseModule builds its database on this context.
        androidContext(context)
        // The extra module provides the locale that language-aware DAOs resolve from Koin.
        modules(databaseModule, module { single<LocaleRepository> { locale } })
    }.koin

    @After
    fun tearDown() {
        // startKoin refuses a second start while a global Koin is running, so each test must stop
        // it.
        stopKoin()
    }

    @Test
    fun accountUserDaoStoresAndReadsBackAUserWhileFresh() = runBlocking {
        val dao = koin().get<AccountUserDao>()
        // Synced two hours ago: inside a one-day window, outside a one-hour one.
        val accountUser = user.toModel().copy(syncedAt = Timestamp.now() - 2.hours)

        dao.store(accountUser)

        assertEquals(accountUser, dao.getByMail("ann@example.com", 1.days).getOrNull())
        // A row synced longer ago than the freshness asked for reads as missing.
        assertTrue(dao.getById(accountUser.id, 1.hours) is Either.Second)
    }

    @Test
    fun sessionWorkspaceDaoKeepsCompletedSessionsWhenAWorkspaceIsStored() {
        val dao = koin().get<SessionWorkspaceDao>()
        // Recorded before the workspace is stored, to check the store does not wipe it.
        dao.addCompletedSession("u1", "s1")

        // The workspace has s3 assigned and s2 completed; after storing, completed holds both s1
        // and s2.
        dao.store(SessionWorkspace("u1", setOf("s3"), setOf("s2"), emptySet(), emptySet(), emptySet(), Timestamp(5L)))

        val stored = dao.get("u1").getOrNull()!!
        assertEquals(setOf("s1", "s2"), stored.completed)
        assertEquals(setOf("s3"), stored.assigned)
    }

    @Test
    fun sharedModeDaoReadsBackOnlyTheCoursesAndSessionsOfTheContentStoredLast() {
        val dao = koin().get<SharedModeDao>()
        val course = SharedModeCourse("co1", null, listOf("g1"))
        val session = SharedModeProgramSession("ps1", listOf("u1"), null, listOf("g1"))
        // The first content lists two courses, co1 and co2, and one program session.
        val content = SharedModeContent("c1", listOf("u1"), listOf("g1"), listOf(session), listOf(course, course.copy(id = "co2")), listOf("co1", "co2"), listOf("ps1"), Timestamp.now())
        dao.store("c1", content)

        // Storing again for c1 with only co1 and no sessions must replace the earlier rows, not
        // add to them.
        dao.store("c1", content.copy(visibleProgramSessions = emptyList(), visibleCourses = listOf(course)))

        val stored = dao.getContent("c1", 1.days).getOrNull()!!
        assertEquals(listOf(course), stored.visibleCourses)
        assertEquals(emptyList<SharedModeProgramSession>(), stored.visibleProgramSessions)
    }

    @Test
    fun courseDaoReadsBackACourseWithItsElementsOnlyInTheLanguageItWasStoredIn() = runBlocking {
        val dao = koin().get<CourseDao>()
        // The title, the skill name and the stored language all matter below: values with commas
        // must round-trip, and the course is kept in "en".
        val course = Course(
            "k1".toId(), "c1".toId(), null, "Safety, first", "", null,
            listOf(CourseElementSummary("e1".toId(), CourseElement.Type.SHEET, "Intro")),
            null, false, false, null, Course.Stats(0.5, 3, null), listOf(Course.Skill("a, b")), null, true, true, "en", "en",
            listOf("en", "fr"), Timestamp.now(),
        )

        dao.storeCourse(course)

        val read = dao.getCourse(course.id, 1.days).getOrNull()!!
        // Elements are checked by id only; the rest of the course must read back equal, with the
        // read elements copied into the expected value.
        assertEquals(listOf("e1"), read.elements.map { it.id.raw })
        assertEquals(course.copy(elements = read.elements), read)
        locale.selectLanguage("fr")
        // With the locale switched to fr, the same course is no longer found.
        assertTrue(dao.getCourse(course.id, 1.days) is Either.Second)
    }

    @Test
    fun correctionDaoReadsBackTheKindOfCorrectionItStored() = runBlocking {
        val dao = koin().get<CorrectionDao>()
        // Texts such as "a:1" and an empty explanation must come back unchanged.
        val order = Correction.Order("q1".toId(), "Because", listOf(Correction.Order.Item("b", 2), Correction.Order.Item("a:1", 1)))
        val gaps = Correction.FillTheGaps("q2".toId(), "", listOf(Correction.FillTheGaps.GapCorrection("cat", listOf("kitten"))))

        dao.storeCorrection(order)
        dao.storeCorrection(gaps)

        // Each read returns the kind of correction that was stored under that id.
        assertEquals(order, dao.getCorrection(order.id, 1.days).getOrNull())
        assertEquals(gaps, dao.getCorrection(gaps.id, 1.days).getOrNull())
    }

    @Test
    fun openingAVersion32DatabaseMigratesItToTheCurrentSchema() = runBlocking {
        // Removes any earlier file, so the driver below creates the version 32 schema from
        // scratch.
        context.deleteDatabase("m360.db")
        // Opening with Version32 creates its table and records version 32; closing lets Koin open
        // the file again on the current schema.
        AndroidSqliteDriver(Version32, context, "m360.db").close()

        // Opening through Koin finds version 32 and migrates to the current schema.
        val dao = koin().get<AccountUserDao>()
        dao.store(user.toModel().copy(syncedAt = Timestamp.now()))

        // lcaGroupId is the column step 32 adds.
        assertEquals("lca", dao.getById("u1".toId(), 1.days).getOrNull()?.lcaGroupId?.raw)
    }

    /** DbAccountUser as it stood before version 33, the only table step 32 touches. */
    private object Version32 : SqlDriver.Schema {
        /**
         * The version the file is marked with when this schema creates it.
         */
        override val version = 32

        override fun create(driver: SqlDriver) {
            // The table as created here has no lcaGroupId column.
            driver.execute(null, """
                |CREATE TABLE DbAccountUser (id TEXT NOT NULL, mail TEXT NOT NULL, name TEXT NOT NULL,
                |companyId TEXT NOT NULL, groupIds TEXT NOT NULL, administratedGroupIds TEXT NOT NULL,
                |bCrypt TEXT NOT NULL, hashVersion INTEGER NOT NULL, hasDefaultPassword INTEGER NOT NULL,
                |isFromSso INTEGER NOT NULL, username TEXT, noEmail INTEGER NOT NULL,
                |syncedAt INTEGER NOT NULL, PRIMARY KEY (id))
                """.trimMargin(), 0)
        }

        /**
         * Never called: this schema is only used to create the file.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) = Unit
    }
}
