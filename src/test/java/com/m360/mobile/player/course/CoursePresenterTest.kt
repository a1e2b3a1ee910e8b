/*
 * Drives CoursePresenter, taken from the global Koin context the application setup starts, after a
 * sign-in before each test. The first test waits for the first non-null value of either the ui
 * model or the error flow. A load failure therefore ends the wait at once and fails on the cast
 * instead of running into the timeout. The second test subscribes to navigation before calling
 * start, so the redirect is not missed.
 */
package com.m360.mobile.player.course

import com.m360.android.AppTest
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.player.course.ui.CoursePresenter
import com.m360.mobile.player.course.ui.CourseUiModel
import com.m360.mobile.player.course.ui.PlayerCourseNavigation
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The course screen's presenter before playing, built by Koin as KoinInitializer starts the app,
 * over the stand-in server.
 */
class CoursePresenterTest : AppTest() {

    /**
     * Lazy, so the presenter is only resolved when a test first uses it, after setup has run; its
     * scope runs on Dispatchers.IO.
     */
    private val presenter by lazy { GlobalContext.get().get<CoursePresenter> { parametersOf(CoroutineScope(Dispatchers.IO)) } }

    @Before
    fun signInAlice() {
        signIn()
    }

    @Test
    fun `a free course shows with its author and elements`() = runBlocking {
        presenter.start(CourseContext(AttemptContext.Free(Id("course-safety")), attemptId = null, pathContext = null))
        val shown = withTimeout(20_000) { merge(presenter.uiModel.filterNotNull(), presenter.error.filterNotNull()).first() }

        // The cast fails the test if the error flow emitted first or the model is another state.
        val course = (shown as CourseUiModel.Content).uiModel
        assertEquals("Workplace safety" to "Alice Martin", course.module.title to course.module.author)
        assertEquals(listOf("Introduction", "Emergency exits", "Protective equipment", "Your opinion"), course.elements.map { it.title })
    }

    @Test
    fun `a course of an ended program session sends the learner back to the session`() = runBlocking {
        // Started UNDISPATCHED so the collector is already subscribed when start runs; a
        // navigation emitted before subscribing would otherwise be lost unless the flow replays
        // it.
        val navigation = async(start = CoroutineStart.UNDISPATCHED) { presenter.navigation.first() }
        presenter.start(CourseContext(AttemptContext.Program(Id("course-safety"), Id("ps-leadership-1")), null, null))

        assertEquals(PlayerCourseNavigation.RedirectToSession("ps-leadership-1"), withTimeout(20_000) { navigation.await() })
    }
}
