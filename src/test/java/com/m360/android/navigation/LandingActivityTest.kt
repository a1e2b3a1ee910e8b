package com.m360.android.navigation

import android.os.Looper
import com.m360.android.login.LoginScreensTestKoin
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.android.util.config.AndroidDebugConfigSource
import com.m360.mobile.config.data.DebugConfigSource
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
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
@Config(application = ShellTestApp::class)
class LandingActivityTest {

    private val platform = LoginScreensTestKoin()

    init {
        val app = RuntimeEnvironment.getApplication() as ShellTestApp
        val koin = GlobalContext.get()
        koin.loadModules(listOf(module {
            single<ApiEnvironmentRepository> { SharedPreferencesApiEnvironmentRepository(app) }
            factory<DebugConfigSource> { AndroidDebugConfigSource(app) }
        }))
        app.injector = dagger.android.AndroidInjector { (it as LandingActivity).loginInteractor = koin.get() }
    }

    @After
    fun tearDown() = platform.stop()

    @Test
    fun `logged out, Landing opens login`() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

        val started = awaitStartedActivity(landing)

        assertEquals("com.m360.android.login.ui.login.LoginActivity", started)
    }

    @Test
    fun `with a token, Landing logs in and opens Home`() {
        val token = login()
        val intent = LandingActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("token", token)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()

        val started = awaitStartedActivity(landing)

        assertEquals(HomeActivity::class.java.name, started)
        assertEquals(token, platform.authentication?.token)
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
        val connection = URL("http://localhost:${platform.server.port()}/api/auth/login").openConnection() as HttpURLConnection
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
