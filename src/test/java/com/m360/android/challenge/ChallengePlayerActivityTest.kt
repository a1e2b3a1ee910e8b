/*
 * Plays a challenge end to end in ChallengePlayerActivity by opening it with a challenge id and
 * answering each question through the true button. The page fragment is reached through the
 * fragment manager for two uses: triggering a media share, and reading the attempt id from its
 * uiModel. That id is then looked up in the AttemptRepository taken from Koin, to check the stored
 * attempt's context, each answer's correctness and its finished flag. A second test opens an
 * unreadable challenge id and waits for the error view.
 */
package com.m360.android.challenge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment
import com.m360.android.player.PlayerAppTest
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.ZERO
import com.m360.android.player.R as PlayerR

/**
 * Alice plays, in the app's own challenge player, the challenge bob sent her (the fire drill
 * course) against the stand-in server.
 */
class ChallengePlayerActivityTest : PlayerAppTest() {

    private fun open(challengeId: String) =
        Robolectric.buildActivity(ChallengePlayerActivity::class.java, ChallengePlayerActivity.createIntent(app, challengeId)).setup().get()

    @Test
    fun `a challenge is played to its end and a shared image keeps its type`() {
        val activity = open("ch-drill")

        answer(activity, "Emergency exits must stay clear at all times.", "1 of 2")
        // An element screen shares a downloaded image through the page.
        val image = File(app.filesDir, "exit-plan.jpg").apply { writeBytes(byteArrayOf(1)) }
        page(activity).onShareMedia(image.path, isPdf = false)
        // The share starts a chooser, so the real share intent sits wrapped in the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        // The untyped getParcelableExtra overload is deprecated on recent Android versions, hence
        // the suppression.
        @Suppress("DEPRECATION")
        assertEquals("image/jpeg", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        answer(activity, "When the alarm rings, you first collect your belongings.", "2 of 2")
        // Answering the last of the two questions ends the activity; isFinishing turns true once
        // finish() has been called.
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val attempt = runBlocking {
            // getAttempt is a suspending call, hence runBlocking. getOrThrow turns a failed read
            // into a test failure.
            GlobalContext.get().get<AttemptRepository>().getAttempt(page(activity).uiModel!!.attemptId, ZERO).getOrThrow()
        }
        assertEquals(AttemptContext.Challenge(Id("course-drill")), attempt.context)
        // Both answers were "true". The first statement is correct and the second is wrong, which
        // gives [true, false].
        assertEquals(listOf(true, false), attempt.answers.map { it.isCorrect })
        assertEquals(true, attempt.finished)
    }

    @Test
    fun `a challenge that cannot be read shows the error`() {
        val activity = open("ch-unknown")

        // There is no assertion: the test passes once awaitUntil sees the error view shown.
        awaitUntil { activity.findViewById<View>(R.id.challengePlayerError).isShown }
    }

    /** Answers "true" on the page showing [question], numbered [progress] in the header. */
    private fun answer(activity: ChallengePlayerActivity, question: String, progress: String) {
        // Waits for both the question text and an enabled true button, so the click is never sent
        // to a page that is still loading or switching.
        awaitUntil {
            activity.findViewById<TextView>(PlayerR.id.question)?.text?.toString() == question &&
                activity.findViewById<View>(PlayerR.id.trueButton)?.isEnabled == true
        }
        assertEquals(progress, activity.findViewById<TextView>(R.id.challengeProgress).text.toString())
        activity.findViewById<View>(PlayerR.id.trueButton).performClick()
    }

    /**
     * single() throws unless exactly one element page is attached, so each call assumes one page
     * at a time.
     */
    private fun page(activity: ChallengePlayerActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ChallengePlayerCourseElementFragment>().single()
}
