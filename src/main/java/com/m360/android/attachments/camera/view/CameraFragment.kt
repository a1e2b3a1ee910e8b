/*
 * A screen with two buttons that forwards clicks to CameraPresenter. Through the presenter it
 * launches the system camera on a FileProvider uri for the presenter's file. The camera's success
 * flag goes back to the presenter. A captured file is delivered to the parent fragment manager; an
 * empty capture shows a toast.
 */
package com.m360.android.attachments.camera.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.camera.presenter.CameraPresenter
import com.m360.android.media.ui.R
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject

/**
 * Takes a photo or records a video with the device's camera app. The captured file is sent to the
 * fragment manager as the result [REQUEST_KEY] ([KEY_FILE_PATH], [KEY_FILE_NAME]).
 */
class CameraFragment : DaggerFragment(), CameraContract.View {

    /**
     * DaggerFragment injects this in onAttach, before any click or camera result can reach it.
     */
    @Inject
    lateinit var presenter: CameraPresenter

    /**
     * AndroidX requires launchers to be registered before the fragment is created, which these
     * property initializers do; the Boolean is the camera app's success flag.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { presenter.onCaptureResult(it) }
    private val captureVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { presenter.onCaptureResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(Button(context).apply {
                setText(R.string.camera_take_photo)
                setOnClickListener { presenter.onTakePhotoClicked() }
            })
            addView(Button(context).apply {
                setText(R.string.camera_record_video)
                setOnClickListener { presenter.onRecordVideoClicked() }
            })
        }

    override fun startCapture(type: CameraPresenter.MediaType, file: File) {
        // The authority must match a FileProvider declared for this package whose paths include
        // the media folder; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        when (type) {
            CameraPresenter.MediaType.PHOTO -> takePicture.launch(uri)
            CameraPresenter.MediaType.VIDEO -> captureVideo.launch(uri)
        }
    }

    override fun onMediaCaptured(file: AttachmentFile) {
        // A listener registered on the parent fragment manager under REQUEST_KEY receives the
        // bundle; this fragment does not close itself.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            Bundle().apply {
                putString(KEY_FILE_PATH, file.filePath)
                putString(KEY_FILE_NAME, file.fileName)
            },
        )
    }

    /**
     * A short toast is all the feedback; the presenter has already deleted the empty file.
     */
    override fun showCaptureError() {
        Toast.makeText(requireContext(), R.string.camera_capture_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Receivers read the result bundle with these keys.
     */
    companion object {
        const val REQUEST_KEY = "camera"
        const val KEY_FILE_PATH = "filePath"
        const val KEY_FILE_NAME = "fileName"

        fun newInstance() = CameraFragment()
    }
}
