/*
 * Starts camera, video, gallery and file requests through ActivityForResultStarter, each with its
 * own request code, and turns a matching OK result into an AttachmentFile by copying the content
 * into a temporary file on the IO dispatcher. takePhoto must come before its result is read,
 * because it creates the target cache file, exposes it through the app's FileProvider and keeps
 * its uri in photoUri, the fallback getPickedFile uses.
 */
package com.m360.android.attachments

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.m360.android.util.ActivityForResultStarter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the system camera and pickers, and copies the returned content into a cache file.
 */
class AttachmentPickerNavigator(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val activityForResultStarter: ActivityForResultStarter,
) {
    /** Where the camera writes the photo last asked for: its answer holds no address of its own. */
    private var photoUri: Uri? = null

    fun takePhoto() = start(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, newPhotoUri()), REQUEST_PHOTO)

    fun recordVideo() = start(Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO)

    fun pickGallery() = start(
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")),
        REQUEST_GALLERY,
    )

    fun pickFile() = start(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE)

    private fun start(intent: Intent, requestCode: Int) = activityForResultStarter.startActivityForResult(intent, requestCode)

    /**
     * Null unless the result is an OK answer to one of these requests with a readable uri.
     */
    suspend fun getPickedFile(requestCode: Int, resultCode: Int, data: Intent?): AttachmentFile? {
        if (requestCode !in REQUESTS || resultCode != Activity.RESULT_OK) return null
        // photoUri is used only for REQUEST_PHOTO when the result carries no uri; any other
        // request without one gives null.
        val uri = data?.data ?: photoUri.takeIf { requestCode == REQUEST_PHOTO } ?: return null
        // Any failure while querying, opening or copying becomes null.
        return withContext(Dispatchers.IO) { runCatching { copyToCache(uri) }.getOrNull() }
    }

    private fun newPhotoUri(): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", File.createTempFile("photo", ".jpg", context.cacheDir))
            .also { photoUri = it }

    private fun copyToCache(uri: Uri): AttachmentFile {
        // The name is taken first from the provider's display name in the first row, then from the
        // uri's last path segment, and finally falls back to "attachment".
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "attachment"
        // A null suffix gives a ".tmp" file in the default temp directory, not the cache directory
        // used for photos.
        val file = File.createTempFile("attachment", null)
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return AttachmentFile(file.path, name)
    }

    private companion object {
        const val REQUEST_PHOTO = 7101
        const val REQUEST_VIDEO = 7102
        const val REQUEST_GALLERY = 7103
        const val REQUEST_FILE = 7104
        val REQUESTS = setOf(REQUEST_PHOTO, REQUEST_VIDEO, REQUEST_GALLERY, REQUEST_FILE)
    }
}
