/*
 * Launches the debug screen on the real application class and calls its presenter directly rather
 * than touching views. It then reads the stored environment and the API delegate from the global
 * Koin container that the application started.
 */
package com.m360.android.navigation

import com.m360.android.M360Application
import com.m360.android.navigation.debug.view.DebugActivity
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.util.network.ApiRequestDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug screen switching the API environment to a container: the choice is stored and the
 * requests go to that port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
class DebugActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `choosing a container port points the API at localhost`() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()

        // Drives the presenter directly with port 8123, which the assertions expect to see echoed
        // back.
        activity.presenter.onApiContainerPortChange(8123)

        val koin = GlobalContext.get()
        assertEquals(ApiEnvironment.Container(8123), koin.get<ApiEnvironmentRepository>().getApiEnvironment())
        // The model flags that a restart is required.
        assertTrue(activity.presenter.uiModel.value.apiEnvironment.requiredRestart)
        // The API delegate already reports the new base URL on port 8123 without any restart.
        assertEquals("http://localhost:8123/api/", koin.get<ApiRequestDelegate>().apiUrl)
    }
}
