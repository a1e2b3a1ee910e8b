/*
 * Runs the shared-mode sync end to end against a StandInServer started from its default seed, with
 * an API client pointed at it. sharedModeCommonModules is completed by in-memory settings, an
 * in-memory shared-mode DAO, a download center that records each content it gets, and an account
 * repository that always answers the same user. The test first logs in over HTTP and writes the
 * token into the request delegate. It then checks the sync status, the sync result, the stored
 * content, the download hand-off and the recorded sync time, in that order. Client and server are
 * closed after each test.
 */
package com.m360.mobile.sharedmode

import com.m360.mobile.attempt.data.ApiAttemptRepository
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeCourse
import com.m360.mobile.sharedmode.core.entity.getOrEmpty
import com.m360.mobile.sharedmode.core.interactor.GetSharedModeStatusInteractor
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.sharedmode.di.sharedModeCommonModules
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.mobile.util.settings.Settings
import com.m360.stubs.server.StandInServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.nio.file.Path
import kotlin.time.Duration

/**
 * The shared content of alice's company synced, stored and handed to the download center through
 * the shared-mode interactors as sharedModeCommonModules builds them, against the stand-in server.
 */
class SyncSharedModeContentTest {

    /**
     * Port 0 lets the operating system choose a free port; the delegate reads the real one back
     * through server.port().
     */
    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        // Empty until the test logs in; a var because the test writes the session token here,
        // where the account repository reads it too.
        override var token = ""
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    private val client = buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false))

    /**
     * The company id and the group list of this user are the keys by which the assertions read the
     * synced content back.
     */
    private val alice = AccountUser(
        Id("u-alice"), "alice@northwind.example", "Alice Martin", Id("c-northwind"), listOf(Id("g-sales")), emptyList(),
        "", AccountUser.HashVersion.BCRYPT_HASH, false, false, null, false, Timestamp.now(), null,
    )

    /**
     * Filled by the download center below, in call order.
     */
    private val downloaded = mutableListOf<SharedModeContent>()

    private val fakes = module {
        single<HttpClient> { client }
        single<LocaleRepository> { object : LocaleRepository { override val languages = listOf("en"); override fun selectLanguage(language: String) = Unit } }
        single { CourseContextRepository(ApiAttemptRepository(AttemptApi(get()), get())) }
        single<Settings> { MemorySettings() }
        single<SharedModeDao> { MemorySharedModeDao() }
        single<DownloadCenter> {
            object : DownloadCenter {
                override suspend fun downloadSharedModeContent(content: SharedModeContent): Either<Unit, Throwable> =
                    Success<Unit, Throwable>(Unit).also { downloaded += content }
            }
        }
        single<AccountRepository> {
            object : AccountRepository {
                /**
                 * Reads delegate.token at call time, so it returns the token written after login.
                 */
                override fun getAuthentication() = Authentication(alice.mail, delegate.token)
                override fun setAuthentication(authentication: Authentication?) = Unit
                override fun hasAuthentication() = true
                override suspend fun getAccountUser(): Either<AccountUser, Throwable> = Success(alice)
                override suspend fun getAccountUserByMail(mail: String): Either<AccountUser, Throwable> = Success(alice)
            }
        }
    }

    private val koin = koinApplication { modules(sharedModeCommonModules + fakes) }.koin

    @After
    fun tearDown() {
        client.close()
        server.stop()
    }

    @Test
    fun `the synced content is stored per company with only the groups that receive it`() = runBlocking {
        // Logs in with the client directly, outside the interactors; the !! makes a response
        // without a token field throw here.
        delegate.token = client.post("auth/login") {
            setBody(buildJsonObject { put("email", alice.mail); put("password", "Welcome2024"); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content
        // Nothing has been synced yet, so there is no last sync time.
        assertNull(koin.get<GetSharedModeStatusInteractor>().invoke().status.lastSyncedAt)

        val result = koin.get<SyncSharedModeContentInteractor>().invoke()

        // The sync must end on Either's First side.
        assertTrue(result is Either.First)
        // Read back by the company id, the same id the DAO stores under.
        val stored = koin.get<SharedModeRepository>().getCachedContent("c-northwind").getOrEmpty()
        assertEquals(
            listOf(SharedModeCourse("co-sales-101", Timestamp.fromIso8601String("2026-12-01T08:00:00Z"), listOf("g-sales"))),
            stored.visibleCourses,
        )
        assertEquals(listOf("g-sales"), stored.visibleGroups)
        // allCourseIds holds two ids while visibleCourses holds only the one that reaches the
        // user's group, so content outside the visible list is still counted here.
        assertEquals(listOf("co-sales-101", "co-onboarding"), stored.allCourseIds)
        // The very content that was stored was handed to the download center, exactly once.
        assertEquals(listOf(stored), downloaded)
        // Status now reports the sync time stored with the content.
        assertEquals(stored.syncedAt, koin.get<GetSharedModeStatusInteractor>().invoke().status.lastSyncedAt)
    }

    /**
     * Reads give false, 0 or an empty string for a missing key or for a value of another type,
     * because the as? cast yields null in both cases.
     */
    private class MemorySettings : Settings {
        private val values = mutableMapOf<String, Any>()
        override fun readBool(key: String) = values[key] as? Boolean ?: false
        override fun readInt(key: String) = values[key] as? Int ?: 0
        override fun readString(key: String) = values[key] as? String ?: ""
        override fun write(key: String, value: Boolean) { values[key] = value }
        override fun write(key: String, value: Int) { values[key] = value }
        override fun write(key: String, value: String) { values[key] = value }
    }

    private class MemorySharedModeDao : SharedModeDao {
        private val contents = mutableMapOf<String, SharedModeContent>()
        override fun getAllContents(): Either<List<SharedModeContent>, Throwable> = Success(contents.values.toList())
        /**
         * freshness is ignored: stored content is always returned whatever its age, and a missing
         * company fails with NoSuchElementException.
         */
        override fun getContent(companyId: String, freshness: Duration): Either<SharedModeContent, Throwable> =
            contents[companyId]?.let { Success(it) } ?: Failure(NoSuchElementException(companyId))
        /**
         * Replaces any content already stored for the same company.
         */
        override fun store(companyId: String, contents: SharedModeContent): Either<Unit, Throwable> =
            Success<Unit, Throwable>(Unit).also { this.contents[companyId] = contents }
    }
}
