/*
 * Both the preview-list presenter and MediaViewerStarter run on real mappers and the Robolectric
 * application, with in-memory repositories underneath. The first test starts the presenter on an
 * unconfined dispatcher and reads its uiModel synchronously. In that test one id resolves and the
 * other fails. The second test hands a downloaded Word file to another app and checks the content
 * URI and permission flag of the started intent.
 */
package com.m360.android.media

import android.content.Intent
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.LocalMediaFile
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import kotlin.time.Duration

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MediaPreviewListPresenterTest {

    /**
     * The application context is used to resolve the mapper's strings and to start activities,
     * which are then read back from its shadow.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the id m1 resolves to a media. Every other id fails with a network error.
     */
    private val repository = object : MediaRepository {
        override suspend fun getMedia(id: Id<Media>, maxCacheAge: Duration): Either<Media, Throwable> =
            if (id.raw == "m1") Success(Media(id = id, name = "Intro.pdf", mediaType = MediaType.Pdf, companyId = Id<Any>("c1"), isDownloadable = true))
            else Failure(M360Error.Network(IOException()))

        // error throws if this is ever called.
        override suspend fun upload(filePath: String, name: String, language: String, onProgress: (Int) -> Unit) = error("unused")
    }

    /**
     * Every content has null fields and there are no local thumbnails. The download throws if it
     * is called.
     */
    private val contents = object : MediaContentRepository {
        override fun getMediaThumbnail(media: SimpleMedia) = MediaContent(media.id, null, null)
        override fun getMediaContent(media: Media) = MediaContent(media.id, null, null)
        override fun getLocalMediaThumbnail(id: Id<Media>): LocalMediaFile? = null
        override suspend fun downloadMediaContent(media: Media): Either<String, Throwable> = error("unused")
    }

    @Test
    fun `each media id gives a loaded preview or an error, in the requested order`() = runTest(UnconfinedTestDispatcher()) {
        val presenter = MediaPreviewListPresenter(
            uiScope = this,
            loadMediaProvider = LoadMediaInteractor(repository),
            mediaNavigator = MediaViewerStarter(context, contents),
            mapper = MediaPreviewUiModelMapper(MediaThumbnailFactory(contents), context),
        )

        presenter.start(listOf("m1", "m2"))

        // The destructuring takes the first two previews, which follow the order of the requested
        // ids.
        val (loaded, failed) = presenter.uiModel.value
        assertEquals(Id<Media>("m1"), loaded.mediaLocalId)
        assertEquals("Intro.pdf", loaded.name)
        assertEquals(true, loaded.canBeViewed)
        assertEquals(null, loaded.errorMessage)
        // The network failure is mapped to the text "Unavailable", and that preview cannot be
        // viewed.
        assertEquals("Unavailable", failed.errorMessage)
        assertEquals(false, failed.canBeViewed)
    }

    @Test
    fun `a downloaded Word file is handed to another app through the app's file provider`() = runTest {
        // A real file is written under filesDir/medias, so the file provider has a file to turn
        // into a content URI.
        val file = File(context.filesDir, "medias/w1_content").apply { parentFile!!.mkdirs(); writeText("doc") }
        // Delegating to contents keeps every other member and replaces only the download, which
        // now returns the file's path.
        val downloaded = object : MediaContentRepository by contents {
            override suspend fun downloadMediaContent(media: Media): Either<String, Throwable> = Success(file.path)
        }
        val word = Media(id = Id("w1"), name = "Plan.docx", mediaType = MediaType.Word, companyId = Id<Any>("c1"), isDownloadable = true)

        assertEquals(MediaViewerStarter.Response.SUCCESS, MediaViewerStarter(context, downloaded).start(word))
        val started = shadowOf(context).nextStartedActivity
        // The started intent points at the file through a content URI under that authority, not
        // through a file path.
        assertEquals("content" to "com.m360.android.provider", started.data!!.scheme to started.data!!.authority)
        // Masking with the flag checks that read permission is granted, whatever other flags are
        // set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
