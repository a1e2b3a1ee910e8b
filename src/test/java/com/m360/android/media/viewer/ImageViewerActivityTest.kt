/*
 * An image media goes from the repository, through MediaViewerStarter, to the full-screen viewer,
 * all held in Koin. The viewer is then built from the intent the starter queued on the
 * application. NATIVE graphics mode gives real pixels to read. The test steps the main looper
 * until the image view holds a bitmap, then checks the colour at its centre.
 */
package com.m360.android.media.viewer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.m360.android.AppTest
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.time.Duration.Companion.ZERO

/**
 * An image media opened the app's way (MediaViewerStarter, then the full-screen viewer loading
 * its address with Coil) shows the picture the stand-in server serves for the media's file.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewerActivityTest : AppTest() {

    @Test
    fun `an image media shows its picture in the viewer`() {
        signIn()
        val koin = GlobalContext.get()
        // The media is fetched with a max cache age of zero. getOrThrow fails the test if the
        // fetch fails.
        val media = runBlocking { koin.get<MediaRepository>().getMedia(Id("media-evacuation-plan"), ZERO).getOrThrow() }
        // The starter queues the viewer's start on the application, and the next line takes that
        // intent from it.
        runBlocking { koin.get<MediaViewerStarter>().start(media) }
        val viewer = Robolectric.buildActivity(FullScreenImageViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The viewer's image view is the first child of the content frame.
        val image = viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView

        // A 15-second loop steps the looper 100 ms at a time and sleeps in between, so the image
        // load working off the main thread can deliver its bitmap.
        val deadline = System.currentTimeMillis() + 15_000
        while (image.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The bitmap is copied into ARGB_8888 so its pixels can be read, whatever config it was
        // decoded into. If the loop timed out, this cast fails.
        val picture = (image.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // The stand-in server's colour for the file of an image media.
        assertEquals(0xFF36B37E.toInt(), picture.getPixel(picture.width / 2, picture.height / 2))
    }
}
