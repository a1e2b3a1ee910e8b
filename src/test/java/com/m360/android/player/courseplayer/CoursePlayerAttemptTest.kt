/*
 * Builds a standalone Koin application from the platform's modules plus the course, attempt,
 * media, player core and achievements modules, with the account repository and analytics faked.
 * The player interactors are wired by hand to the online starter, updater, closer and heartbeater.
 * Each test signs in, starts the player with StartCoursePlayerInteractor, then steps with
 * LoadCoursePlayerInteractor requests (Start, Next from an element id, End) and sends answers
 * between steps. CoursePlayerRepository holds the attempt that all the interactors share. After
 * the steps, results are read back from AttemptRepository. tearDown closes Koin and stops the
 * platform.
 */
package com.m360.android.player.courseplayer

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor.Request
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.time.Duration

/**
 * The course player's attempt helpers under the shared player interactors, against the stand-in
 * server, played online.
 */
class CoursePlayerAttemptTest {

    private val platform = StandInPlatform()
    /**
     * koinApplication builds a graph separate from the global Koin context.
     */
    private val app = koinApplication {
        modules(platform.modules + listOf(courseModule, attemptModule, mediaModule(), coursePlayerCoreModule, achievementsModule))
        modules(
            module {
                // Only getAccountUser gets an answer, Success(Unit); any other call fails with
                // that call's name.
                single<AccountRepository> { fake { name, _ -> if (name == "getAccountUser") Success<Any, Throwable>(Unit) else error(name) } }
                single<com.m360.mobile.analytics.core.boundary.AnalyticsManager> { fake { _, _ -> Unit } }
            },
        )
    }
    private val koin = app.koin
    private val attempts get() = koin.get<AttemptRepository>()
    private val playerRepository get() = koin.get<CoursePlayerRepository>()
    /**
     * Any program lookup fails the test, since a free course should need none.
     */
    private val programs = fake<ProgramRepository> { name, _ -> error(name) }
    private val analytics = fake<PlayerAnalytics> { _, _ -> Unit }
    private val course = AttemptContext.Free(Id("course-safety"))

    @After
    fun tearDown() {
        app.close()
        platform.stop()
    }

    /**
     * The starter and heartbeater are passed in so that the online helpers are the ones exercised.
     */
    private fun start(starter: PlayerAttemptStarter, heartbeater: Heartbeater) = StartCoursePlayerInteractor(
        starter, playerRepository, koin.get(), koin.get(), attempts, heartbeater, analytics,
    )

    /**
     * The updater, closer and heartbeater are passed in, so this interactor uses the same online
     * helpers as the start.
     */
    private fun load(updater: PlayerAttemptUpdater, closer: PlayerAttemptCloser, heartbeater: Heartbeater) = LoadCoursePlayerInteractor(
        playerRepository, koin.get(), attempts, updater, closer, koin.get(), heartbeater, koin.get(), analytics,
    )

    /**
     * The attempt id comes from the player repository, so this only works after the start.
     */
    private suspend fun answer(playOffline: Boolean, elementId: String, content: Answer.Content, isPoll: Boolean = false) {
        val attemptId = Id<Attempt>(playerRepository.attempt!!.id)
        koin.get<SendUserAnswerInteractor> { parametersOf(playOffline) }.execute(Answer(Id(elementId), content, isPoll), attemptId)
    }

    /**
     * The cast fails the test on any response other than Success.
     */
    private suspend fun LoadCoursePlayerInteractor.activeIndex(request: Request) =
        (execute(request) as LoadCoursePlayerInteractor.Response.Success).activeIndex

    @Test
    fun `a course is played from its first element to its end page, one question right and one wrong`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")
        // One heartbeater is shared by the start and the loads.
        val heartbeater = OnlineHeartbeater(koin.get(), playerRepository)
        val load = load(OnlinePlayerAttemptUpdater(attempts), OnlinePlayerAttemptCloser(attempts), heartbeater)

