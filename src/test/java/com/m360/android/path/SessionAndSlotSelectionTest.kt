/*
 * Walks the registration flow through real activities: session selection starts slot selection,
 * and slot selection starts the path description. Each hand-off is checked by reading the intent
 * Robolectric recorded, and that intent is used to build the next activity. The second test keeps
 * a Home activity in the background while registering on another screen, then checks that both
 * this Home, once restarted, and a newly built one list the path. Two private view-tree walkers
 * read texts and find a button without needing view ids.
 */
package com.m360.android.path

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.m360.android.AppTest
import com.m360.android.classroom.ui.slotselection.SlotSelectionActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.sessionselection.view.SessionSelectionActivity
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Alice, in no session of pa-onboarding, opens the session selection on the app's wiring,
 * registers to the winter intake, is sent to the slot selection, picks the morning slot and is sent
 * back to the path; her trainings then list the path, in the Home she returns to and in a new one.
 */
class SessionAndSlotSelectionTest : AppTest() {

    /** A tall screen, so that the list shows the spring intake below the winter one. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun `registering to a session leads to the slot selection, where a slot is picked`() {
        signIn()
        val sessions = Robolectric.buildActivity(SessionSelectionActivity::class.java, SessionSelectionActivity.createIntent(app, "pa-onboarding"))
            .setup().get()
        // Waits on an exact match for the later session, so the list is loaded past its first
        // entry before the checks.
        sessions.waitUntil { sessions.texts().any { it == "Spring intake" } }
        // The spring intake (March 2027) is yet to start: the time until it, not "Just now".
        assertTrue(sessions.texts().toString(), "Starts in" in sessions.texts() && "Just now" !in sessions.texts())
        sessions.click("REGISTER")
        sessions.waitUntil { shadowOf(sessions).peekNextStartedActivity() != null }
        val toSlots = shadowOf(sessions).nextStartedActivity
        assertEquals(SlotSelectionActivity::class.java.name, toSlots.component!!.className)

        // The recorded intent is reused as it is, so the slot screen gets whatever extras the
        // session screen put in it.
        val slots = Robolectric.buildActivity(SlotSelectionActivity::class.java, toSlots).setup().get()
        slots.waitUntil { slots.presenter.uiModel.value is SlotSelectionUiModel.Content }
        // Before a slot is picked, Done stays hidden; the presenter's state is read directly
        // rather than the views.
        assertEquals(false, (slots.presenter.uiModel.value as SlotSelectionUiModel.Content).isDoneVisible)
        slots.click("REGISTER")
        // as? keeps the wait from throwing when the model is not Content at one of its polls.
        slots.waitUntil { (slots.presenter.uiModel.value as? SlotSelectionUiModel.Content)?.isDoneVisible == true }
        assertTrue("REGISTERED" in slots.texts())

        // Done (shown once every classroom has a slot) sends the learner back to the path.
        slots.window.decorView.button()!!.performClick()
        slots.waitUntil { shadowOf(slots).peekNextStartedActivity() != null }
        assertEquals(PathDescriptionActivity::class.java.name, shadowOf(slots).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a path registered to is listed in the trainings tab on return and in a new Home`() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app, com.m360.android.R.id.programs)).setup()
        home.get().waitUntil { "No training yet" in home.get().window.decorView.textViews() }
        // Pausing and stopping Home leaves it in the background, so the later restart checks that
        // it refreshes on return.
        home.pause().stop()
        val sessions = Robolectric.buildActivity(SessionSelectionActivity::class.java, SessionSelectionActivity.createIntent(app, "pa-onboarding"))
            .setup().get()
        sessions.waitUntil { sessions.texts().any { it == "Winter intake" } }
        sessions.click("REGISTER")
        sessions.waitUntil { shadowOf(sessions).peekNextStartedActivity() != null }

        // A Home built after registering holds no state from before, so it shows what a fresh load
        // returns.
        val newHome = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app, com.m360.android.R.id.programs)).setup().get()
        newHome.waitUntil { "Onboarding" in newHome.window.decorView.textViews() }
        assertTrue("Onboarding" in newHome.window.decorView.textViews())
        // Restarting and resuming the kept Home is the return path whose refresh is checked.
        home.restart().resume()
        home.get().waitUntil { "Onboarding" in home.get().window.decorView.textViews() }
        assertTrue("Onboarding" in home.get().window.decorView.textViews())
    }

    /**
     * Collects the text of every TextView under this view, depth-first in child order; a view that
     * is neither a TextView nor a ViewGroup gives an empty list. A TextView is matched first, so a
     * Button, which extends TextView, adds its label too.
     */
    private fun View.textViews(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).textViews() } }.orEmpty()

    /**
     * Returns the first Button found depth-first, or null when there is none; Done is clicked
     * through this, so any Button earlier in the tree would be clicked instead.
     */
    private fun View.button(): Button? = this as? Button
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).button() } }
}
