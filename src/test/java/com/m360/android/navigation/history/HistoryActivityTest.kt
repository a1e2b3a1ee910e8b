/*
 * Opens the history screen for the account signed in at the time and waits until an expected text
 * appears among the screen's texts. It then checks that text, or clicks a listed training by its
 * title and reads the activity started next.
 */
package com.m360.android.navigation.history

import com.m360.android.AppTest
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The trainings history on the app's wiring: Alice has completed nothing yet; Chloe has completed
 * the leadership program, which opens from the list.
 */
class HistoryActivityTest : AppTest() {

    /**
     * Builds and sets up a new history activity each call, for whichever account is signed in at
     * that moment, so signIn must come first.
     */
    private fun history() = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.createIntent(app)).setup().get()

    @Test
    fun `no completed training shows the empty state`() {
        signIn()
        val activity = history()
        activity.waitUntil { "No completed trainings yet" in activity.texts() }

        // Repeats the check after the wait and prints every text on failure, so a timeout shows
        // what the screen did show.
        assertTrue(activity.texts().toString(), "No completed trainings yet" in activity.texts())
    }

    @Test
    fun `completed trainings show and open`() {
        // This account has completed the program.
        signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = history()
        activity.waitUntil { "Leadership, December" in activity.texts() }
        assertTrue(activity.texts().toString(), "Leadership, December" in activity.texts())

        activity.click("Leadership, December")
        // Waits until the tap has started an activity, before the start is read.
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
        // take it here.
        assertEquals(ProgramActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
