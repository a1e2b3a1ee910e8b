package com.m360.mobile.player.course

import android.os.Looper
import com.m360.android.M360Application
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.player.course.ui.CoursePresenter
import com.m360.mobile.player.course.ui.CourseUiModel
import com.m360.mobile.player.course.ui.PlayerCourseNavigation
import com.m360.mobile.util.Id
import com.m360.stubs.server.StandInServer
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The course screen's presenter before playing, built by Koin as KoinInitializer starts the app,
 * over the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
class CoursePresenterTest {

    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))
    private val presenter by lazy { GlobalContext.get().get<CoursePresenter> { parametersOf(CoroutineScope(Dispatchers.IO)) } }

    @Before
    fun signIn() = runBlocking {
        SharedPreferencesApiEnvironmentRepository(RuntimeEnvironment.getApplication())
            .setApiEnvironment(ApiEnvironment.Container(server.port()))
        GlobalContext.get().get<LoginWithPasswordInteractor>().execute("alice@northwind.example", "Welcome2024", isOnline = true)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `a free course shows with its author and elements`() {
        presenter.start(CourseContext(AttemptContext.Free(Id("course-safety")), attemptId = null, pathContext = null))
        // The repositories answer through the main looper: it runs while the course loads.
        val deadline = System.currentTimeMillis() + 20_000
        while (presenter.uiModel.value == null && presenter.error.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val shown = presenter.uiModel.value ?: presenter.error.value

        val course = (shown as CourseUiModel.Content).uiModel
        assertEquals("Workplace safety" to "Alice Martin", course.module.title to course.module.author)
        assertEquals(listOf("Introduction", "Emergency exits", "Protective equipment", "Your opinion"), course.elements.map { it.title })
    }

    @Test
    fun `a course of an ended program session sends the learner back to the session`() = runBlocking {
        val navigation = async(start = CoroutineStart.UNDISPATCHED) { presenter.navigation.first() }
        presenter.start(CourseContext(AttemptContext.Program(Id("course-safety"), Id("ps-leadership-1")), null, null))

        assertEquals(PlayerCourseNavigation.RedirectToSession("ps-leadership-1"), withTimeout(20_000) { navigation.await() })
    }
}
