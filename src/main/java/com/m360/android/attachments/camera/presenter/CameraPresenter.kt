/*
 * Drives one capture at a time. A click creates an empty file in the media folder, remembers it as
 * pending and asks the view to launch the camera on it. When the camera reports back, the pending
 * file is cleared. The file is then either passed to the view as an AttachmentFile or deleted.
 */
package com.m360.android.attachments.camera.presenter

import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.camera.view.CameraContract
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the camera a new file of the media folder to write a photo or a video into, and hands the
 * file on once the camera has filled it. A cancelled or empty capture leaves no file behind.
 */
class CameraPresenter(
    private val view: CameraContract.View,
    private val mediaFolderProvider: MediaFolderProvider,
    @Suppress("unused") private val scope: CoroutineScope,
) {

    enum class MediaType { PHOTO, VIDEO }

    /**
     * Set by capture and cleared by onCaptureResult; a result that arrives while it is null is
     * ignored.
     */
    private var pendingFile: File? = null

    fun onTakePhotoClicked() = capture(MediaType.PHOTO)

    fun onRecordVideoClicked() = capture(MediaType.VIDEO)

    private fun capture(type: MediaType) {
        val file = mediaFolderProvider.createMediaFile(type)
        pendingFile = file
        view.startCapture(type, file)
    }

    fun onCaptureResult(isSuccess: Boolean) {
        val file = pendingFile ?: return
        // Cleared before the file is used, so a repeated result for the same capture does nothing.
        pendingFile = null
        // Success with a zero-length file, for example a camera app that wrote nothing, is treated
        // as a failed capture.
        if (isSuccess && file.length() > 0) {
            view.onMediaCaptured(AttachmentFile(file.path, file.name))
        } else {
            file.delete()
            // The error is shown only when the camera reported success but left the file empty; a
            // cancel deletes the file silently.
            if (isSuccess) view.showCaptureError()
        }
    }
}
