package com.m360.android.offline

import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.offline.sync.core.interactor.UploadAttemptsInteractor
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.offline.data.api.OfflineApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.stubs.server.StandInServer
import dagger.android.AndroidInjector
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.runBlocking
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
import kotlin.time.Duration.Companion.minutes

/**
 * The offline attempts job, against the stand-in platform: an attempt made without network and
 * stored on the device is uploaded and marked as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SyncOfflineAttemptsJobServiceTest {

    /**
     * Port 0 lets the server take any free port; it loads the default seed, which holds the user
     * signed in below.
     */
    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))
    /**
     * Collects every analytics event the interactor logs, so the event names can be checked.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    @After
    fun tearDown() = server.stop()

    @Test(timeout = 60_000)
    fun `an offline attempt is uploaded by the job and marked as sent`() {
        // The token from the login call is sent with every upload request made through this
        // client.
        val client = server.client(server.login("alice@northwind.example", "Welcome2024"))
        val interactor = UploadAttemptsInteractor(
            OfflineApi(client),
            object : MediaRepository {
                override suspend fun getMedia(id: Id<Media>, maxCacheAge: Duration): Either<Media, Throwable> = Failure(NoSuchElementException())
                override suspend fun upload(filePath: String, name: String, language: String, onProgress: (Int) -> Unit): Either<Id<Media>, Throwable> =
                    Failure(UnsupportedOperationException())
            },
            object : AnalyticsManager { override fun logEvent(event: AnalyticsEvent) { events += event } },
        )
        (RuntimeEnvironment.getApplication() as InjectingApp).injector =
            AndroidInjector { (it as SyncOfflineAttemptsJobService).uploadAttemptsInteractor = interactor }
        runBlocking {
            // Both attempts go to Realm directly; the uploaded flag they start with is whatever
            // storeAttempt writes.
            RealmAttemptDao().storeAttempt(attempt("offline-a1", Attempt.Result.SUCCESS))
            RealmAttemptDao().storeAttempt(attempt("offline-a2", Attempt.Result.FAILED))
        }

        val service = Robolectric.setupService(SyncOfflineAttemptsJobService::class.java)
        // true from onStartJob means the work continues after the call returns, so the test must
        // wait for the finish.
        assertTrue(service.onStartJob(jobParameters()))
        // Polls up to 1,500 times at 20 ms, about 30 seconds, and stops sleeping once the job
        // reports finished.
        repeat(1500) { if (!shadowOf(service).isJobFinished) Thread.sleep(20) }

        assertTrue(shadowOf(service).isJobFinished)
        // A finished job that asks for no reschedule means the upload counted as done.
        assertEquals(false, shadowOf(service).isRescheduleNeeded)
        assertEquals(true, uploaded("offline-a1"))
        // A failed attempt is not sent.
        assertEquals(false, uploaded("offline-a2"))
        // Exactly one upload event is logged for the run.
        assertEquals(listOf("Learn - Offline Session Upload"), events.map { it.name })
    }

    /**
     * Returns null when no attempt with this id is stored, which fails the equality checks above.
     */
    private fun uploaded(id: String) =
        Realm.getDefaultInstance().use { realm -> realm.where<RealmAttempt>().equalTo("id", id).findFirst()?.uploaded }

    /**
     * Builds a finished free-course attempt at 100% progress with one true/false answer. Only the
     * id and result differ between the two stored attempts.
     */
    private fun attempt(id: String, result: Attempt.Result) = Attempt(
        id = Id(id),
        modifiedAt = Timestamp(1_700_000_000_000),
        authorId = Id("u-alice"),
        context = AttemptContext.Free(Id("course1")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.Never, false, true, 1.minutes, 30.minutes, 0.5),
        elements = emptyList(),
        progress = 100,
        lastPlayedElementId = null,
        answers = listOf(Answer(Id("q1"), Answer.Content.TrueFalse(true), isPoll = false)),
        result = result,
        onlineGlobalTime = null,
        offlineTimeLogs = emptyList(),
        finished = true,
        syncedAt = Timestamp(0),
        language = "en",
        trainingName = null,
    )
}
