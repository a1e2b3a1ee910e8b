package com.m360.android.validations

import com.m360.android.AppTest
import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.android.validations.detail.LearnerCorrectionDetailActivity
import com.m360.android.validations.list.CorrectionsActivity
import com.m360.android.validations.list.ValidationsActivity
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The validations lists on the app's wiring: alice, assessor, opens bob's pending answer to grade
 * it; bob opens his own correction; chloe, who answered nothing, gets the empty corrections list.
 */
class ValidationsScreensTest : AppTest() {

    @Test
    fun `the assessor's pending answer is listed and opens for grading`() {
        signIn()
        val activity = Robolectric.buildActivity(ValidationsActivity::class.java).setup().get()
        activity.waitUntil { "Pitch our new offer" in activity.texts() }

        activity.click("Pitch our new offer")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CorrectionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("cr-bob-pitch", next.getStringExtra("element_id"))
    }

    @Test
    fun `the learner's correction is listed and opens`() {
        signIn(BOB, BOB_PASSWORD)
        val activity = Robolectric.buildActivity(CorrectionsActivity::class.java).setup().get()
        activity.waitUntil { "Pitch our new offer" in activity.texts() }

        activity.click("Pitch our new offer")
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LearnerCorrectionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("cr-bob-pitch", next.getStringExtra("element_id"))
    }

    @Test
    fun `a learner without corrections gets the empty list`() {
        signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = Robolectric.buildActivity(CorrectionsActivity::class.java).setup().get()
        activity.waitUntil { "No correction yet" in activity.texts() }

        assertTrue("No correction yet" in activity.texts())
    }
}
