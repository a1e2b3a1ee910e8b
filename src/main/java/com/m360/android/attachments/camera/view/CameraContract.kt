/*
 * The calls CameraPresenter makes on its screen: launch the camera, deliver the captured file, or
 * report a failed capture.
 */
package com.m360.android.attachments.camera.view

import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.camera.presenter.CameraPresenter
import java.io.File

interface CameraContract {

    interface View {
        fun startCapture(type: CameraPresenter.MediaType, file: File)
        fun onMediaCaptured(file: AttachmentFile)
        fun showCaptureError()
    }
}
