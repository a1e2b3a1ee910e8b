package com.m360.android.path

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.m360.android.classroom.ui.slotselection.SlotSelectionActivity
import com.m360.android.path.ui.sessionselection.view.SessionSelectionActivity
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.fake
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Alice, in no session of pa-onboarding, opens the session selection from the stand-in server,
 * registers to the winter intake, is sent to the slot selection, and picks the morning slot.
 */
@RunWith(RobolectricTestRunner::class)
class SessionAndSlotSelectionTest {

    private val platform = TrainingsPlatform()
    private val navigations = mutableListOf<PathNavigation>()

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `registering to a session leads to the slot selection, where a slot is picked`() {
        val app = RuntimeEnvironment.getApplication()
        Strings.context = app
        Drawables.context = app
        platform.signIn("alice@northwind.example", "Welcome2024")
        startKoin {
            modules(module {
                factory { (scope: CoroutineScope) -> platform.koin.get<SessionSelectionPresenter> { parametersOf(scope) } }
                factory { (scope: CoroutineScope) -> platform.koin.get<SlotSelectionPresenter> { parametersOf(scope) } }
                factory<PathNavigator> { fake { _, args -> navigations += args[0] as PathNavigation } }
                single<Logger.Printer> {
                    object : Logger.Printer {
                        override fun isLoggable(level: Logger.Level) = false
                        override fun log(level: Logger.Level, tag: String, throwable: Throwable?, message: String) = Unit
                        override fun report(throwable: Throwable) = throwable.printStackTrace()
                    }
                }
                factory<LocationNavigator> { fake { _, _ -> Unit } }
            })
        }

        val sessions = Robolectric.buildActivity(
            SessionSelectionActivity::class.java,
            SessionSelectionActivity.createIntent(app, "pa-onboarding"),
        ).setup().get()
        sessions.waitUntil { sessions.texts().any { it == "Winter intake" } }
        sessions.click("REGISTER")
        sessions.waitUntil { navigations.isNotEmpty() }
        assertEquals(listOf(PathNavigation.NavigateToSlotSelection("pa-onboarding", "ses-onboarding-1")), navigations)

        val slots = Robolectric.buildActivity(
            SlotSelectionActivity::class.java,
            SlotSelectionActivity.createIntent(app, "pa-onboarding", "ses-onboarding-1"),
        ).setup().get()
        slots.waitUntil { slots.presenter.uiModel.value is SlotSelectionUiModel.Content }
        assertEquals(false, (slots.presenter.uiModel.value as SlotSelectionUiModel.Content).isDoneVisible)
        slots.click("REGISTER")
        slots.waitUntil { (slots.presenter.uiModel.value as? SlotSelectionUiModel.Content)?.isDoneVisible == true }
        assertTrue("REGISTERED" in slots.texts())

        // Done (shown once every classroom has a slot) sends the learner back to the path.
        slots.window.decorView.button()!!.performClick()
        slots.waitUntil { navigations.size == 2 }
        assertEquals(PathNavigation.NavigateBackToPath("pa-onboarding"), navigations[1])
    }

    private fun View.button(): Button? = this as? Button
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).button() } }
}
