/*
 * Checks the onboarding path in two ways, signing in before each test: the steps screen is built
 * as an activity, and the session chooser presenter is taken straight from the Koin global
 * context. The presenter test calls start, then selects sessions, reading the presenter's uiModel
 * flow for Content or Error and its dismiss flow for the dismissal signal.
 */
package com.m360.android.path

import com.m360.android.AppTest
import com.m360.android.path.ui.steps.PathStepsActivity
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel
import com.m360.mobile.path.ui.sessionchooser.SessionChooserDismiss
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric

/**
 * The onboarding path on the app's wiring: its steps screen opens on the workshop step, and
 * its session chooser enrols Alice in a session open to self-registration (not in one asking for
 * approval).
 */
class PathStepsTest : AppTest() {

    @Before
    fun signInAlice() {
        signIn()
    }

    @Test
    fun `the steps screen shows the path's steps`() {
        val activity = Robolectric.buildActivity(PathStepsActivity::class.java, PathStepsActivity.createIntent(app, "pa-onboarding", "cl-workshop"))
            .setup().get()
        // The wait is on the step's title, so the assertion below runs on a loaded screen rather
        // than the first empty layout.
        activity.waitUntil { "Workshop" in activity.texts() }

        assertTrue(activity.texts().containsAll(listOf("Leadership", "Lead a team.", "Workshop", "Meet the team.")))
    }

    @Test
    fun `the session chooser enrols in a session open to self-registration`() = runBlocking {
        // Unconfined runs the presenter's launched work at once on the calling thread, and the
        // scope is cancelled at the end so nothing it started outlives the test.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The scope is passed as a Koin parameter, so the presenter launches its work in it.
        val presenter = GlobalContext.get().get<PathSessionChooserPresenter> { parametersOf(scope) }
        presenter.start("pa-onboarding")
        // Waits up to ten seconds for the first Content model, skipping any loading states before
        // it, and fails with a timeout otherwise.
        val content = withTimeout(10_000) { presenter.uiModel.first { it is PathSessionChooserUiModel.Content } } as PathSessionChooserUiModel.Content
        assertEquals(listOf("Winter intake", "Spring intake"), content.items.map { it.title })

        // Selecting the second session is expected to surface as an Error model, not as a
        // dismissal.
        presenter.onSessionSelected("ses-onboarding-2")
        withTimeout(10_000) { presenter.uiModel.first { it is PathSessionChooserUiModel.Error } }

        // UNDISPATCHED starts collecting dismiss before the next selection, so the collector is
        // already waiting when that selection emits.
        val dismissed = async(start = CoroutineStart.UNDISPATCHED) { presenter.dismiss.first() }
        presenter.onSessionSelected("ses-onboarding-1")
        assertEquals(SessionChooserDismiss, withTimeout(10_000) { dismissed.await() })
        scope.cancel()
    }
}
