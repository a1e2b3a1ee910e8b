/*
 * Keeps captures under a "media" folder in the app's internal files directory. It creates the
 * folder on demand and a new uniquely named file in it for each capture.
 */
package com.m360.android.attachments.camera.presenter

import android.app.Application
import java.io.File

/**
 * The app's folder for photos and videos taken with the camera, shared through its file provider.
 */
class MediaFolderProvider(private val application: Application) {

    /**
     * mkdirs runs on every call; it does nothing when the folder already exists.
     */
    fun getMediaFolder(): File = File(application.filesDir, MEDIA_FOLDER).apply { mkdirs() }

    /**
     * A new empty file, with a unique name, for the camera to write into.
     */
    fun createMediaFile(type: CameraPresenter.MediaType): File = when (type) {
        // createTempFile creates the empty file and puts random digits between prefix and suffix,
        // giving a name like photo_8123.jpg.
        CameraPresenter.MediaType.PHOTO -> File.createTempFile("photo_", ".jpg", getMediaFolder())
        CameraPresenter.MediaType.VIDEO -> File.createTempFile("video_", ".mp4", getMediaFolder())
    }

    private companion object {
        const val MEDIA_FOLDER = "media"
    }
}
