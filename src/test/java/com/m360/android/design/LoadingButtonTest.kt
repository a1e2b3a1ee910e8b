/*
 * Checks LoadingButton's timer against Robolectric's paused main looper. Advancing the clock in
 * steps shows the button unfinished at three seconds, then finished and clicked once by seven. A
 * second test builds the button from an attribute set that has only text, to show that the
 * progress bar's max keeps the default of 6000.
 */
package com.m360.android.design

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoadingButtonTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun `fills over the default six seconds, then clicks itself`() {
        var clicks = 0
        val button = LoadingButton(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(FrameLayout(activity).apply { addView(button) })

        // At 3 s, below the 6 s default, the timer is still running and no click has fired.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(button.isTimerFinished)
        assertEquals(0, clicks)

        // Another 4 s brings the total to 7 s, past 6 s, so the self-click has fired, exactly
        // once.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(button.isTimerFinished)
        assertEquals(1, clicks)
    }

    @Test
    fun `xml attributes without duration keep the default one`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Next").build()
        val button = LoadingButton(activity, attrs)

        assertEquals("Next", button.text)
        // The default duration shows up as the progress bar's max of 6000.
        assertEquals(6000, button.progressBar.max)
    }
}
