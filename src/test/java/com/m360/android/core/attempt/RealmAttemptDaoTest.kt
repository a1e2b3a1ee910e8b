/*
 * Exercises RealmAttemptDao directly, without the app's wiring. One test stores an attempt and
 * reads it back by id; the other removes a course's unfinished offline attempts. The attempt
 * helper builds a fully filled Attempt in which only the id, the finished flag and the answers
 * vary, so each test changes just what it checks. Every DAO call returns a result that getOrThrow
 * unwraps, and runBlocking lets the suspending calls run in a plain JUnit test.
 */
package com.m360.android.core.attempt

import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class RealmAttemptDaoTest {

    /**
     * JUnit creates a new test instance per method, so each test gets its own DAO object.
     */
    private val dao = RealmAttemptDao()

    /**
     * The context is a Program on course id "course", the id the removal test passes.
     * offlineTimeLogs holds one span from 1000 to 4000 ms, and syncedAt is 0.
     */
    private fun attempt(id: String, finished: Boolean = false, answers: List<Answer> = emptyList()) = Attempt(
        id = Id(id),
        modifiedAt = Timestamp(1_700_000_000_000),
        authorId = Id("user"),
        context = AttemptContext.Program(Id("course"), Id("session")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.Never, false, true, 1.minutes, 30.minutes, 0.5),
        elements = listOf(CourseElementSummary(Id("q1"), CourseElement.Type.QUESTION, "Question")),
        progress = 40,
        lastPlayedElementId = Id("q1"),
        answers = answers,
        result = null,
        onlineGlobalTime = null,
        offlineTimeLogs = listOf(Attempt.TimeLog(Timestamp(1_000), Timestamp(4_000))),
        finished = finished,
        syncedAt = Timestamp(0),
        language = "en",
        trainingName = null,
    )

    @Test
    fun storedAttemptIsReadBackWithEveryAnswerKind() = runBlocking {
        // One attachment is shared by the Open and Screencast answers, so attachments inside both
        // kinds must round-trip.
        val file = Attachment("m1", "/tmp/a.mp4")
        // One answer per Content kind: a null gap in FillTheGaps, a poll, float coordinates in
        // Area and the object Bongo. isSent and isCorrect are set only on some answers, so their
        // defaults must round-trip too.
        val answers = listOf(
            Answer(Id("q1"), Answer.Content.Open("text", listOf(file)), isPoll = false, isSent = true, isCorrect = true),
            Answer(Id("q2"), Answer.Content.FillTheGaps(listOf("a", null)), isPoll = false),
            Answer(Id("q3"), Answer.Content.Order(listOf(2, 0, 1)), isPoll = false),
            Answer(Id("p1"), Answer.Content.MultipleChoices(listOf(1)), isPoll = true),
            Answer(Id("q4"), Answer.Content.Screencast(file), isPoll = false),
            Answer(Id("q5"), Answer.Content.TrueFalse(false), isPoll = false, isCorrect = false),
            Answer(Id("q6"), Answer.Content.Area(Answer.Content.Area.Point(0.25f, 0.5f)), isPoll = false),
            Answer(Id("q7"), Answer.Content.Bongo, isPoll = false),
        )
        val stored = attempt("offline_1", answers = answers)

        dao.storeAttempt(stored).getOrThrow()
        // The read returns null for an unknown id, as the removal test relies on, hence the !!.
        val read = dao.getAttempt(Id("offline_1"), Duration.INFINITE).getOrThrow()!!

        // CourseElementSummary has no equals: its fields are compared apart.
        assertEquals(stored, read.copy(syncedAt = stored.syncedAt, elements = stored.elements))
        // Elements are checked instead by their id and type: one QUESTION with id q1.
        assertEquals(listOf("q1" to CourseElement.Type.QUESTION), read.elements.map { it.id.raw to it.type })
    }

    @Test
    fun removingUnfinishedOfflineAttemptsKeepsFinishedOnes() = runBlocking {
        dao.storeAttempt(attempt("offline_open")).getOrThrow()
        dao.storeAttempt(attempt("offline_done", finished = true)).getOrThrow()

        // Both attempts share course "course", so removing by that id must drop only the
        // unfinished one.
        dao.removeUnfinishedOfflineAttempts("course").getOrThrow()

        assertNull(dao.getAttempt(Id("offline_open"), Duration.INFINITE).getOrThrow())
        // ?.finished gives null when the attempt is gone, which fails against true.
        assertEquals(true, dao.getAttempt(Id("offline_done"), Duration.INFINITE).getOrThrow()?.finished)
    }
}
