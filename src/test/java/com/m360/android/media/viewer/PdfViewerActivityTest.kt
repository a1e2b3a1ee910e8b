package com.m360.android.media.viewer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector
import com.m360.android.navigation.ShellTestApp
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PDF media "manual" opened in the viewer: a media that cannot be downloaded shows the error.
 * (Drawing the pages needs the device's PDF renderer, which Robolectric does not have.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class PdfViewerActivityTest {

    private val app = RuntimeEnvironment.getApplication() as ShellTestApp

    private fun open(download: () -> Any): PdfViewerActivity {
        val medias = fake<MediaRepository> { _, args ->
            Success<Media, Throwable>(Media(id = args[0] as Id<Media>, name = "Manual", mediaType = MediaType.Pdf, companyId = Id<Any>("c1"), isDownloadable = true))
        }
        val contents = fake<MediaContentRepository> { name, _ -> if (name == "downloadMediaContent") download() else error(name) }
        app.injector = dagger.android.AndroidInjector { activity ->
            activity as PdfViewerActivity
            PdfViewerActivity_MembersInjector.injectPresenter(
                activity, PdfViewerPresenter(activity.lifecycleScope, activity, LoadPdfFileInteractor(medias, contents)),
            )
        }
        val intent = PdfViewerActivity.newIntent(app, "manual", "Manual")
        return Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `a media that cannot be downloaded shows the error`() {
        val activity = open { Failure(IOException("offline")) }

        val message = screen(activity).getChildAt(2) as TextView
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("This PDF could not be opened.", message.text.toString())
    }

    /** The viewer's frame: pages, loader, message. */
    private fun screen(activity: PdfViewerActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
}
