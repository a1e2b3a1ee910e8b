/*
 * Two tests of the SCORM pieces without an Android runner. ScormWebServer is started on a
 * temporary folder and queried over HTTP. UpdateScormDataInteractor is run twice on an in-memory
 * attempt store, with an attempt closer that records its calls and a heartbeater that always
 * succeeds. The first test shows what is served and what is refused; the second shows committed
 * data merged into the stored attempt and a passed status closing the attempt with full progress.
 */
package com.m360.android.scorm

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.data.resource.ScormWebServer
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.data.MemoryCoursePlayerRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ScormPlayerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun servesTheDownloadedPackageAndNothingOutsideIt() {
        // The package root sits inside the temporary folder and the other file sits next to it,
        // one level up, so a path climbing out of the root can be told apart.
        val root = folder.newFolder("scorm")
        File(root, "sco1").mkdirs()
        File(root, "sco1/index.html").writeText("<html>SCO</html>")
        folder.newFile("secret.txt").writeText("secret")
        // Port 0 asks the system for a free port; listeningPort reports the one bound, which the
        // URLs below use.
        val server = ScormWebServer(root.absolutePath, 0).apply { start() }
        try {
            val page = URL("http://127.0.0.1:${server.listeningPort}/sco1/index.html").openConnection() as HttpURLConnection
            assertEquals(200, page.responseCode)
            // The .html file must be served as text/html.
            assertEquals("text/html", page.contentType)
            assertEquals("<html>SCO</html>", page.inputStream.bufferedReader().readText())
            // A request climbing above the root with /../ must answer 404 instead of the file
            // outside it.
            val outside = URL("http://127.0.0.1:${server.listeningPort}/../secret.txt").openConnection() as HttpURLConnection
            assertEquals(404, outside.responseCode)
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop()
        }
    }

    @Test
    fun committedProgressIsSavedAndCompletionClosesTheAttempt() = runBlocking {
        val repository = FakeScormAttemptRepository()
        // The player repository holds the attempt the interactor may close; its progress starts at
        // 0.
        val coursePlayerRepository = MemoryCoursePlayerRepository().apply { attempt = playerAttempt() }
        // Records each close with its finished flag, so the test can check both whether and how
        // the attempt was closed.
        val closings = mutableListOf<Pair<PlayerAttempt, Boolean?>>()
        val interactor = UpdateScormDataInteractor(
            repository,
            ScormAttemptUpdater(ScormScoreExtractor()),
            object : PlayerAttemptCloser {
                override suspend fun close(playerAttempt: PlayerAttempt, isFinished: Boolean?): Either<PlayerAttempt.Result, Throwable> {
                    closings += playerAttempt to isFinished
                    return Success(PlayerAttempt.Result.SUCCESS)
                }
            },
            coursePlayerRepository,
            object : Heartbeater {
                // Every beat succeeds with a ten-second interval.
                override suspend fun beat(attempt: PlayerAttempt): Either<Duration, Throwable> = Success(10.seconds)
            },
        )

        // An incomplete status only saves the data.
        val saved = interactor("attempt1", """{"cmi.core.lesson_location":"page2","cmi.core.lesson_status":"incomplete"}""")
        assertEquals(Either.First(UpdateScormDataInteractor.Response.Saved), saved)
        assertTrue(repository.attempts.getValue("attempt1").data.contains("\"cmi.core.lesson_location\":\"page2\""))
        // No close happened, because the status was incomplete.
        assertTrue(closings.isEmpty())

        // This commit has no lesson_location, yet the checks below find it still stored, so new
        // keys are merged over the old ones instead of replacing the whole object.
        val finished = interactor("attempt1", """{"cmi.core.lesson_status":"passed","cmi.core.score.raw":"8","cmi.core.score.max":"10"}""")
        assertEquals(Either.First(UpdateScormDataInteractor.Response.Finished(PlayerAttempt.Result.SUCCESS)), finished)
        val data = repository.attempts.getValue("attempt1").data
        assertTrue(data.contains("\"cmi.core.lesson_location\":\"page2\"") && data.contains("\"cmi.core.lesson_status\":\"passed\""))
        // Passed closes the attempt exactly once, with progress 100 and isFinished true.
        assertEquals(100, closings.single().first.progress)
        assertEquals(true, closings.single().second)
        // Raw 8 over max 10 gives 80: the extractor parses the saved JSON and scales raw by max to
        // a percentage, 8 / 10 × 100.
        assertEquals(80f, ScormScoreExtractor().let { it.getScore(it.parse(data)) })
    }

    private class FakeScormAttemptRepository : ScormAttemptRepository {
        /**
         * Keyed by attempt id and seeded with one attempt whose data is an empty JSON object.
         */
        val attempts = mutableMapOf("attempt1" to ScormAttempt("course1", "sco1/index.html", "{}"))

        override suspend fun getScormAttempt(attemptId: String): Either<ScormAttempt, Throwable> =
            attempts[attemptId]?.let { Either.First(it) } ?: Either.Second(FileNotFoundException(attemptId))

        override suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt): Either<Unit, Throwable> {
            // Replaces the stored attempt whole, so any merging must happen in the interactor
            // before this call.
            attempts[attemptId] = scormAttempt
            return Either.First(Unit)
        }

        /**
         * Last activity is accepted and ignored.
         */
        override suspend fun updateLastActivity(attemptId: String, activityId: String): Either<Unit, Throwable> =
            Either.First(Unit)
    }

    /**
     * A minimal attempt for course1, with no elements or answers, zero durations, progress 0 and
     * every option off.
     */
    private fun playerAttempt() = PlayerAttempt(
        id = "attempt1",
        context = AttemptContext.Free(Id("course1")),
        options = AttemptOptions(
            null, AttemptOptions.ShowCorrection.Never, AttemptOptions.ShowForum.Never, false, false,
            Duration.ZERO, Duration.ZERO, 0.0,
        ),
        elements = emptyList(),
        progress = 0,
        lastPlayedCourseElement = null,
        answers = emptyList(),
        globalTime = Duration.ZERO,
        isOffline = false,
    )
}
