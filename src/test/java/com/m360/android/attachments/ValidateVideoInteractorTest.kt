/*
 * Checks the limits of ValidateVideoInteractor using Robolectric's MediaMetadataRetriever shadow.
 * The video helper registers metadata for each file path; no file is ever written, so only that
 * metadata decides the result.
 */
package com.m360.android.attachments

import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * Tests both edges of the duration range: 4999 and 600001 ms fall outside, while 5000 and 600000
 * ms, that is 5 seconds and 10 minutes, are the inclusive ends.
 */
@RunWith(RobolectricTestRunner::class)
class ValidateVideoInteractorTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null duration registers no metadata at all, not even the video flag, which is how the last
     * case becomes NOT_A_VIDEO.
     */
    private fun video(name: String, durationMs: String?): String {
        val path = File(app.cacheDir, name).path
        val source = DataSource.toDataSource(app, Uri.fromFile(File(path)))
        if (durationMs != null) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs)
        }
        return path
    }

    @Test
    fun `a video is accepted from 5 seconds to 10 minutes, and a file that is no video is refused`() = runBlocking {
        val validate = ValidateVideoInteractor(app)

        assertEquals(
            listOf(
                ValidateVideoInteractor.Result.TOO_SHORT,
                ValidateVideoInteractor.Result.VALID,
                ValidateVideoInteractor.Result.VALID,
                ValidateVideoInteractor.Result.TOO_LONG,
                ValidateVideoInteractor.Result.NOT_A_VIDEO,
            ),
            listOf(
                validate.execute(video("short.mp4", "4999")),
                validate.execute(video("five.mp4", "5000")),
                validate.execute(video("ten.mp4", "600000")),
                validate.execute(video("long.mp4", "600001")),
                validate.execute(video("notes.txt", null)),
            ),
        )
    }
}
