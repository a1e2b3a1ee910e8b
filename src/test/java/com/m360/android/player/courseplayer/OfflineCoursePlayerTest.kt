/*
 * Plays a four-element course from start to end using the offline implementations, wired by hand
 * over Koin-built repositories. Koin supplies the platform and feature modules, plus a local
 * module with the Realm attempt DAO and lambda-backed account and analytics. The course, its
 * elements and the attempt options are fetched before play. The offline starter, updater,
 * heartbeater and closer then go into the start and load interactors, and answers go through the
 * send interactor. The test reads the Realm store directly twice, once mid-course and once after
 * the end, and finally inspects the JobScheduler queue.
 */
package com.m360.android.player.courseplayer

import android.app.job.JobScheduler
import android.content.Context
import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptUpdater
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Request
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration

/**
 * A course played offline: the attempt lives in the device's (Realm) store from its start to its
 * close, and closing it schedules the upload.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineCoursePlayerTest {

    private val platform = StandInPlatform()
    private val app = koinApplication {
        modules(platform.modules + listOf(courseModule, attemptModule, mediaModule(), coursePlayerCoreModule, achievementsModule))
        modules(
            module {
                // Attempts are persisted through the Realm-backed DAO, the same store that the
                // assertions read back with separate RealmAttemptDao instances.
                single<AttemptDao> { RealmAttemptDao() }
                // Only getAccountUser is answered, with Unit. Any other account call throws with
                // the member's name, so an unexpected use shows up as a failure naming it.
                single<AccountRepository> { fake { name, _ -> if (name == "getAccountUser") Success<Any, Throwable>(Unit) else error(name) } }
                // Every analytics call returns Unit, so tracking has no effect on the flow.
                single<AnalyticsManager> { fake { _, _ -> Unit } }
            },
        )
    }
    private val koin = app.koin
    /**
     * The Robolectric application context serves both the upload scheduler given to the closer and
     * the JobScheduler read in the last assertion.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        app.close()
        platform.stop()
    }

    @Test
    fun `an attempt played offline is stored on the device, closed with its result and queued for upload`() = runBlocking {
        val attempts = koin.get<AttemptRepository>()
        val playerRepository = koin.get<CoursePlayerRepository>()
        val course = AttemptContext.Free(Id("course-safety"))
        platform.signIn("alice@northwind.example", "Welcome2024")
        // The download: the course, its elements and the attempt options are kept for offline play.
        koin.get<CourseRepository>().getCourse(course.courseId, Duration.ZERO).getOrThrow().elements
            .forEach { koin.get<CourseElementRepository>().getCourseElement(it.type, it.id, Duration.ZERO).getOrThrow() }
        // getOrThrow makes a failed fetch fail the test here rather than later, when the attempt
        // starts.
        attempts.getAttemptOptions(course, Duration.ZERO).getOrThrow()
        // Any call to programs throws with its name, so the test fails if the free-context path
        // ever consults programs.
        val programs = fake<ProgramRepository> { name, _ -> error(name) }
        val analytics = fake<PlayerAnalytics> { _, _ -> Unit }
        // A single closer instance is shared: the heartbeater and the load interactor both receive
        // it, together with the result calculator and the upload scheduler.
        val closer = OfflinePlayerAttemptCloser(attempts, AttemptResultCalculator(), SyncOfflineAttemptsJobService.Scheduler(context), programs)
        val heartbeater = OfflineHeartbeater(attempts, closer)
        val load = LoadCoursePlayerInteractor(
            playerRepository, koin.get(), attempts, OfflinePlayerAttemptUpdater(attempts), closer, koin.get(), heartbeater, koin.get(), analytics,
        )
        val send = koin.get<SendUserAnswerInteractor> { parametersOf(true) }
        // Sends an answer under the id of the attempt currently on the player repository. It can
        // only be called after the start interactor has set that attempt; the `!!` fails
        // otherwise.
        suspend fun answer(elementId: String, content: Answer.Content, isPoll: Boolean = false) =
            send.execute(Answer(Id(elementId), content, isPoll), Id(playerRepository.attempt!!.id))

        // Starting with a free context and a null first argument leaves the new attempt on the
        // player repository, which answer and the checks below read.
        StartCoursePlayerInteractor(OfflinePlayerAttemptStarter(attempts, koin.get(), programs, koin.get()), playerRepository, koin.get(), koin.get(), attempts, heartbeater, analytics)
            .execute(StartCoursePlayerInteractor.Request(null, course))
        // Each Next carries the element just played. After Next("q-exits"), the stored attempt's
        // last played element is q-exits.
        load.execute(Request.Next("sheet-intro"))
        answer("q-exits", Answer.Content.TrueFalse(true))
        load.execute(Request.Next("q-exits"))
        val id = playerRepository.attempt!!.id
        // A separate RealmAttemptDao instance reads the device store directly, so the check sees
        // what was persisted rather than going through the attempt repository.
        val inProgress = RealmAttemptDao().getAttempt(Id(id), Duration.INFINITE).getOrThrow()!!
        // The offline prefix shows the attempt was created locally. A progress of 50 matches two
        // of the four elements (sheet-intro and q-exits) having been played.
        assertEquals(Triple(true, "q-exits", 50), Triple(id.startsWith(Attempt.OFFLINE_ID_PREFIX), inProgress.lastPlayedElementId?.raw, inProgress.progress))
        answer("q-equipment", Answer.Content.MultipleChoices(listOf(0, 1)))
        load.execute(Request.Next("q-equipment"))
        // The poll answer is flagged isPoll, and its isCorrect stays null in the stored answers
        // below.
        answer("poll-feedback", Answer.Content.MultipleChoices(listOf(0)), isPoll = true)
        load.execute(Request.Next("poll-feedback"))

        // One question of two right: 50 %, the course's minimum score.
        assertEquals(PlayerAttempt.Result.SUCCESS, (load.execute(Request.End) as LoadCoursePlayerInteractor.Response.Success).result)
        // Read again after End, so the stored attempt must now be finished and carry the result.
        val stored = RealmAttemptDao().getAttempt(Id(id), Duration.INFINITE).getOrThrow()!!
        // The answers keep their order: q-exits right, q-equipment wrong, and the poll unscored.
        assertEquals(Triple(true, Attempt.Result.SUCCESS, listOf(true, false, null)), Triple(stored.finished, stored.result, stored.answers.map { it.isCorrect }))
        // Exactly one pending job means closing the attempt queued the upload once.
        assertEquals(1, context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.size)
    }
}
