package com.m360.android.navigation.program

import com.m360.android.AppTest
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Alice opens the leadership program on the app's wiring against the stand-in server: its session
 * and modules show, a module opens the modules screen; she asks for a place in it and withdraws the
 * request. (The course page download and removal: OfflineAppTest.)
 */
class ProgramScreensTest : AppTest() {

    @Before
    fun signInAlice() {
        signIn()
    }

    /**
     * Builds and sets up a fresh ProgramActivity for the session each time it is called, so the
     * two tests share no activity state.
     */
    private fun program() = Robolectric.buildActivity(ProgramActivity::class.java, ProgramActivity.createIntent(app, "ps-leadership-1")).setup().get()

    @Test
    fun `the program lists its modules and a module opens on its page`() {
        val activity = program()
        // Waits on the last module's title so that every title checked next is already shown.
        activity.waitUntil { "Wrap-up" in activity.texts() }

        assertTrue(activity.texts().containsAll(listOf("Leadership, December", "Workplace safety", "Fire drill", "Wrap-up")))
        activity.click("Fire drill")
        // Robolectric records activities started from this one instead of launching them;
        // nextStartedActivity takes the first recorded intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProgramModulesActivity::class.java.name, next.component!!.className)
        // The tapped module's index, 1 for the second listed module, reaches the modules screen as
        // the "position" extra. The -1 default makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("position", -1))
    }

    @Test
    fun `a learner asks for a place in the session, then withdraws the request`() {
        val activity = program()
        // The register button appears only once the session has loaded, so tapping before this
        // wait could find no button.
        activity.waitUntil { "Register" in activity.texts() }

        activity.click("Register")
        activity.waitUntil { "Cancel my registration request" in activity.texts() }
        activity.click("Cancel my registration request")
        // Waits for the button to return to its initial label. This shows the withdrawal reached
        // the server and the screen reloaded its state.
        activity.waitUntil { "Register" in activity.texts() }
        assertTrue(activity.texts().toString(), "Register" in activity.texts())
    }
}
