/*
 * Opens ElementViewerActivity for a question of one course, through the activity's own intent
 * factory, and checks the states the screen reaches. Loading is asynchronous, so each test polls
 * with awaitUntil before reading views. One element id yields the question with disabled answer
 * buttons and visible forum highlights; the other yields the error view with its retry action.
 */
package com.m360.android.player.elementviewer

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.m360.android.player.PlayerAppTest
import com.m360.android.player.R
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.mobile.course.core.entity.CourseElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/**
 * A question opened from the feed in the app's own element viewer, outside any attempt, against
 * the stand-in server.
 */
class ElementViewerActivityTest : PlayerAppTest() {

    private fun view(elementId: String): ElementViewerActivity {
        val intent = ElementViewerActivity.createIntent(app, "course-drill", elementId, CourseElement.Type.QUESTION)
        // setup() drives the activity through create, start and resume, so loading has begun by
        // the time it returns.
        return Robolectric.buildActivity(ElementViewerActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a question is shown with its forum highlights and cannot be answered`() {
        val activity = view("q-exits")

        // Polls until the question text is non-empty, because the view stays empty while the
        // element loads.
        awaitUntil { activity.findViewById<TextView>(R.id.question)?.text?.isNotEmpty() == true }
        assertEquals("Emergency exits must stay clear at all times.", activity.findViewById<TextView>(R.id.question).text.toString())
        // Outside any attempt, no answer can be given.
        assertFalse(activity.findViewById<View>(R.id.trueButton).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.falseButton).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forumHighlights).visibility)
    }

    @Test
    fun `an element that cannot be read says so and offers to retry`() {
        val activity = view("q-gone")

        // The error view is looked up once and then polled until isShown, which also requires all
        // of its parents to be visible.
        val errorView = activity.findViewById<View>(R.id.errorView)
        awaitUntil { errorView.isShown }
        // The action button and description ids come from the design module's resources, not the
        // player's own R.
        assertEquals("Retry", errorView.findViewById<Button>(com.m360.android.design.R.id.actionButton).text.toString())
        assertEquals("This content is not available.", errorView.findViewById<TextView>(com.m360.android.design.R.id.description).text.toString())
    }
}
