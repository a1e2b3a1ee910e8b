package com.m360.android.navigation.history

import com.m360.mobile.history.ui.HistoryPresenter
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.fake
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The trainings history from the stand-in server: Chloe's completed program shows and opens;
 * Alice has completed nothing yet.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    private val platform = TrainingsPlatform()
    private val app = RuntimeEnvironment.getApplication()
    private val navigations = mutableListOf<ProgramNavigation>()

    @Before
    fun setUp() {
        Strings.context = app
        Drawables.context = app
        val online = object : NetworkChecker(app) {
            override fun isNetworkAvailable() = true
        }
        startKoin {
            modules(module {
                factory { (scope: CoroutineScope) -> HistoryPresenter(scope, platform.koin.get(), platform.koin.get(), platform.koin.get(), online) }
                factory<ProgramNavigator> { fake { _, args -> navigations += args[0] as ProgramNavigation } }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `completed trainings show and open`() {
        platform.signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.createIntent(app)).setup().get()
        activity.waitUntil { "Leadership, December" in activity.texts() }
        assertTrue(activity.texts().toString(), "Leadership, December" in activity.texts())

        activity.click("Leadership, December")
        activity.waitUntil { navigations.isNotEmpty() }

        assertEquals(listOf(ProgramNavigation.NavigateToSession("ps-leadership-1")), navigations)
    }

    @Test
    fun `no completed training shows the empty state`() {
        platform.signIn("alice@northwind.example", "Welcome2024")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.createIntent(app)).setup().get()
        activity.waitUntil { "No completed trainings yet" in activity.texts() }

        assertTrue("No completed trainings yet" in activity.texts())
    }
}
