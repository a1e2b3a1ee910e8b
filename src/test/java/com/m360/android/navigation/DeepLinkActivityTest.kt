package com.m360.android.navigation

import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import com.m360.android.AppTest
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Deep links against the stand-in server, signed in as a seeded learner, through the app's own
 * wiring (DeepLinkModule's resolvers and flow controller): each kind of link opens its screen on top
 * of Landing, and a link to a group the learner cannot load shows the no-access dialog.
 */
@Config(shadows = [DeepLinkActivityTest.StackRecordingInstrumentation::class])
class DeepLinkActivityTest : AppTest() {

    /**
     * TaskStackBuilder starts its stack through Context.startActivitiesAsUser, which Robolectric
     * does not record: this records that stack as Activity.startActivities is recorded.
     */
    @Implements(Instrumentation::class)
    class StackRecordingInstrumentation : ShadowInstrumentation() {
        @Implementation
        protected fun execStartActivitiesAsUser(
            who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?, intents: Array<Intent>, options: Bundle?, userId: Int,
        ): Int {
            execStartActivities(who, contextThread, token, target, intents, options)
            return 0
        }
    }

    @Before
    fun signInAlice() {
        signIn()
    }

    @Test
    fun `each link kind opens its screen above Landing`() {
        val navigation = "com.m360.android.navigation"
        mapOf(
            "m360://programs/ps-leadership-1" to "$navigation.program.main.view.ProgramActivity",
            "m360://paths/pa-onboarding" to "com.m360.android.path.ui.description.view.PathDescriptionActivity",
            "m360://groups/g-sales" to "$navigation.groups.detailed.view.GroupActivity",
            "m360://catalog" to "$navigation.home.view.HomeActivity",
        ).forEach { (url, screen) ->
            assertEquals(url, listOf("$navigation.landing.view.LandingActivity", screen), open(url))
        }
    }

    @Test
    fun `a link to a module of a session opens the module above its session`() {
        val program = "com.m360.android.navigation.program"
        assertEquals(
            listOf("com.m360.android.navigation.landing.view.LandingActivity", "$program.main.view.ProgramActivity", "$program.modules.view.ProgramModulesActivity"),
            open("m360://programs/ps-leadership-1/modules/2"),
        )
    }

    @Test
    fun `the platform's web links open their screen, other links go to a browser`() {
        val navigation = "com.m360.android.navigation"
        val web = "http://localhost:${server.port()}"
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") },
        )
        // The system hands a link of the platform's host to the app's link screen.
        val handler = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$web/groups/g-sales")), 0)
        assertEquals(DeepLinkActivity::class.java.name, handler?.activityInfo?.name)
        mapOf(
            "$web/groups/g-sales" to "$navigation.groups.detailed.view.GroupActivity",
            "$web/safelink/L2dyb3Vwcy9nLXNhbGVz" to "$navigation.groups.detailed.view.GroupActivity",
            "$web/api/mails/trackClick?path=%2Fpaths%2Fpa-onboarding" to "com.m360.android.path.ui.description.view.PathDescriptionActivity",
        ).forEach { (url, screen) ->
            assertEquals(url, listOf("$navigation.landing.view.LandingActivity", screen), open(url))
        }
        // Another host, and a page of the platform the app has no screen for.
        listOf("https://www.example.com/groups/g-sales", "$web/trainings/tr-1").forEach { url ->
            assertEquals(url, listOf(browser.packageName), open(url))
        }
    }

    @Test
    fun `a link the learner cannot open shows the no-access dialog`() {
        // A group that does not load, a kind the app does not know, a kind without its id, a safe link of the app's scheme.
        listOf("m360://groups/g-unknown", "m360://trainings/tr-1", "m360://courses", "m360://safelink/L2dyb3Vwcy9nLXNhbGVz").forEach { url ->
            ShadowDialog.reset()
            assertEquals(url, emptyList<String>(), open(url))
            assertNotNull(url, ShadowDialog.getLatestDialog() as? AlertDialog)
        }
    }

    /** Opens the link and answers the screens it started (a browser by its package), in order (Robolectric hands them back last first). */
    private fun open(url: String): List<String> {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.newIntent(app, url))
            .setup().get()
        val started = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && ShadowDialog.getLatestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className ?: it.`package`!! }
            if (started.isNotEmpty()) break
            Thread.sleep(50)
        }
        return started.reversed()
    }
}
