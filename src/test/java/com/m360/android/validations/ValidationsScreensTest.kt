/*
 * Drives the validations and corrections screens of the fully wired app under Robolectric. Each
 * test signs in through AppTest as a seeded assessor or learner and checks the texts a screen
 * shows or the activity it starts. List screens are checked through the next started intent, and
 * detail pages through Compose semantics nodes found under the window's decor view. Detail pages
 * are built with the Choreographer paused and kept in detail, so closeDetail can destroy them and
 * unpause frames before the next test.
 */
package com.m360.android.validations

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.AppTest
import com.m360.android.login.composeNodes
import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.android.validations.detail.LearnerCorrectionDetailActivity
import com.m360.android.validations.list.CorrectionsActivity
import com.m360.android.validations.list.ValidationsActivity
import com.m360.android.validations.responseretry.view.ResponseRetryActivity
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The validations lists on the app's wiring: alice, assessor, opens bob's pending answer to grade
 * it, and gives the verdict on its page; bob opens his own correction and, while it waits for a
 * verdict, answers again from its page; dan reads his rejected answer on its page; chloe, who answered nothing, gets the empty corrections list.
 */
class ValidationsScreensTest : AppTest() {

    /**
     * The one detail page a test opened, if any; closeDetail destroys it, so a failed assertion
     * still leaves no page running.
     */
    private var detail: ActivityController<*>? = null

    /**
     * The detail page's spinner always asks for a next frame: the page is closed and that frame run
     * before frames run freely again, or Compose would wait for it in the next screens.
     */
    @After
    fun closeDetail() {
        // Pause, stop and destroy run in lifecycle order; in a test that opened no detail page,
        // the null makes this line do nothing.
        detail?.pause()?.stop()?.destroy()
        // Running the main looper for 100 ms lets the destroyed page's pending frame and messages
        // run before frames are unpaused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun `the assessor's pending answer is listed and opens for grading`() {
        // Without arguments signIn uses AppTest's default account, the assessor here.
        signIn()
        val activity = Robolectric.buildActivity(ValidationsActivity::class.java).setup().get()
        activity.waitUntil { "Pitch our new offer" in activity.texts() }

        activity.click("Pitch our new offer")

        // nextStartedActivity takes the queued intent, whose extras carry the correction id under
        // element_id.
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
        // peek leaves the intent queued, so nextStartedActivity below can still take it.
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LearnerCorrectionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("cr-bob-pitch", next.getStringExtra("element_id"))
    }

    @Test
    fun `the assessor validates the answer on its page`() {
        signIn()
        // The page's loading spinner animates for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Stored in detail before setup, so closeDetail finds the page even if a later line fails.
        val activity = Robolectric.buildActivity(CorrectionDetailActivity::class.java, CorrectionDetailActivity.createIntent(app, "cr-bob-pitch"))
            .also { detail = it }.setup().get()
        activity.waitUntil { "Bob Lee" in activity.texts() }
        // The texts are the failure message, showing what the page held if the title is missing.
        assertTrue(activity.texts().toString(), "Pitch our new offer" in activity.texts())

        // The validate control is found by its icon's content description. The click goes to the
        // nearest ancestor holding an OnClick action, invoked directly rather than through a
        // touch.
        val validate = activity.window.decorView.composeNodes()
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Success Icon") == true }
        generateSequence(validate) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val repository = GlobalContext.get().get<ValidationsRepository>()
        // Polls the repository until the correction's isSuccess is true; == true also treats a
        // missing verdict as not done yet.
        activity.waitUntil { runBlocking { repository.getCorrection("cr-bob-pitch", true).getOrThrow().isSuccess } == true }
        assertEquals(true, runBlocking { repository.getCorrection("cr-bob-pitch", true).getOrThrow().isSuccess })
    }

    @Test
    fun `the learner answers a pending correction again from its page`() {
        signIn(BOB, BOB_PASSWORD)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(LearnerCorrectionDetailActivity::class.java,
            LearnerCorrectionDetailActivity.createIntent(app, "cr-bob-pitch")).also { detail = it }.setup().get()
        activity.waitUntil { "RETRY" in activity.texts() }

        val retry = activity.window.decorView.composeNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "RETRY" }
        // Disabled is looked up on the clickable ancestor of the RETRY text, since that node
        // carries the click action while the correction waits for a verdict.
        assertFalse(SemanticsProperties.Disabled in generateSequence(retry) { it.parent }.first { SemanticsActions.OnClick in it.config }.config)
        activity.click("RETRY")
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResponseRetryActivity::class.java.name, next.component!!.className)
        // The retry screen gets the correction id under correctionID, not under element_id as the
        // detail pages do.
        assertEquals("cr-bob-pitch", next.getStringExtra("correctionID"))
    }

    @Test
    fun `the learner reads a rejected answer on its page`() {
        signIn("dan.operator", "Dan-pass-4")
        // Frames are paused again for this detail page, for the same spinner reason as the
        // assessor test.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(LearnerCorrectionDetailActivity::class.java,
            LearnerCorrectionDetailActivity.createIntent(app, "cr-dan-pitch")).also { detail = it }.setup().get()
        activity.waitUntil { "Dan Operator" in activity.texts() }

        assertTrue(activity.texts().toString(), "Sales 101" in activity.texts() && "Pitch our new offer" in activity.texts())
    }

    @Test
    fun `a learner without corrections gets the empty list`() {
        signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = Robolectric.buildActivity(CorrectionsActivity::class.java).setup().get()
        // The empty-list message appears only after loading, so the test waits for it before
        // asserting.
        activity.waitUntil { "No correction yet" in activity.texts() }

        assertTrue("No correction yet" in activity.texts())
    }
}
