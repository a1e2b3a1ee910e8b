/*
 * Shows Popup over a host activity that implements Popup.Listener and records every (requestCode,
 * resultCode) pair it receives. show() displays a model, idles the looper so the popup's view
 * exists, and returns that view for checks on text, visibility and clicks.
 */
package com.m360.android.design

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PopupTest {

    class HostActivity : AppCompatActivity(), Popup.Listener {
        /**
         * Tests read this list to see what the popup sent back, in order.
         */
        val results = mutableListOf<Pair<Int, Int>>()
        override fun onPopupResult(requestCode: Int, resultCode: Int) {
            results += requestCode to resultCode
        }
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun show(model: PopupUiModel): View {
        // requireView throws if no view has been created yet. The idle right after the show lets
        // the pending show complete first.
        val popup = Popup.show(activity, model)
        ShadowLooper.idleMainLooper()
        return popup.requireView()
    }

    @Test
    fun `shows the model and returns the positive answer to the activity`() {
        val view = show(PopupUiModel(title = "Delete?", description = "For good", negativeActionNameResourceId = R.string.back, requestCode = 7))

        assertEquals("Delete?", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("For good", view.findViewById<TextView>(R.id.description).text.toString())
        // The model sets no positive label, yet "OK" shows, so the positive button falls back to a
        // default label.
        assertEquals("OK", view.findViewById<Button>(R.id.positiveButton).text.toString())

        view.findViewById<Button>(R.id.positiveButton).performClick()

        // The model's request code 7 comes back paired with RESULT_OK after the positive click.
        assertEquals(listOf(7 to Popup.RESULT_OK), activity.results)
    }

    @Test
    fun `without description, icon or negative label those views stay hidden`() {
        // The model has only a title; description, icon and negative label are left at their
        // defaults.
        val view = show(PopupUiModel(title = "Done"))

        assertEquals(View.GONE, view.findViewById<View>(R.id.description).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.icon).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.negativeButton).visibility)
    }
}
