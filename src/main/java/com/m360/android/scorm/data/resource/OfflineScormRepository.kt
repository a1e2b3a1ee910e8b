package com.m360.android.scorm.data.resource

import android.content.Context
import com.m360.android.scorm.core.boundary.ScormRepository
import java.io.File
import javax.inject.Inject

/**
 * Downloaded packages, one folder per SCORM activity under the app's files, served by the local
 * ScormWebServer on [port].
 */
class OfflineScormRepository @Inject constructor(
    private val context: Context,
) : ScormRepository {

    val port: Int = PORT

    override val baseUrl: String get() = "http://localhost:$port/"

    fun getAllScormDirectory(): File = File(context.filesDir, SCORM_DIRECTORY).apply { mkdirs() }

    fun getScormDirectory(activityId: String): File = File(getAllScormDirectory(), activityId)

    /** Null when the file is not in the downloaded package. */
    override fun getResourceUrl(activityId: String, resource: String): String? =
        resource.trimStart('/').takeIf { File(getScormDirectory(activityId), it).isFile }
            ?.let { "$baseUrl$activityId/$it" }

    private companion object {
        const val SCORM_DIRECTORY = "scorm"
        const val PORT = 8093
    }
}
