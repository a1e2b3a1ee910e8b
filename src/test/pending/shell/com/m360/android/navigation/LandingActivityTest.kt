package com.m360.android.navigation

import android.os.Looper
import com.m360.android.M360Application
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher against the stand-in server: logged out it opens login; with a token extra it logs
 * in with it and opens Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
class LandingActivityTest {

    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    @Before
    fun pointAtServer() {
        SharedPreferencesApiEnvironmentRepository(RuntimeEnvironment.getApplication())
            .setApiEnvironment(ApiEnvironment.Container(server.port()))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `logged out, Landing opens login`() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

        val started = awaitStartedActivity(landing)

        assertEquals("com.m360.android.login.ui.login.LoginActivity", started)
    }

    @Test
    fun `with a token, Landing logs in and opens Home`() {
        val intent = LandingActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("token", login())
        val landing = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()

        val started = awaitStartedActivity(landing)

        assertEquals(HomeActivity::class.java.name, started)
    }

    private fun awaitStartedActivity(activity: android.app.Activity): String? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }

    private fun login(): String {
        val connection = URL("http://localhost:${server.port()}/api/auth/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"email":"alice@northwind.example","password":"Welcome2024","rememberMe":true}""".toByteArray())
        }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
