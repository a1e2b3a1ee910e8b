/*
 * Downloads a SCORM course, stops the server, then plays the course offline in
 * ScormPlayerActivity. The activity's dependencies are built by hand in an AndroidInjector set on
 * the test app, so the presenter works from the offline repository, the Realm attempt store and a
 * local ScormWebServer. After the page loads, the test checks the base URL and the loading script,
 * fetches files from the local server, commits data through the JavaScript bridge and reads it
 * back from Realm. Deleting the course through the download center must then remove the package
 * directory.
 */
package com.m360.android.scorm

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.offline.InjectingApp
import com.m360.android.offline.OfflineDownloads
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor
import com.m360.android.scorm.data.realm.RealmScormAttemptRepository
import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.android.scorm.data.resource.ScormWebServer
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter
import com.m360.android.scorm.ui.player.view.ScormJavascriptBridge
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.data.MemoryCoursePlayerRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import dagger.android.AndroidInjector
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

/**
 * A SCORM course downloaded from the stand-in platform (its template and its package zip), then
 * played offline: the package is unzipped, the local server serves it to the player, and what the
 * package commits is saved with the attempt. Deleting the course removes the unzipped package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ScormPlayerActivityTest {

    /**
     * Holds the Koin graph, the app and the server used below; tearDown stops it after every test.
     */
    private val downloads = OfflineDownloads()
    /**
     * A free-context attempt on the course whose id is also the name of the package directory and
     * the path prefix served.
     */
    private val course = AttemptContext.Free(Id("course-scorm"))

    @After
    fun tearDown() = downloads.stop()

    @Test(timeout = 60_000)
    fun `a SCORM package played offline is served locally and its progress saved`() {
        val koin = downloads.koin
        val attempts = koin.get<AttemptRepository>()
        // Sign-in and download are suspend calls; getOrThrow fails the test here if the download
        // returned an error.
        runBlocking {
            downloads.player.signIn()
            CourseDownloadInteractor(downloads.center, CourseContextRepository(attempts))(course).getOrThrow()
        }
        // With the server stopped, any remaining network call fails, so what the player does
        // afterwards must come from the download.
        downloads.player.platform.server.stop()
        val offlineRepository = OfflineScormRepository(downloads.app, koin.get(), koin.get())
        // The package directory does not exist yet after the download, so the files served later
        // are produced while the player launches.
        assertFalse(offlineRepository.getScormDirectory("course-scorm").exists())
        (downloads.app as InjectingApp).injector = AndroidInjector { instance ->
            val activity = instance as ScormPlayerActivity
            // Keeps the current attempt in memory and is shared by the stop, heartbeat, launch and
            // update interactors, so they all see the attempt launch starts.
            val playerRepository = MemoryCoursePlayerRepository()
            // One closer is shared by the heartbeater, the launch and the update steps, so an
            // attempt ends the same way whichever path closes it.
            val closer = OfflinePlayerAttemptCloser(attempts, AttemptResultCalculator(), SyncOfflineAttemptsJobService.Scheduler(activity), downloads.programRepository)
            val heartbeater = OfflineHeartbeater(attempts, closer)
            val scormAttempts = RealmScormAttemptRepository()
            // The injector runs when the activity injects itself, so the presenter is set before
            // the activity uses it; its timers and coroutines use the activity's lifecycle scope.
            activity.presenter = ScormPlayerPresenter(
                activity,
                StopCoursePlayerInteractor(closer, playerRepository),
                HeartbeatTimer(activity.lifecycleScope, activity.lifecycle, HeartbeatInteractor(playerRepository, heartbeater, koin.get())),
                LaunchScormInteractor(
                    offlineRepository, scormAttempts, downloads.scormTemplates, koin.get(), attempts, koin.get(),
                    OfflinePlayerAttemptStarter(attempts, koin.get(), downloads.programRepository, koin.get()), closer, playerRepository, heartbeater,
                ),
                UpdateScormDataInteractor(scormAttempts, ScormAttemptUpdater(ScormScoreExtractor()), closer, playerRepository, heartbeater),
                UpdateScormLastActivityInteractor(scormAttempts),
                GetScormResourceInteractor(offlineRepository),
                ScormWebServer(offlineRepository.getAllScormDirectory().absolutePath, offlineRepository.port),
                activity.lifecycleScope,
            )
            activity.downloadListenerFactory = DownloadListenerFactory(true)
        }

        val intent = ScormPlayerActivity.newIntent(downloads.app, ScormPlayerActivity.Params(null, course, playOffline = true))
        // setup drives the activity through create, start and resume, which leads to injection and
        // the presenter's launch.
        val controller = Robolectric.buildActivity(ScormPlayerActivity::class.java, intent).setup()
        val webView = shadowOf(controller.get().webView)
        // The player page finishes loading, as on a device.
        waitUntil { webView.lastLoadDataWithBaseURL != null }
        // Robolectric fires no page callbacks itself, so onPageFinished is called by hand with the
        // loaded base URL; this is what makes the player evaluate its loading script.
        webView.webViewClient.onPageFinished(controller.get().webView, webView.lastLoadDataWithBaseURL.baseUrl)
        waitUntil { webView.lastEvaluatedJavascript != null }

        // The base URL is the local server on localhost, not a platform packages URL.
        assertEquals("http://localhost:8093/", webView.lastLoadDataWithBaseURL.baseUrl)
        val scoUrl = "http://localhost:8093/course-scorm/index.html"
        assertEquals("m360LoadSco(\"$scoUrl\");", webView.lastEvaluatedJavascript)
        // Both the SCO page and a script deeper in the package are fetched, showing the server
        // serves the whole unpacked tree.
        assertTrue(URL(scoUrl).readText().contains("<h1>Fire drill</h1>"))
        assertTrue(URL("http://localhost:8093/course-scorm/js/sco.js").readText().contains("LMSInitialize"))

        val bridge = webView.getJavascriptInterface(ScormJavascriptBridge.NAME) as ScormJavascriptBridge
        bridge.initialize()
        bridge.commit("""{"cmi.core.lesson_status":"incomplete","cmi.core.lesson_location":"page2"}""")
        // Commit saves asynchronously; idling the main looper lets that work finish before Realm
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one Realm attempt may exist for the course; single throws otherwise.
        val attemptId = Realm.getDefaultInstance().use { realm -> realm.where<RealmAttempt>().equalTo("course", "course-scorm").findAll().single().id }
        val saved = runBlocking { RealmScormAttemptRepository().getScormAttempt(attemptId) }.getOrThrow().data
        // The saved data holds the committed location and also a student name the commit did not
        // send, so the data the attempt started with is kept alongside what is committed.
        assertTrue(saved, saved.contains("\"cmi.core.lesson_location\":\"page2\"") && saved.contains("\"cmi.core.student_name\":\"Alice Martin\""))
        // The activity is destroyed first, so its lifecycle-bound work ends before the course is
        // deleted.
        controller.destroy()

        // The deletion must answer First(true) and must also remove the package directory.
        assertEquals(Either.First(true), runBlocking { downloads.center.deleteCourse("course-scorm") })
        assertFalse(offlineRepository.getScormDirectory("course-scorm").exists())
    }

    /**
     * Polls for up to 15 seconds, each round advancing the main looper by 200 ms of virtual time
     * and sleeping 20 ms of real time so both posted and background work can progress; a final
     * check fails with a message on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }
}
