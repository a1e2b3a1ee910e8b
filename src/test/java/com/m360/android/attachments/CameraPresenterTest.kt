/*
 * Tests CameraPresenter with a recording view and the app's MediaFolderProvider. The captures,
 * captured and errors fields collect what the presenter asks of the view. The test plays the
 * camera's part: it writes, or does not write, into the file it was given, then reports the
 * result.
 */
package com.m360.android.attachments

import com.m360.android.attachments.camera.presenter.CameraPresenter
import com.m360.android.attachments.camera.presenter.MediaFolderProvider
import com.m360.android.attachments.camera.view.CameraContract
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The camera writes into a new file of the media folder; a filled file is handed on, a cancelled
 * or empty one is removed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CameraPresenterTest {

    private val captures = mutableListOf<Pair<CameraPresenter.MediaType, File>>()
    private val captured = mutableListOf<AttachmentFile>()
    private var errors = 0

    private val view = object : CameraContract.View {
        override fun startCapture(type: CameraPresenter.MediaType, file: File) { captures += type to file }
        override fun onMediaCaptured(file: AttachmentFile) { captured += file }
        override fun showCaptureError() { errors++ }
    }

    private val folder = MediaFolderProvider(RuntimeEnvironment.getApplication())

    @Test
    fun `a photo written by the camera is handed on`() = runTest(UnconfinedTestDispatcher()) {
        val presenter = CameraPresenter(view, folder, this)

        presenter.onTakePhotoClicked()
        val (type, file) = captures.single()
        // Writing any bytes makes the file non-empty, the condition for it to be handed on.
        file.writeBytes(byteArrayOf(1, 2, 3))
        presenter.onCaptureResult(isSuccess = true)

        assertEquals(CameraPresenter.MediaType.PHOTO, type)
        assertEquals(folder.getMediaFolder(), file.parentFile)
        assertEquals(listOf(AttachmentFile(file.path, file.name)), captured)
    }

    @Test
    fun `a cancelled or empty video leaves no file and only the empty one is an error`() = runTest(UnconfinedTestDispatcher()) {
        val presenter = CameraPresenter(view, folder, this)

        presenter.onRecordVideoClicked()
        // The cancelled capture removes its file without an error. The next capture is reported as
        // successful but never written, so it is empty: it is removed and counted as the one
        // error.
        presenter.onCaptureResult(isSuccess = false)
        presenter.onRecordVideoClicked()
        presenter.onCaptureResult(isSuccess = true)

        assertEquals(2, captures.size)
        captures.forEach { (_, file) -> assertFalse(file.exists()) }
        assertEquals(emptyList<AttachmentFile>(), captured)
        assertEquals(1, errors)
    }
}
