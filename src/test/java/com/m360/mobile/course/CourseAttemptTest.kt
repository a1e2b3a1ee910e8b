/*
 * Plays a course attempt through the attempt repository and SendUserAnswerInteractor, resolved
 * from a Koin application built from the platform's modules plus the course, attempt, media and
 * course-player modules. Each test signs in, starts a free attempt on one course, sends answers
 * and reads the cached attempt back to see which answers were judged correct. The online test also
 * closes the attempt and checks that later answers are refused; the offline test checks how
 * answers are judged without the server.
 */
package com.m360.mobile.course

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor.Error
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor.Response
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication

/**
 * A course attempt played against the stand-in server through the interactors as the Koin
 * modules build them.
 */
class CourseAttemptTest {

    /**
     * Supplies the server-facing Koin modules and the sign-in; tearDown stops it.
     */
    private val platform = StandInPlatform()
    /**
     * koinApplication builds a container that is not registered globally, so it is closed by hand
     * in tearDown.
     */
    private val app = koinApplication {
        modules(platform.modules + listOf(courseModule, attemptModule, mediaModule(), coursePlayerCoreModule))
    }
    private val koin = app.koin

    /**
     * Resolved from Koin on every access rather than kept in a field.
     */
    private val attempts get() = koin.get<AttemptRepository>()
    /**
     * playOffline is passed as a Koin parameter, so each call resolves an interactor for the given
     * mode.
     */
    private fun sendAnswer(playOffline: Boolean) = koin.get<SendUserAnswerInteractor> { parametersOf(playOffline) }

    @After
    fun tearDown() {
        // Singles live in the module objects, which every test's Koin shares: closing drops them.
        app.close()
        platform.stop()
    }

    private suspend fun startAttempt(): Attempt {
        platform.signIn("alice@northwind.example", "Welcome2024")
        // getOrThrow turns a failed start into an exception, which fails the test right here.
        return attempts.startAttempt(AttemptContext.Free(Id("course-safety"))).getOrThrow()
    }

    @Test
    fun `an attempt is started, answered right and wrong, and closed`() = runBlocking {
        val attempt = startAttempt()
        val element = koin.get<GetCourseElementInteractor>().execute(
            GetCourseElementInteractor.Request(Id("q-exits"), CourseElement.Type.QUESTION, attempt.id, isActive = true),
        ) as GetCourseElementInteractor.Response.Success
        // Checks the element's type first, since the answer sent for it is TrueFalse content.
        assertTrue(element.courseElement is CourseElement.Question.TrueFalse)

        val send = sendAnswer(playOffline = false)
        assertEquals(Response.Success, send.execute(Answer(Id("q-exits"), Answer.Content.TrueFalse(true), isPoll = false), attempt.id))
        // Choices 0 and 1 are the wrong answer to this question, as the cached attempt below
        // shows.
        assertEquals(Response.Success, send.execute(Answer(Id("q-equipment"), Answer.Content.MultipleChoices(listOf(0, 1)), isPoll = false), attempt.id))
        // A second answer to a question already answered is refused and not recorded, which keeps
        // the cached answers at two.
        assertEquals(
            Response.Failure(Error.ALREADY_ANSWERED_QUESTION),
            send.execute(Answer(Id("q-exits"), Answer.Content.TrueFalse(false), isPoll = false), attempt.id),
        )
        // Answers are listed in send order: the true/false answer right, the multiple choice
        // wrong.
        assertEquals(listOf(true, false), attempts.getCachedAttempt(attempt.id).getOrThrow().answers.map { it.isCorrect })

        // One question of two right: 50 %, the course's minimum score.
        val result = attempts.closeAttempt(attempt.id, AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100))
        assertEquals(Attempt.Result.SUCCESS, result.getOrThrow())
        // Once the attempt is closed, even a poll answer is refused with
        // ATTEMPT_COMPLETED_ELSEWHERE.
        assertEquals(
            Response.Failure(Error.ATTEMPT_COMPLETED_ELSEWHERE),
            send.execute(Answer(Id("poll-feedback"), Answer.Content.MultipleChoices(listOf(0)), isPoll = true), attempt.id),
        )
    }

    @Test
    fun `offline, answers are checked against the question's own correction`() = runBlocking {
        val attempt = startAttempt()
        val send = sendAnswer(playOffline = true)

        // Results of execute are not checked here; only the correctness recorded in the cached
        // attempt counts.
        send.execute(Answer(Id("q-exits"), Answer.Content.TrueFalse(false), isPoll = false), attempt.id)
        send.execute(Answer(Id("q-equipment"), Answer.Content.MultipleChoices(listOf(2, 0)), isPoll = false), attempt.id)
        send.execute(Answer(Id("poll-feedback"), Answer.Content.MultipleChoices(listOf(1)), isPoll = true), attempt.id)

        // Offline, false on the true/false question is wrong, choices 2 and 0 are right, and the
        // poll answer carries no correctness at all, hence null.
        assertEquals(listOf(false, true, null), attempts.getCachedAttempt(attempt.id).getOrThrow().answers.map { it.isCorrect })
    }
}
