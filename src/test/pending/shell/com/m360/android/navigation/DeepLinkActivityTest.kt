package com.m360.android.navigation

import android.app.AlertDialog
import android.os.Looper
import com.m360.android.M360Application
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.stubs.server.StandInServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Deep links against the stand-in server, signed in as a seeded learner: each kind of link opens
 * its screen on top of Landing, and a link to a group the learner cannot load shows the no-access
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
class DeepLinkActivityTest {

    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    @Before
    fun signIn() {
        SharedPreferencesApiEnvironmentRepository(RuntimeEnvironment.getApplication())
            .setApiEnvironment(ApiEnvironment.Container(server.port()))
        val login: LoginWithPasswordInteractor = GlobalContext.get().get()
        runBlocking { login.execute("alice@northwind.example", "Welcome2024", isOnline = true) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `each link kind opens its screen above Landing`() {
        val navigation = "com.m360.android.navigation"
        mapOf(
            "m360://programs/ps-leadership-1" to "$navigation.program.main.view.ProgramActivity",
            "m360://paths/pa-onboarding" to "com.m360.android.path.ui.description.view.PathDescriptionActivity",
            "m360://groups/g-sales" to "$navigation.groups.detailed.view.GroupActivity",
            "m360://courses/course-safety" to "com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity",
            "m360://catalog" to "$navigation.home.view.HomeActivity",
        ).forEach { (url, screen) ->
            assertEquals(url, listOf("$navigation.landing.view.LandingActivity", screen), open(url))
        }
    }

    @Test
    fun `a group the learner cannot load shows the no-access dialog`() {
        assertEquals(emptyList<String>(), open("m360://groups/g-unknown"))

        assertNotNull(ShadowDialog.getLatestDialog() as? AlertDialog)
    }

    /** Opens the link and answers the screens it started, in order. */
    private fun open(url: String): List<String> {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.newIntent(RuntimeEnvironment.getApplication(), url))
            .setup().get()
        val started = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && ShadowDialog.getLatestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component!!.className }
            if (started.isNotEmpty()) break
            Thread.sleep(50)
        }
        return started
    }
}
