package com.m360.android.navigation

import android.os.Looper
import com.m360.android.M360Application
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.stubs.server.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Home against the stand-in server, signed in as a seeded learner: each tab of the bottom bar
 * shows its screen; the challenge tab stays hidden while challenges are off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
class HomeActivityTest {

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
    fun `each tab shows its screen`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)

        mapOf(
            R.id.programs to "MyTrainingsFragment",
            R.id.feed to "MainFeedFragment",
            R.id.catalog to "CatalogFragment",
            R.id.profile to "MyProfileFragment",
        ).forEach { (tab, screen) ->
            tabs.selectedItemId = tab
            settle()
            assertEquals(screen, home.supportFragmentManager.findFragmentById(R.id.content)!!::class.java.simpleName)
        }
        assertFalse(tabs.menu.findItem(R.id.challenge).isVisible)
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
