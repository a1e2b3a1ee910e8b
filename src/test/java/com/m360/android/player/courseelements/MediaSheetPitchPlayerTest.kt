/*
 * Plays one course through the real course player activity by clicking page by page and waiting on
 * view state between steps. Each page appears only after the previous one's Next or send, so the
 * steps must run in this order. The course runs from the media page, to the sheet page with its
 * PDF share, to the linker question answered through its selection dialog, to the video pitch page
 * fed a recorded file through its result callback. At the end the attempt and the uploaded media
 * are read back from the Koin graph's repositories to check what the server holds.
 */
package com.m360.android.player.courseelements

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.m360.android.player.PlayerAppTest
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import kotlin.time.Duration.Companion.ZERO

/**
 * The evacuation course played in the app's own course player against the stand-in server: the
 * media page, the sheet (shared as PDF), the linker question answered, then a recorded video pitch
 * checked, uploaded and sent as the answer.
 */
class MediaSheetPitchPlayerTest : PlayerAppTest() {

    @Test
    fun `a media, a sheet, a linker and a video pitch are played, and the pitch video is uploaded and sent`() {
        // The sheet page downloads its PDF to this cache path, and the share button is pressed
        // only once the file exists.
        val pdf = File(app.cacheDir, "sheets/Assembly point.pdf")
        val activity = play("course-evacuation")

        // The media page, then Next.
        awaitUntil { activity.shownText(R.id.title) == "Evacuation plan" && activity.shownView(R.id.nextButton)?.isShown == true }
        activity.shownView(R.id.nextButton)!!.performClick()

        // The sheet, shared as PDF once it is downloaded.
        awaitUntil { activity.shownText(R.id.title) == "Assembly point" }
        awaitUntil { pdf.exists() }
        activity.shownView(R.id.sharePdfButton)!!.performClick()
        // The shadow hands back the most recent intent the activity started, which is the chooser;
        // the real share intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        // On newer API levels, getParcelableExtra without a class argument is deprecated.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Both values go into one pair so that a failure shows the action and the MIME type
        // together.
        assertEquals(Intent.ACTION_CHOOSER to "application/pdf", chooser.action to shared.type)
        activity.shownView(R.id.nextButton)!!.performClick()

        // The linker: each sign matched with its meaning, then sent.
        awaitUntil { activity.shownText(R.id.question) == "Match each sign with its meaning." }
        // These two links cross the items: left 0 takes right 1, and left 1 takes right 0. This is
        // the Linker(listOf(1, 0)) checked at the end, where entry i is the right item picked for
        // left item i.
        link(activity, 0, 1)
        link(activity, 1, 0)
        awaitUntil { activity.shownView(R.id.sendButton)?.isEnabled == true }
        activity.shownView(R.id.sendButton)!!.performClick()
        // No correction in this course: the player's own Next leads on.
        val playerNext = (activity.findViewById<View>(R.id.previousButton).parent as View).findViewById<View>(R.id.nextButton)
        awaitUntil { playerNext.isEnabled }
        playerNext.performClick()

        // The pitch: a recorded video, checked, uploaded, then sent.
        awaitUntil { activity.shownText(R.id.questionView) == "In one minute, explain the way to the assembly point." }
        // The camera button is only exercised with the camera permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.shownView(R.id.videoCameraImageButton)!!.performClick()
        // A 2048-byte file in the cache directory serves as the recorded video.
        val video = File(app.cacheDir, "pitch.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val pitchPage = activity.shownFragment() as VideoPitchQuestionFragment
        // Temporary attachment files that exist before the pick are recorded, so that the copy
        // made for this video can be told apart from them.
        val before = tempCopies()
        @Suppress("DEPRECATION")
        pitchPage.onActivityResult(RECORD_VIDEO_REQUEST, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // The picker copies the video to a temporary file: the device's metadata reader gets its length.
        val copy = waitFor { (tempCopies() - before).firstOrNull { it.length() == video.length() } }
        // Robolectric's metadata retriever answers only with metadata registered for a data
        // source, so both keys are registered for the copy's Uri.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(copy)), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        // Durations are in milliseconds, so 42000 is a 42-second video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(copy)), MediaMetadataRetriever.METADATA_KEY_DURATION, "42000")
        awaitUntil { activity.shownView(R.id.sendButton)?.isShown == true }
        activity.shownView(R.id.sendButton)!!.performClick()

        // This is the Koin graph the app under test started.
        val koin = GlobalContext.get()
        val attemptId = Id<com.m360.mobile.attempt.core.entity.Attempt>(koin.get<CoursePlayerRepository>().attempt!!.id)
        // A local function, so each awaitUntil poll reads the attempt afresh from the repository.
        fun answers() = runBlocking { koin.get<AttemptRepository>().getAttempt(attemptId, ZERO).getOrThrow() }.answers
        // Only the linker and the pitch give answers, so two answers mean the pitch has been sent.
        awaitUntil { answers().size == 2 }
        val answers = answers()
        assertEquals(Answer.Content.Linker(listOf(1, 0)), answers[0].content)
        assertEquals(true, answers[0].isCorrect)
        // The cast fails the test if the second answer is not a video pitch.
        val pitch = answers[1].content as Answer.Content.VideoPitch
        val uploaded = runBlocking { koin.get<MediaRepository>().getMedia(Id(pitch.attachment.mediaId), ZERO).getOrThrow() }
        // The uploaded media keeps the picked file's name.
        assertEquals("pitch.mp4", uploaded.name)
    }

    /** Picks, for the left item at leftIndex, the right item at rightIndex. */
    private fun link(activity: CoursePlayerActivity, leftIndex: Int, rightIndex: Int) {
        // The links container has one child per left item. The wait covers both items and the one
        // about to be clicked being enabled.
        val links = activity.shownView(R.id.links) as ViewGroup
        awaitUntil { links.childCount == 2 && links.getChildAt(leftIndex).isEnabled }
        links.getChildAt(leftIndex).performClick()
        // The selection dialog is a child fragment of the page shown, not of the activity.
        val page = activity.shownFragment()!!
        awaitUntil { page.childFragmentManager.fragments.any { it is SelectLinkerDialog } }
        val dialog = (page.childFragmentManager.fragments.first { it is SelectLinkerDialog } as SelectLinkerDialog).dialog as AlertDialog
        // Position and id are both rightIndex, and no row view is passed.
        dialog.listView.performItemClick(null, rightIndex, rightIndex.toLong())
        // Running the main looper's queued work applies the selection before the next link or the
        // send is tried.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lists the JVM temp directory's files whose names start with "attachment"; listFiles gives
     * null when the directory cannot be read, and orEmpty turns that into an empty set.
     */
    private fun tempCopies() = File(System.getProperty("java.io.tmpdir")).listFiles { file -> file.name.startsWith("attachment") }.orEmpty().toSet()

    /** Waits, without running the main thread, for a value to appear. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Throws IllegalStateException and so fails the test.
        error("value not found in time")
    }

    private companion object {
        /**
         * The request code handed to the pitch fragment's onActivityResult.
         */
        const val RECORD_VIDEO_REQUEST = 7102
    }
}
