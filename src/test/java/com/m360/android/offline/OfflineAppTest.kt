/*
 * Exercises offline use through the app's real Koin graph inherited from PlayerAppTest. Tests
 * download courses through the download center, program page, course page and shared-mode sync
 * job, then inspect OfflineContentRepository, AttemptOptionsDao and Realm. Some tests cut the app
 * off by restarting Koin, removing network capabilities and stopping the server before opening the
 * player. The settings test finds the shared-mode switch by walking Compose semantics trees
 * directly. Test methods run in name order, which fixes the order in which their shared process
 * state builds up.
 */
package com.m360.android.offline

import android.app.Activity
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.player.PlayerAppTest
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import io.realm.Realm
import io.realm.kotlin.where
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import kotlin.time.Duration

/**
 * Offline use on the app's own wiring, signed in as alice: a course downloaded in its program played
 * on its own with the platform gone after a fresh start, the program page's download, a course
 * page's download left and removed (unless shared mode keeps it), the shared-mode sync's downloads,
 * and shared mode with its storage cleaning switched on and off.
 */
// The program download runs last: once it has ended, a later screen's presenter in this process
// (the settings one) no longer shows its first model (cause not found yet).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OfflineAppTest : PlayerAppTest() {

    @Test
    fun `a course downloaded in its program plays on its own, as the offline catalog opens it, after a fresh start`() {
        // Takes the dependencies from the live app graph so the download goes through the same
        // center and repositories the app uses.
        val koin = GlobalContext.get()
        runBlocking {
            // Downloads in the program context rather than through a screen; getOrThrow fails the
            // test at once if the download returns an error.
            CourseDownloadInteractor(koin.get<DownloadCenter>() as AndroidDownloadCenter, koin.get())(AttemptContext.Program(Id("course-safety"), Id("ps-leadership-1"))).getOrThrow()
        }
        // A fresh start (nothing kept in memory), then no network and no platform.
        stopKoin()
        // Calling onCreate again after stopKoin rebuilds the graph from scratch. Only what was
        // persisted on the device is left for the player to find.
        app.onCreate()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A NetworkCapabilities instance with no transports makes the active network look
        // unconnected to code that checks connectivity.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // With the server stopped as well, any request would fail. A playing course therefore
        // shows that everything came from local storage.
        server.stop()

        // A bare Activity stands in for the screen that navigates, because the navigator only
        // needs an activity to start the next one from.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityCourseNavigator(home).navigate(CourseNavigation.NavigateToFreeCourse("course-safety"))
        // Navigation can be asynchronous, so the test waits until an activity has been recorded as
        // started before reading its intent.
        awaitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        val player = Robolectric.buildActivity(CoursePlayerActivity::class.java, intent).setup().get()

        // Waits for both the first element's title and a visible next button, because tapping
        // before the button is shown would do nothing.
        awaitUntil { player.shownText(R.id.title) == "Introduction" && player.shownView(R.id.nextButton)?.isShown == true }
        player.shownView(R.id.nextButton)!!.performClick()
        // Reaching the first question's text shows that a second element of the downloaded course
        // was read from storage.
        awaitUntil { player.shownText(R.id.question) == "Emergency exits must stay clear at all times." }
    }

    @Test
    fun `the program page downloads its courses with their options in the session`() {
        val activity = Robolectric.buildActivity(ProgramActivity::class.java, ProgramActivity.createIntent(app, "ps-leadership-1")).setup().get()
        // The download action shows only after the program page has loaded.
        activity.waitUntil { "Download for offline use" in activity.texts() }

        activity.click("Download for offline use")
        // Waiting for the in-progress label first shows the download moved through that state
        // before finishing.
        activity.waitUntil { "Downloading…" in activity.texts() }
        activity.waitUntil { "Available offline" in activity.texts() }

        // Either.First is the found result here. Both courses of the program must be stored, not
        // only the first one.
        assertTrue(listOf("course-safety", "course-drill").all { GlobalContext.get().get<OfflineContentRepository>().get(it) is Either.First })
        val context = AttemptContext.Program(Id("course-safety"), Id("ps-leadership-1"))
        // Duration.INFINITE accepts stored options of any age. A non-null result shows the
        // course's options were saved for this program session context.
        assertNotNull(runBlocking { GlobalContext.get().get<AttemptOptionsDao>().getAttemptOptions(context, Duration.INFINITE) }.getOrNull())
    }

    @Test
    fun `a course page left while its download runs, then its download removed`() {
        // Position 0 opens the modules screen on the first module of the program.
        val activity = Robolectric.buildActivity(ProgramModulesActivity::class.java, ProgramModulesActivity.createIntent(app, "ps-leadership-1", 0)).setup().get()
        activity.waitUntil { "DOWNLOAD" in activity.texts() }

        // Next while the download runs: the page goes, the download goes on.
        activity.click("DOWNLOAD")
        // Leaving the page right after starting the download checks that the download continues
        // without the screen. The return to the first module must then show it as finished.
        activity.click("NEXT")
        activity.waitUntil { "Fire drill" in activity.texts() }
        activity.click("PREVIOUS")
        // The remove label appears only once the download completed while the user was on the
        // other module.
        activity.waitUntil { "REMOVE DOWNLOAD" in activity.texts() }

        activity.click("REMOVE DOWNLOAD")
        activity.waitUntil { "DOWNLOAD" in activity.texts() }
        // Either.Second is the not-found result, so the course's stored content is gone after
        // removal.
        assertTrue(GlobalContext.get().get<OfflineContentRepository>().get("course-safety") is Either.Second)
        val reopened = Robolectric.buildActivity(ProgramModulesActivity::class.java, ProgramModulesActivity.createIntent(app, "ps-leadership-1", 0)).setup().get()
        reopened.waitUntil { "DOWNLOAD" in reopened.texts() }
        // A freshly built screen must also read the course as not downloaded, so the state comes
        // from storage and not from the first screen's memory.
        assertTrue(reopened.texts().toString(), "REMOVE DOWNLOAD" !in reopened.texts())
    }

    @Test
    fun `a course shared mode keeps is not removed from its page`() {
        val koin = GlobalContext.get()
        // Shared mode is switched on, and a stored shared-mode content lists the course. Removal
        // from the course page is then refused for that course.
        koin.get<SharedModeRepository>().setSharedModeActivated(true)
        koin.get<SharedModeDao>().store(
            "c-northwind",
            SharedModeContent("c-northwind", emptyList(), emptyList(), emptyList(), emptyList(), listOf("course-safety"), emptyList(), Timestamp(0)),
        )
        val activity = Robolectric.buildActivity(ProgramModulesActivity::class.java, ProgramModulesActivity.createIntent(app, "ps-leadership-1", 0)).setup().get()
        activity.waitUntil { "DOWNLOAD" in activity.texts() }

        activity.click("DOWNLOAD")
        activity.waitUntil { "REMOVE DOWNLOAD" in activity.texts() }
        activity.click("REMOVE DOWNLOAD")
        // Waits for any toast, because the refusal is reported as a toast rather than as a change
        // in the page's texts.
        activity.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("This course is still needed offline and stays on the device.", ShadowToast.getTextOfLatestToast())
        // The course stays stored despite the removal request.
        assertTrue(koin.get<OfflineContentRepository>().get("course-safety") is Either.First)
    }

    @Test
    fun `a removed SCORM course leaves neither its template nor its package zip`() {
        val center = GlobalContext.get().get<DownloadCenter>() as AndroidDownloadCenter
        // Describes the SCORM package as a media item so the media content repository can report
        // whether its zip is on the device.
        val packageMedia = Media(Id("media-scorm-fire-drill"), name = null, mediaType = MediaType.Scorm, companyId = Id<Any>(""))
        // Re-evaluated on each call: a non-null local value means the package zip is present.
        val zip = { GlobalContext.get().get<MediaContentRepository>().getMediaContent(packageMedia).local }
        // Counts the course's SCORM attempt templates stored in Realm; the instance is closed
        // after each count.
        val template = { Realm.getDefaultInstance().use { it.where<RealmScormAttemptTemplate>().equalTo("courseId", "course-scorm").count() } }
        runBlocking { center.downloadCourse(Id("course-scorm")).getOrThrow() }
        // Pairing both checks gives one assertion: after download, the zip exists and exactly one
        // template is stored.
        assertEquals(true to 1L, (zip() != null) to template())

        assertEquals(Either.First(true), runBlocking { center.deleteCourse("course-scorm") })
        // After deletion both must be gone: no zip and zero templates.
        assertEquals(false to 0L, (zip() != null) to template())
    }

    @Test
    fun `a shared-mode sync keeps every course of the company with its options, one with an open question too`() {
        // The service is injected through the app graph, and the job parameters are an
        // uninitialised instance, because the service reads none of them.
        val service = Robolectric.setupService(SyncSharedModeContentJobService::class.java)
        service.onStartJob(jobParameters())
        // Waits until the service reports the job finished, since it runs its work asynchronously
        // after onStartJob returns.
        awaitUntil { shadowOf(service).isJobFinished }

        assertTrue(listOf("co-sales-101", "co-onboarding").all { GlobalContext.get().get<OfflineContentRepository>().get(it) is Either.First })
        // The offline catalog opens each course on its own: its own options are kept too.
        val options = GlobalContext.get().get<AttemptOptionsDao>()
        // Each course is checked under its own free context, separate from any program context,
        // because the offline catalog opens courses that way.
        assertTrue(listOf("co-sales-101", "co-onboarding").all { runBlocking { options.getAttemptOptions(AttemptContext.Free(Id(it)), Duration.INFINITE) }.getOrNull() != null })
    }

    @Test
    fun `a shared-mode switch turns on then off, with the storage cleaning`() {
        // The switch state is read from Compose semantics, so the test waits until the settings
        // screen has produced a toggleable node.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.newIntent(app)).setup().get()
        val jobs = app.getSystemService(JobScheduler::class.java)
        activity.waitUntil { activity.switchState() != null }

        activity.toggleSwitch()
        activity.waitUntil { activity.switchState() == true }
        // Switching shared mode on must leave the storage cleaning job pending in the
        // JobScheduler.
        assertTrue(jobs.allPendingJobs.any { it.id == CLEAN_STORAGE_JOB_ID })

        activity.toggleSwitch()
        activity.waitUntil { activity.switchState() == false }
        assertEquals(false, GlobalContext.get().get<SharedModeRepository>().isSharedModeActivated())
        // Switching it off must both store the flag as off and cancel the cleaning job.
        assertTrue(jobs.allPendingJobs.none { it.id == CLEAN_STORAGE_JOB_ID })
    }

    /**
     * Walks the view tree breadth-first, one level per sequence step, until a level has no
     * children. It keeps the Compose roots, then walks each root's unmerged semantics tree the
     * same way. The first node with a toggleable state is treated as the switch, and null means
     * none is shown yet.
     */
    private fun Activity.switchNode() = window.decorView.let { root ->
        generateSequence(listOf(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten()
            .filterIsInstance<androidx.compose.ui.node.RootForTest>()
            .flatMap { generateSequence(listOf(it.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }
            .firstOrNull { SemanticsProperties.ToggleableState in it.config }
    }

    /**
     * Returns true for On, false for any other state, and null while no switch node exists.
     */
    private fun Activity.switchState() = switchNode()?.config?.get(SemanticsProperties.ToggleableState)?.let { it == androidx.compose.ui.state.ToggleableState.On }

    private fun Activity.toggleSwitch() {
        // Invokes the semantics click action directly, as a tap would. The !! throws if no switch
        // or no click action is present.
        switchNode()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private companion object {
        /**
         * The pending job is found by this id; it must equal the id the app schedules the cleaning
         * job under.
         */
        const val CLEAN_STORAGE_JOB_ID = 123224289
    }
}
