package com.m360.android.path

import com.m360.android.path.ui.steps.PathStepsActivity
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel
import com.m360.mobile.path.ui.sessionchooser.SessionChooserDismiss
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The onboarding path from the stand-in server: its steps screen opens on the workshop step, and
 * its session chooser enrols Alice in a session open to self-registration (not in one asking for
 * approval).
 */
@RunWith(RobolectricTestRunner::class)
class PathStepsTest {

    private val platform = TrainingsPlatform()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Strings.context = app
        Drawables.context = app
        platform.signIn("alice@northwind.example", "Welcome2024")
    }

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `the steps screen shows the path's steps`() {
        startKoin { modules(module { factory<PathRepository> { platform.koin.get() }; single { ErrorUiModelMapper() } }) }
        val activity = Robolectric.buildActivity(PathStepsActivity::class.java, PathStepsActivity.createIntent(app, "pa-onboarding", "cl-workshop"))
            .setup().get()
        activity.waitUntil { "Workshop" in activity.texts() }

        assertTrue(activity.texts().containsAll(listOf("Leadership", "Lead a team.", "Workshop", "Meet the team.")))
    }

    @Test
    fun `the session chooser enrols in a session open to self-registration`() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val presenter = platform.koin.get<PathSessionChooserPresenter> { parametersOf(scope) }
        presenter.start("pa-onboarding")
        val content = withTimeout(10_000) { presenter.uiModel.first { it is PathSessionChooserUiModel.Content } } as PathSessionChooserUiModel.Content
        assertEquals(listOf("Winter intake", "Spring intake"), content.items.map { it.title })

        presenter.onSessionSelected("ses-onboarding-2")
        withTimeout(10_000) { presenter.uiModel.first { it is PathSessionChooserUiModel.Error } }

        val dismissed = async(start = CoroutineStart.UNDISPATCHED) { presenter.dismiss.first() }
        presenter.onSessionSelected("ses-onboarding-1")
        assertEquals(SessionChooserDismiss, withTimeout(10_000) { dismissed.await() })
        scope.cancel()
    }
}
