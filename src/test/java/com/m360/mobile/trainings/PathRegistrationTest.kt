/*
 * Drives PathDescriptionPresenter and SessionSelectionPresenter, both taken from
 * TrainingsPlatform's Koin graph on one Default-dispatcher scope. Strings and Drawables get the
 * Robolectric application before the sign-in. describe builds a fresh description presenter on
 * each call, so calling it after an action loads the path again instead of reusing an earlier
 * model. Each test subscribes to navigation before acting on a session, then checks where
 * navigation goes and how the path header changes. The scope is cancelled and the platform closed
 * afterwards.
 */
package com.m360.mobile.trainings

import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content.Header.Action
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel
import com.m360.mobile.util.toId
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A path's description and the registration to one of its sessions, through the presenters as
 * pathModules builds them, against the stand-in server (alice is in no session of pa-onboarding).
 */
@RunWith(RobolectricTestRunner::class)
class PathRegistrationTest {

    private val platform = TrainingsPlatform()
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun setUp() {
        Strings.context = RuntimeEnvironment.getApplication()
        Drawables.context = RuntimeEnvironment.getApplication()
        platform.signIn("alice@northwind.example", "Welcome2024")
    }

    @After
    fun tearDown() {
        scope.cancel()
        platform.close()
    }

    /**
     * A new presenter on each call, on the shared scope; earlier ones keep running until tearDown
     * cancels that scope.
     */
    private fun describe(): PathDescriptionUiModel.Content = runBlocking {
        val presenter: PathDescriptionPresenter = platform.koin.get { parametersOf(scope) }
        presenter.start("pa-onboarding")
        // Waits up to 10 s for the first model past Loading; the cast fails the test on any state
        // other than Content.
        withTimeout(10_000) { presenter.uiModel.first { it !is PathDescriptionUiModel.Loading } } as PathDescriptionUiModel.Content
    }

    @Test
    fun `registering to a catalog session opens the path's steps`() = runBlocking {
        val before = describe()
        assertEquals("Onboarding", before.header.name)
        // Not registered yet: the header offers Register and shows no session.
        assertEquals(Action.Register, before.header.action)
        assertNull(before.header.session)
        // Steps in path order: a training, pt-leadership, then a classroom, cl-workshop.
        assertEquals(listOf("pt-leadership", "cl-workshop"), before.steps.map { it.id })
        assertEquals("Leadership", (before.steps[0].uiModel as TrainingUiModel).title)
        assertEquals("Onboarding certificate", before.certificate?.title)

        val selection: SessionSelectionPresenter = platform.koin.get { parametersOf(scope) }
        selection.start("pa-onboarding".toId())
        val sessions = withTimeout(10_000) {
            selection.uiModel.first { it !is SessionSelectionUiModel.Loading }
        } as SessionSelectionUiModel.Content
        assertEquals(
            listOf(SessionSelectionUiModel.Content.Session.Action.Register, SessionSelectionUiModel.Content.Session.Action.EnrollmentRequest),
            sessions.sessions.map { it.action },
        )
        assertEquals(listOf("Winter intake", "Spring intake"), sessions.sessions.map { it.summary.title })

        // Subscribed UNDISPATCHED before onAction, so the navigation it emits is not missed.
        val navigation = async(start = CoroutineStart.UNDISPATCHED) { selection.pathNavigation.first() }
        selection.onAction("ses-onboarding-1".toId())
        // Registering to the first session moves on to choosing a slot in it.
        assertEquals(PathNavigation.NavigateToSlotSelection("pa-onboarding", "ses-onboarding-1"), withTimeout(10_000) { navigation.await() })

        val after = describe()
        // After registering, the header offers Next and shows the chosen session, which can still
        // be withdrawn from.
        assertEquals(Action.Next, after.header.action)
        assertEquals("Winter intake", after.header.session?.title)
        assertEquals(true, after.header.session?.canWithdraw)
        // The first step is open; the second stays locked until the earlier steps are finished,
        // though its classroom slot can already be picked.
        assertNull(after.steps[0].accessibilityError)
        assertEquals("Finish the previous steps first.", after.steps[1].accessibilityError)
        assertTrue((after.steps[1].uiModel as ClassroomUiModel).isSlotSelectable)
    }

    @Test
    fun `a session asking for approval takes an enrollment request, then waits for approval`() = runBlocking {
        val selection: SessionSelectionPresenter = platform.koin.get { parametersOf(scope) }
        selection.start("pa-onboarding".toId())
        // Waits for Content so that onAction runs against loaded sessions.
        withTimeout(10_000) { selection.uiModel.first { it is SessionSelectionUiModel.Content } }

        val navigation = async(start = CoroutineStart.UNDISPATCHED) { selection.pathNavigation.first() }
        selection.onAction("ses-onboarding-2".toId())

        // Unlike a direct registration, a session needing approval sends the learner back to the
        // path, not to slot selection.
        assertEquals(PathNavigation.NavigateBackToPath("pa-onboarding"), withTimeout(10_000) { navigation.await() })
        // The path now shows the request waiting for a manager's approval.
        assertEquals(Action.WaitingForApproval, describe().header.action)
    }
}
