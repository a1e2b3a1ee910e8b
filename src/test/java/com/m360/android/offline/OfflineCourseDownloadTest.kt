package com.m360.android.offline

import android.app.NotificationManager
import android.content.Context
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.raws
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A course downloaded from the stand-in platform for the learner, then opened with the platform
 * gone, then deleted from the device.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineCourseDownloadTest {

    /**
     * A new OfflineDownloads per test instance brings its own server and Koin graph; tearDown
     * stops it.
     */
    private val downloads = OfflineDownloads()
    private val center = downloads.center

    @After
    fun tearDown() = downloads.stop()

    @Test(timeout = 60_000)
    fun `a downloaded course opens offline and is deleted`() = runBlocking {
        downloads.player.signIn()
        val course = AttemptContext.Free(Id("course-safety"))
        val attempts = downloads.koin.get<AttemptRepository>()

        // CourseContextRepository over the attempt repository gives the interactor what it needs
        // to fetch the course in its context before handing it to the center.
        CourseDownloadInteractor(center, CourseContextRepository(attempts))(course).getOrThrow()

        val stored = downloads.offlineContents.get("course-safety").getOrThrow()
        // The stored course records which users downloaded it; here only the signed-in user's id.
        assertEquals(listOf("u-alice"), stored.downloadedBy.raws)
        // Each element of the course is stored as a dependency keyed by element id, so four
        // elements give four keys.
        assertEquals(setOf("sheet-intro", "q-exits", "q-equipment", "poll-feedback"), stored.dependencies.keys)
        assertEquals(DownloadState.DOWNLOADED, center.getCourseDownloadState("course-safety").first())
        // Takes the latest posted notification, expected to be the one announcing the completed
        // download.
        val notification = shadowOf(downloads.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals("Your trainings are available offline.", shadowOf(notification).contentText.toString())

        downloads.player.platform.server.stop()
        // Any call to this ProgramRepository throws, so starting a free-course attempt must not
        // need program data.
        val programs = fake<ProgramRepository> { name, _ -> error(name) }
        val attempt = OfflinePlayerAttemptStarter(attempts, downloads.koin.get(), programs, downloads.koin.get()).start(null, course).getOrThrow()
        // The attempt is marked offline and holds the same four elements stored as dependencies.
        assertEquals(Pair(true, 4), Pair(attempt.isOffline, attempt.elements.size))

        // Either.First(true) is the center's result for a completed deletion.
        assertEquals(Either.First(true), center.deleteCourse("course-safety"))
        assertTrue(downloads.offlineContents.get("course-safety") is Either.Second)
        // Deleting the course also removes its stored elements, shown here for one question.
        assertTrue(downloads.offlineContents.get("q-exits") is Either.Second)
        // Reading the download state flow's first value shows the state is derived from storage
        // after deletion.
        assertEquals(DownloadState.NOT_DOWNLOADED, center.getCourseDownloadState("course-safety").first())
    }

    @Test(timeout = 60_000)
    fun `a course the platform does not give is not kept`() = runBlocking {
        downloads.player.signIn()

        // A course id unknown to the server makes the download return Either.Second instead of
        // throwing.
        assertTrue(center.downloadCourse(Id("course-unknown")) is Either.Second)
        assertTrue(downloads.offlineContents.get("course-unknown") is Either.Second)
        // A failed download must not leave a partial entry or a downloaded state behind.
        assertEquals(DownloadState.NOT_DOWNLOADED, center.getCourseDownloadState("course-unknown").first())
    }
}