        assertEquals(
            StartCoursePlayerInteractor.Response.Success,
            start(OnlinePlayerAttemptStarter(attempts, koin.get(), koin.get(), programs), heartbeater).execute(StartCoursePlayerInteractor.Request(null, course)),
        )
        // Next(id) returns the index after that element. The order is sheet-intro 0, q-exits 1,
        // q-equipment 2, poll-feedback 3, then the end page 4.
        assertEquals(0, load.activeIndex(Request.Start))
        assertEquals(1, load.activeIndex(Request.Next("sheet-intro")))
        answer(false, "q-exits", Answer.Content.TrueFalse(true))
        assertEquals(2, load.activeIndex(Request.Next("q-exits")))
        // Choices 0 and 1 make this the wrong answer, as the false checked below shows.
        answer(false, "q-equipment", Answer.Content.MultipleChoices(listOf(0, 1)))
        assertEquals(3, load.activeIndex(Request.Next("q-equipment")))
        // A poll answer is not graded, which gives the null in the isCorrect list.
        answer(false, "poll-feedback", Answer.Content.MultipleChoices(listOf(0)), isPoll = true)
        // The end page reached: not finished until the end is chosen.
        val reached = load.execute(Request.Next("poll-feedback")) as LoadCoursePlayerInteractor.Response.Success
        assertEquals(4 to false, reached.activeIndex to reached.isFinished)

        // End asks for the course's end and finishes the attempt on index 4.
        val end = load.execute(Request.End) as LoadCoursePlayerInteractor.Response.Success
        assertEquals(4 to true, end.activeIndex to end.isFinished)
        // One question of two right: 50 %, the course's minimum score.
        assertEquals(PlayerAttempt.Result.SUCCESS, end.result)
        val read = attempts.getAttempt(Id(playerRepository.attempt!!.id), Duration.ZERO).getOrThrow()
        assertEquals(Attempt.Result.SUCCESS to true, read.result to read.finished)
        // The poll's null is not counted. One right out of two questions makes 50 %.
        assertEquals(listOf(true, false, null), read.answers.map { it.isCorrect })
        // Going on again from an earlier element, and to the end page, sends nothing for the closed attempt.
        val again = load.execute(Request.Next("q-exits")) as LoadCoursePlayerInteractor.Response.Success
        // Stepping on from q-exits lands on index 2, and the attempt stays finished.
        assertEquals(2 to true, again.activeIndex to again.isFinished)
        val endAgain = load.execute(Request.End) as LoadCoursePlayerInteractor.Response.Success
        assertEquals(4 to true, endAgain.activeIndex to endAgain.isFinished)

        // Leaving the end page closes nothing twice.
        assertEquals(
            StopCoursePlayerInteractor.Response.Success(isAttemptClosedInPlayer = true),
            StopCoursePlayerInteractor(OnlinePlayerAttemptCloser(attempts), playerRepository).execute(StopCoursePlayerInteractor.Request(forceClose = false)),
        )
    }

    @Test
    fun `leaving an exam before its end needs the learner's confirmation, then closes it unfinished`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")
        val heartbeater = OnlineHeartbeater(koin.get(), playerRepository)
        start(OnlinePlayerAttemptStarter(attempts, koin.get(), koin.get(), programs), heartbeater).execute(StartCoursePlayerInteractor.Request(null, course))
        // Turns on blockPrematureExit in the attempt the repository holds, which the stop then
        // reads.
        playerRepository.attempt = playerRepository.attempt!!.let { it.copy(options = it.options.copy(blockPrematureExit = true)) }
        val stop = StopCoursePlayerInteractor(OnlinePlayerAttemptCloser(attempts), playerRepository)

        // Without forceClose, leaving an unfinished exam only asks for confirmation.
        assertEquals(StopCoursePlayerInteractor.Response.NeedsUserConfirmation, stop.execute(StopCoursePlayerInteractor.Request(forceClose = false)))
        // The id is taken before the forced stop and used afterwards to read the attempt back.
        val id = playerRepository.attempt!!.id
        assertEquals(
            StopCoursePlayerInteractor.Response.Success(isAttemptClosedInPlayer = false),
            stop.execute(StopCoursePlayerInteractor.Request(forceClose = true)),
        )
        val read = attempts.getAttempt(Id(id), Duration.ZERO).getOrThrow()
        // Closed unfinished, the attempt's result is RETRY.
        assertEquals(Attempt.Result.RETRY to false, read.result to read.finished)
    }
}
