/*
 * Ties the system pickers to a callback. Each request stores its handler and asks the navigator to
 * start an activity. For camera requests, the permission check comes first. The screen later
 * passes every activity result to onActivityResult. The navigator turns a matching result into a
 * cached file, and the stored handler receives it as Picked.
 */
package com.m360.android.attachments

import android.Manifest
import android.content.Intent
import com.m360.android.util.PermissionChecker
import kotlinx.coroutines.CoroutineScope

/**
 * Lets the user take a photo or a video, or pick a gallery item or a file. The screen forwards its
 * activity results to onActivityResult; the handler of the last request gets the picked file.
 * The camera needs its permission first: without it, the permission is requested and the handler
 * gets Denied.
 */
class AttachmentPicker(
    @Suppress("unused") private val scope: CoroutineScope,
    private val permissionChecker: PermissionChecker,
    private val navigator: AttachmentPickerNavigator,
) {
    sealed class Result {
        data class Denied(val permanently: Boolean) : Result()
        data class Picked(val attachmentFile: AttachmentFile) : Result()
    }

    /**
     * Only one handler is kept; each new request replaces it, and it stays set after a result is
     * delivered.
     */
    private var handler: ((Result) -> Unit)? = null

    fun takePhoto(handler: (Result) -> Unit) = withCamera(handler) { navigator.takePhoto() }

    fun recordVideo(handler: (Result) -> Unit) = withCamera(handler) { navigator.recordVideo() }

    fun pickGallery(handler: (Result) -> Unit) {
        this.handler = handler
        navigator.pickGallery()
    }

    fun pickFile(handler: (Result) -> Unit) {
        this.handler = handler
        navigator.pickFile()
    }

    /**
     * The handler is stored before the permission check, so the same callback receives either
     * Denied now or Picked later.
     */
    private fun withCamera(handler: (Result) -> Unit, start: () -> Unit) {
        this.handler = handler
        // Denied.permanently is whatever PermissionChecker.request returns for the camera
        // permission.
        if (permissionChecker.isGranted(Manifest.permission.CAMERA)) start()
        else handler(Result.Denied(permissionChecker.request(Manifest.permission.CAMERA)))
    }

    /**
     * Results of other requests, cancelled picks and unreadable files are ignored.
     */
    suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Suspends while the navigator copies the content on the IO dispatcher.
        val file = navigator.getPickedFile(requestCode, resultCode, data) ?: return
        // With no earlier request, the handler is null and the picked file is dropped.
        handler?.invoke(Result.Picked(file))
    }
}
