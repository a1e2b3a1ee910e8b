/*
 * Runs on the app's full wiring: it signs in, opens Home, switches to the catalog tab, taps a
 * training in the second section and follows the started intent into ScormPlayerActivity. It then
 * drives the player's WebView through Robolectric shadows, checks the base URL and the script that
 * loads the SCO, fetches that page from AppTest's server and calls the JavaScript bridge as a
 * package would. Last, it reads the attempt back through a network repository to confirm the
 * commit reached the server. Each step waits with awaitMain because loading happens
 * asynchronously.
 */
package com.m360.android.scorm

import android.content.Intent
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.AppTest
import com.m360.android.R
import com.m360.android.catalog.R as CatalogR
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.api.ScormApi
import com.m360.android.scorm.ui.player.view.ScormJavascriptBridge
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.getOrNull
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A SCORM course opened from the catalog on the app's wiring plays online: the SCORM player
 * starts a new attempt from the platform's template, loads the package from the platform and
 * saves what the package commits there.
 */
class ScormOnlineTest : AppTest() {

    @Test
    fun `a SCORM course from the catalog plays online and its progress is saved on the platform`() {
        signIn(BOB, BOB_PASSWORD)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.catalog
        // The catalog fragment is attached asynchronously after the tab changes, so the cast on
        // the next line is made only once it is there.
        awaitMain { home.supportFragmentManager.findFragmentById(R.id.content) is CatalogFragment }
        val catalog = home.supportFragmentManager.findFragmentById(R.id.content) as CatalogFragment
        // Read afresh on every call, so the wait below sees the flipper switch from whatever it
        // showed first to the list.
        val content = { catalog.requireView().findViewById<ViewFlipper>(CatalogR.id.viewFlipper).currentView }
        // Two adapter items mean the sections have loaded; the item at position 1 holds the
        // trainings list used next.
        awaitMain { (content() as? RecyclerView)?.adapter?.itemCount == 2 }
        // Robolectric lays out no views on its own and findViewHolderForAdapterPosition gives null
        // for items not laid out, so both lists are measured and laid out by hand with sizes large
        // enough for the items used.
        val sections = (content() as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        val mostViewed = sections.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<RecyclerView>(CatalogR.id.sectionTrainings).apply { measure(0, 0); layout(0, 0, 2000, 800) }
        // The tapped training must be the SCORM course, as the assertion on the started activity
        // below requires.
        mostViewed.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the first non-null one is kept
        // instead of being replaced by a later null poll.
        awaitMain { started = started ?: shadowOf(home).nextStartedActivity; started != null }
        assertEquals(ScormPlayerActivity::class.java.name, started!!.component!!.className)

        val player = Robolectric.buildActivity(ScormPlayerActivity::class.java, started).setup().get()
        val webView = shadowOf(player.webView)
        // The page is loaded as a device loads it, so its client hears when it has finished.
        webView.performSuccessfulPageLoadClientCallbacks()
        // The player evaluates its loading script only after the page-finished callback, so a
        // non-null value means that step has run.
        awaitMain { webView.lastEvaluatedJavascript != null }
        val packages = "http://localhost:${server.port()}/api/scorm/packages/"
        // The player page's base URL is the server's packages path, and the script appends the SCO
        // path to it.
        assertEquals(packages, webView.lastLoadDataWithBaseURL.baseUrl)
        assertEquals("m360LoadSco(\"${packages}course-scorm/index.html\");", webView.lastEvaluatedJavascript)
        // Fetching the SCO page over HTTP shows the server really serves the package's content.
        assertTrue(URL("${packages}course-scorm/index.html").readText().contains("<h1>Fire drill</h1>"))

        val bridge = webView.getJavascriptInterface(ScormJavascriptBridge.NAME) as ScormJavascriptBridge
        // initialize is called before commit, in the order a SCORM package calls LMSInitialize and
        // then commits.
        bridge.initialize()
        bridge.commit("""{"cmi.core.lesson_status":"incomplete","cmi.core.lesson_location":"page2"}""")
        // The attempt id comes from the course player repository in the Koin graph, which holds
        // the attempt the player started.
        val attemptId = GlobalContext.get().get<CoursePlayerRepository>().attempt!!.id
        val platform = NetworkScormAttemptRepository(ScormApi(GlobalContext.get().get()))
        // Saving is asynchronous, so the server is polled until the stored data holds the
        // committed lesson location; runBlocking lets the suspend call run inside the poll.
        awaitMain { runBlocking { platform.getScormAttempt(attemptId) }.getOrNull()?.data?.contains("\"cmi.core.lesson_location\":\"page2\"") == true }
    }
}
