package com.m360.android.media.viewer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.AppTest
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The PDF viewer as the app injects it: a media the server does not have shows the error.
 * (Drawing the pages needs the device's PDF renderer, which Robolectric does not have.)
 */
class PdfViewerActivityTest : AppTest() {

    @Test
    fun `a media that cannot be downloaded shows the error`() {
        signIn()
        val intent = PdfViewerActivity.newIntent(app, "manual", "Manual")
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        settle()

        val message = screen(activity).getChildAt(2) as TextView
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("This PDF could not be opened.", message.text.toString())
    }

    /** The viewer's frame: pages, loader, message. */
    private fun screen(activity: PdfViewerActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
}
