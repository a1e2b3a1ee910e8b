/*
 * Drives the path description screen through Robolectric after a sign-in: it builds the activity
 * for one path id, waits for the path's texts to load, then clicks Register and checks which
 * activity was started. The waits are needed because the content and the navigation arrive after
 * setup and after the click return, so asserting at once would see an empty screen or no started
 * intent.
 */
package com.m360.android.path

import com.m360.android.AppTest
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.sessionselection.view.SessionSelectionActivity
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Alice, in no session of pa-onboarding, opens the path on the app's wiring: its name and Register
 * show, and Register leads to the session selection.
 */
class PathDescriptionActivityTest : AppTest() {

    @Test
    fun `the path shows and Register leads to the session selection`() {
        signIn()
        val activity = Robolectric.buildActivity(PathDescriptionActivity::class.java, PathDescriptionActivity.createIntent(app, "pa-onboarding"))
            .setup().get()
        activity.waitUntil { "REGISTER" in activity.texts() }
        assertTrue(activity.texts().toString(), "Onboarding" in activity.texts())

        activity.click("REGISTER")
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity read below
        // still finds it.
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        // The started intent is compared by component class name only; its extras are not checked
        // here.
        assertEquals(SessionSelectionActivity::class.java.name, next.component!!.className)
    }
}
