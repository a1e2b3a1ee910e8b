/*
 * Tests CleanStorageJobService: two courses are downloaded in shared mode, the shared mode content
 * lists only one, and running the job must delete the other with its elements while keeping the
 * listed course and its SCORM template. The interactor is set through the test app's
 * AndroidInjector, so the service works on the repositories and download center of
 * OfflineDownloads. The job finishes asynchronously, so the test polls the shadow service until it
 * reports finished.
 */
package com.m360.android.sharedmode

import com.m360.android.offline.InjectingApp
import com.m360.android.offline.OfflineDownloads
import com.m360.android.offline.jobParameters
import com.m360.android.sharedmode.core.interactor.CleanOfflineContentInteractor
import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import dagger.android.AndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weekly cleaning job: of two courses shared mode downloaded, the one its content no longer
 * lists is deleted with its elements; the other stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class CleanStorageJobServiceTest {

    /**
     * Of the content's lists, only one holds a course id, course-scorm; all others are empty.
     */
    private val content = SharedModeContent("c-northwind", emptyList(), emptyList(), emptyList(), emptyList(), listOf("course-scorm"), emptyList(), Timestamp(0))
    /**
     * OfflineDownloads is built with this as the shared content, which is what the job compares
     * the downloads against.
     */
    private val downloads = OfflineDownloads(sharedContents = listOf(content))

    @After
    fun tearDown() = downloads.stop()

    @Test(timeout = 60_000)
    fun `the job deletes the shared course no content keeps`() {
        runBlocking {
            downloads.player.signIn()
            // Both downloads must succeed in shared mode, so the job has two candidates.
            listOf("course-safety", "course-scorm").forEach { assertTrue(downloads.center.downloadCourse(Id<Course>(it), isSharedMode = true) is Either.First) }
        }
        (downloads.app as InjectingApp).injector = AndroidInjector {
            (it as CleanStorageJobService).cleanOfflineContentInteractor = CleanOfflineContentInteractor(
                downloads.programRepository, downloads.offlineContents, downloads.sharedModeRepository, downloads.center, downloads.deleteCourse,
            )
        }

        val service = Robolectric.setupService(CleanStorageJobService::class.java)
        // onStartJob answering true means the work goes on after it returns.
        assertTrue(service.onStartJob(jobParameters()))
        // Waits up to about 30 seconds, 1500 rounds of 20 ms, for the job to finish.
        repeat(1500) { if (!shadowOf(service).isJobFinished) Thread.sleep(20) }

        assertTrue(shadowOf(service).isJobFinished)
        // A successful run asks for no reschedule.
        assertEquals(false, shadowOf(service).isRescheduleNeeded)
        // The unlisted course is gone, and sheet-intro goes with it.
        assertTrue(downloads.offlineContents.get("course-safety") is Either.Second)
        assertTrue(downloads.offlineContents.get("sheet-intro") is Either.Second)
        assertTrue(downloads.offlineContents.get("course-scorm") is Either.First)
        // The kept course's SCORM template stays too.
        assertTrue(runBlocking { downloads.scormTemplates.getTemplate("course-scorm") } is Either.First)
    }
}
