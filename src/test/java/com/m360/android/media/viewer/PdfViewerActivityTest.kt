/*
 * The PDF viewer and the element viewer are driven as the app injects them. One test opens the PDF
 * viewer on an id the server lacks and reads the error message from the viewer's frame. The other
 * loops over a PDF media and a video media of a course. For each, it clicks the preview card in
 * the element viewer and checks which activity was started.
 */
package com.m360.android.media.viewer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.AppTest
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.navigation.awaitMain
import com.m360.android.player.R as PlayerR
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.mobile.course.core.entity.CourseElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The PDF viewer as the app injects it: a media the server does not have shows the error.
 * (Drawing the pages needs the device's PDF renderer, which Robolectric does not have.) A PDF or
 * video media of a course opens in the app's own viewer.
 */
class PdfViewerActivityTest : AppTest() {

    @Test
    fun `a media that cannot be downloaded shows the error`() {
        signIn()
        // The id "manual" is not a media the server has, so its download fails.
        val intent = PdfViewerActivity.newIntent(app, "manual", "Manual")
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        settle()

        // The message is the frame's third child, after the pages and the loader.
        val message = screen(activity).getChildAt(2) as TextView
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("This PDF could not be opened.", message.text.toString())
    }

    @Test
    fun `a PDF media opens in the PDF viewer and a video in the video player`() {
        signIn()
        // Each pair gives a media id and the viewer its preview is expected to start.
        for ((mediaId, viewer) in listOf("media-safety-manual" to PdfViewerActivity::class.java, "media-drill-video" to VideoPlayerActivity::class.java)) {
            val intent = ElementViewerActivity.createIntent(app, "course-evacuation", mediaId, CourseElement.Type.MEDIA)
            val element = Robolectric.buildActivity(ElementViewerActivity::class.java, intent).setup().get()
            // The lambda looks the card up afresh each time, because the preview only appears once
            // the element has loaded.
            val preview = { element.findViewById<View>(PlayerR.id.mediaPreview)?.findViewById<View>(R.id.cardView) }
            awaitMain { preview()?.isShown == true }
            preview()!!.performClick()
            var started: Intent? = null
            // nextStartedActivity removes the intent it returns. Keeping the first non-null value
            // ensures a later pass cannot replace it with null.
            awaitMain { started = started ?: shadowOf(element).nextStartedActivity; started != null }
            assertEquals(viewer.name, started!!.component!!.className)
        }
    }

    /** The viewer's frame: pages, loader, message. */
    private fun screen(activity: PdfViewerActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
}
