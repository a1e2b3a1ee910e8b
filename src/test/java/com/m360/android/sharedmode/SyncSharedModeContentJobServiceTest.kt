/*
 * Runs the shared-mode sync job service under Robolectric against a local server started from its
 * default seed, with in-memory settings, DAO and download center so the test can read what the job
 * stored and handed on. runJob builds those collaborators around one server client for a given
 * token, installs them through the app's injector, starts the job and polls until the job reports
 * finished. The two tests then inspect the stored map, the downloaded list and the posted
 * notifications. Both collections are fields, so JUnit's new instance per test method gives each
 * test empty ones.
 */
package com.m360.android.sharedmode

import com.m360.android.util.AndroidRamLocaleRepository
import com.m360.mobile.attempt.data.ApiAttemptRepository
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import android.app.NotificationManager
import android.content.Context
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.android.offline.InjectingApp
import com.m360.android.offline.client
import com.m360.android.offline.jobParameters
import com.m360.android.offline.login
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.data.CachedAccountRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor
import com.m360.mobile.sharedmode.data.CachedSharedModeRepository
import com.m360.mobile.sharedmode.data.api.SharedModeApi
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.settings.Settings
import com.m360.stubs.server.StandInServer
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path
import kotlin.time.Duration

/**
 * The shared-mode sync job, against the stand-in platform: the company's shared content is stored
 * and handed to the download center; a refused sync shows the shared-mode error notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SyncSharedModeContentJobServiceTest {

    /**
     * The server starts when the test instance is built, so each test gets its own server, and
     * tearDown stops it.
     */
    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))
    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * Written by the DAO's store and read back by getAllContents and getContent, keyed by company
     * id; a later store for the same id replaces the earlier content.
     */
    private val stored = mutableMapOf<String, SharedModeContent>()
    /**
     * The download center appends here on every call, so a repeated download would show as a
     * repeated entry.
     */
    private val downloaded = mutableListOf<SharedModeContent>()

    @After
    fun tearDown() = server.stop()

    @Test(timeout = 60_000)
    fun `the job stores the company's shared content and downloads it`() {
        // login returns the token that runJob hands to the client and to the authentication DAO.
        val service = runJob(server.login("alice@northwind.example", "Welcome2024"))

        // False means the job reported itself finished without asking to be rescheduled.
        assertEquals(false, shadowOf(service).isRescheduleNeeded)
        // getValue throws if nothing was stored for that company id, which fails the test at this
        // point.
        val content = stored.getValue("c-northwind")
        assertEquals(listOf("co-sales-101", "co-onboarding"), content.allCourseIds)
        assertEquals(listOf("co-sales-101"), content.visibleCourses.map { it.id })
        // The users of g-sales, the group the course is shared with.
        assertEquals(listOf("u-alice", "u-bob", "u-dan"), content.visibleUsers)
        // Comparing whole lists checks that there was exactly one download and that it was the
        // very content stored.
        assertEquals(listOf(content), downloaded)
        assertTrue(notifications().isEmpty())
    }

    @Test(timeout = 60_000)
    fun `a refused sync shows the shared mode error notification`() {
        // The server refuses this token, so the sync fails; runJob still requires the job to
        // report finished.
        runJob("expired-token")

        assertTrue(downloaded.isEmpty())
        // The notification follows the end of the job on the job's thread.
        repeat(500) { if (notifications().isEmpty()) Thread.sleep(20) }
        val notification = notifications().single()
        assertEquals("Shared mode content could not be synchronized", shadowOf(notification).contentTitle.toString())
        // substringBefore('.') keeps only the text up to its first period, so anything after it is
        // not compared.
        assertEquals("An error occurred", shadowOf(notification).contentText.toString().substringBefore('.'))
    }

    /**
     * Builds every collaborator the interactor needs around one HTTP client for the given token,
     * then creates and starts the service. It returns only once the job reports finished, and
     * fails after about 30 seconds (1500 × 20 ms), well inside the tests' 60-second timeout.
     */
    private fun runJob(token: String): SyncSharedModeContentJobService {
        val client = server.client(token)
        // In-memory Settings: a missing key, or a value stored with another type, reads as false,
        // 0 or the empty string.
        val settings = object : Settings {
            val values = mutableMapOf<String, Any>()
            override fun readBool(key: String) = values[key] as? Boolean ?: false
            override fun readInt(key: String) = values[key] as? Int ?: 0
            override fun readString(key: String) = values[key] as? String ?: ""
            override fun write(key: String, value: Boolean) { values[key] = value }
            override fun write(key: String, value: Int) { values[key] = value }
            override fun write(key: String, value: String) { values[key] = value }
        }
        // The DAO ignores freshness, so stored content is returned whatever its age; a company
        // never stored gives a Failure with a NoSuchElementException that carries the id.
        val dao = object : SharedModeDao {
            override fun getAllContents(): Either<List<SharedModeContent>, Throwable> = Success(stored.values.toList())
            override fun getContent(companyId: String, freshness: Duration): Either<SharedModeContent, Throwable> =
                stored[companyId]?.let { Success(it) } ?: Failure(NoSuchElementException(companyId))
            // Map.set returns Unit, which makes every store a Success.
            override fun store(companyId: String, contents: SharedModeContent): Either<Unit, Throwable> = Success(stored.set(companyId, contents))
        }
        // Authentication always reports the same login and the given token, and setAuthentication
        // drops any change. The user DAO never finds a cached account, so account data can only
        // come through AccountApi.
        val accountRepository = CachedAccountRepository(
            AccountApi(client),
            object : AuthenticationDao {
                override fun getAuthentication() = Authentication("alice@northwind.example", token)
                override fun setAuthentication(authentication: Authentication?) = Unit
            },
            object : AccountUserDao {
                override suspend fun getById(userId: Id<User>, freshness: Duration): Either<AccountUser, Throwable> = Failure(NoSuchElementException())
                override suspend fun getByMail(mail: String, freshness: Duration): Either<AccountUser, Throwable> = Failure(NoSuchElementException())
                override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> = Success(emptyList())
                override suspend fun store(accountUser: AccountUser) = Unit
            },
        )
        // Records the content and always reports Success, so a download never fails the job.
        val downloadCenter = object : DownloadCenter {
            override suspend fun downloadSharedModeContent(content: SharedModeContent): Either<Unit, Throwable> =
                downloaded.add(content).let { Success(Unit) }
        }
        // The injector is replaced on the shared app object on every run, so each run wires a
        // fresh interactor and notification center into the service. The cast throws
        // ClassCastException for any other injected object.
        app.injector = AndroidInjector {
            (it as SyncSharedModeContentJobService).syncSharedModeContent =
                SyncSharedModeContentInteractor(
                accountRepository, CachedSharedModeRepository(settings, SharedModeApi(client), dao), downloadCenter,
                CourseContextRepository(ApiAttemptRepository(AttemptApi(client), AndroidRamLocaleRepository(app))),
            )
            // Built on the real application context, so what it posts lands in the shadow
            // NotificationManager that notifications() reads.
            it.notificationCenter = NotificationCenterImpl(app)
        }
        val service = Robolectric.setupService(SyncSharedModeContentJobService::class.java)
        // true from onStartJob means the work goes on after the call returns, which is why the
        // loop below waits for the finish.
        assertTrue(service.onStartJob(jobParameters()))
        repeat(1500) { if (!shadowOf(service).isJobFinished) Thread.sleep(20) }
        assertTrue(shadowOf(service).isJobFinished)
        return service
    }

    /**
     * Every notification posted so far, read through Robolectric's shadow of the system
     * NotificationManager.
     */
    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
}
