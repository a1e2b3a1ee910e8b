/*
 * Plays courses in CoursePlayerActivity by clicking through pages and waiting on the texts shown.
 * The first test walks course-drill through two true-false answers, the end page, the summary
 * dialog and the close, then checks the closed attempt and the activity's result. The second taps
 * a point on an area image, converting image coordinates to view pixels, and moves on to the bongo
 * page. The third signs in with another account whose attempt resumes part-way. The helpers read a
 * drawable's colour by drawing it into a bitmap, and search a view tree for a RecyclerView.
 */
package com.m360.android.player.courseplayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.PlayerAppTest
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.time.Duration.Companion.ZERO

/**
 * The fire drill course played in the app's own course player against the stand-in server: the
 * first question answered right, the second wrong, each correction read (the sign of the answer
 * on a disc of the verdict's colour), the end page "almost there" until the end of the course is
 * chosen in the summary, then the player closed. In the "Spot and show" course, the point tapped
 * on the area question's image is checked by the server, then the bongo question shows its page;
 * dan's attempt of it, whose bongo and screencast were answered on the platform, resumes.
 */
class CoursePlayerActivityTest : PlayerAppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a course is played from its first question to its end page, then closed`() {
        val activity = play("course-drill")

        answer(activity, "Emergency exits must stay clear at all times.")
        awaitUntil { activity.shownText(R.id.correctionTitle) == "Right answer" }
        // The right answer's disc colour, kept to compare with the wrong answer's.
        val right = activity.answerCheckColor()
        activity.shownView(R.id.nextButton)!!.performClick()
        answer(activity, "When the alarm rings, you first collect your belongings.")
        awaitUntil { activity.shownText(R.id.correctionTitle) == "Wrong answer" }
        // Both answers were "true" (the same sign): only the sign's disc tells right from wrong.
        assertNotEquals(right, activity.answerCheckColor())
        activity.shownView(R.id.nextButton)!!.performClick()

        // Not yet finished: the end page says what is left to do.
        awaitUntil { activity.shownText(R.id.courseEndScore) == "1 of 2 correct answers" }
        assertEquals(
            "Almost there" to "Choose the end of the course in the summary to see your result.",
            activity.shownText(R.id.courseEndTitle) to activity.shownText(R.id.courseEndDescription),
        )

        // The end of the course, chosen in the summary, closes the attempt.
        activity.findViewById<View>(R.id.summaryView).performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("CourseSummaryDialogFragment") != null }
        val summary = activity.supportFragmentManager.findFragmentByTag("CourseSummaryDialogFragment") as DialogFragment
        // The summary's steps list is searched for inside the dialog window's decor view.
        val steps = summary.dialog!!.window!!.decorView.findRecyclerView()!!
        // The list is measured and laid out by hand at 1080 by 1920 so that its rows exist as
        // children before one is clicked.
        steps.measure(0, 0)
        steps.layout(0, 0, 1080, 1920)
        // The last row of the summary is the one that ends the course.
        steps.getChildAt(steps.childCount - 1).performClick()
        val playerRepository = GlobalContext.get().get<CoursePlayerRepository>()
        // The closing is observed through the player repository's attempt.
        awaitUntil { playerRepository.attempt?.isClosed == true }

        // One question of two right: 50 %, the course's minimum score.
        val attempt = runBlocking { GlobalContext.get().get<AttemptRepository>().getAttempt(Id(playerRepository.attempt!!.id), ZERO).getOrThrow() }
        assertEquals(Attempt.Result.SUCCESS to true, attempt.result to attempt.finished)
        assertEquals(listOf(true, false), attempt.answers.map { it.isCorrect })
        // The end page then shows the result.
        awaitUntil { activity.shownText(R.id.courseEndTitle) == "Course passed" }

        activity.shownView(R.id.courseEndCloseButton)!!.performClick()
        awaitUntil { activity.isFinishing }
        // RESULT_OK together with EXTRA_COURSE_FINISHED_IN_PLAYER set to true tells the caller
        // that the course was finished inside the player.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(CoursePlayerActivity.EXTRA_COURSE_FINISHED_IN_PLAYER, false))
    }

    /** The colour the correction's disc behind the answer's sign shows. */
    private fun CoursePlayerActivity.answerCheckColor(): Int {
        // mutate() keeps these changes from reaching other drawables that share its constant
        // state.
        val disc = shownView(R.id.answerCheck)!!.background!!.mutate()
        // Draws the disc into a 4 by 4 bitmap and reads pixel (2, 2), near the centre, which a
        // disc covers.
        disc.setBounds(0, 0, 4, 4)
        val pixel = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        disc.draw(Canvas(pixel))
        return pixel.getPixel(2, 2)
    }

    @Test
    fun `the point tapped on an area question is checked, then the bongo question shows`() {
        val activity = play("course-spot")
        awaitUntil { activity.shownText(R.id.question) == "Tap the fire extinguisher." }

        // The image is 400 wide; the extinguisher's rectangle holds (320, 80).
        val image = activity.shownView(R.id.areaImageView)!!
        // Converts from the image's 400-unit width to view pixels. For example, a view 800 pixels
        // wide gives scale 2, so the tap lands at (640, 160).
        val scale = image.width / 400f
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP event is dispatched, with no meta state.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 320 * scale, 80 * scale, 0))
        awaitUntil { activity.shownView(R.id.sendButton)!!.isEnabled }
        activity.shownView(R.id.sendButton)!!.performClick()
        awaitUntil { activity.shownText(R.id.correctionTitle) == "Right answer" }

        activity.shownView(R.id.nextButton)!!.performClick()
        awaitUntil { activity.shownText(R.id.question) == "Play the fire warden in a drill with your team." }
    }

    @Test
    fun `an attempt answered on the platform resumes with the screencast's recording, the bongo correction and the end page`() {
        // Signs in with another account before playing, so that account's attempt is the one that
        // resumes.
        signIn("dan.operator", "Dan-pass-4")
        val activity = play("course-spot")
        // The resumed attempt opens on the screencast page, where the recording shows as an
        // attachment.
        awaitUntil { activity.shownView(R.id.attachmentView)?.isShown == true }

        // Previous leads back to the bongo page and shows its question, then Next returns to the
        // screencast.
        activity.findViewById<View>(R.id.previousButton).performClick()
        awaitUntil { activity.shownText(R.id.questionView) == "Play the fire warden in a drill with your team." }
        activity.shownView(R.id.nextButton)!!.performClick()
        awaitUntil { activity.shownView(R.id.attachmentView)?.isShown == true }

        (activity.findViewById<View>(R.id.previousButton).parent as View).findViewById<View>(R.id.nextButton).performClick()
        awaitUntil { activity.shownText(R.id.courseEndTitle) == "Course passed" }
    }

    /** Answers "true" on the question page showing [question]. */
    private fun answer(activity: CoursePlayerActivity, question: String) {
        // Waits until the question text is shown and the true button can be pressed.
        awaitUntil { activity.shownText(R.id.question) == question && activity.shownView(R.id.trueButton)?.isEnabled == true }
        activity.shownView(R.id.trueButton)!!.performClick()
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null if the
     * tree has none.
     */
    private fun View.findRecyclerView(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRecyclerView() }
        else -> null
    }
}
