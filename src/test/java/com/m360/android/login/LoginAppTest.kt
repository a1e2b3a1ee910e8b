package com.m360.android.login

import com.m360.android.AppTest
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.landing.view.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The login screens on the app's own wiring, against the stand-in server. */
class LoginAppTest : AppTest() {

    @Test(timeout = 60_000)
    fun `logged out, Landing opens the login`() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        waitUntil { shadowOf(landing).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }
}
