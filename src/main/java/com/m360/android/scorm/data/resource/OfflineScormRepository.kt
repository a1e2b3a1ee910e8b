/*
 * Serves offline SCORM packages from per-course folders under the app's files directory, addressed
 * through a localhost base. preparePackage is the only step that fills a folder. It finds the
 * course's zip through MediaContentRepository and unzips it into a temporary folder, renamed into
 * place only once every entry is written. getResourceUrl answers only for files present in that
 * folder.
 */
package com.m360.android.scorm.data.resource

import android.content.Context
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Downloaded packages, one folder per SCORM course under the app's files, served by the local
 * ScormWebServer on [port]. A package is downloaded with the course as a media (its zip), and
 * unzipped into the course's folder when first played.
 */
class OfflineScormRepository @Inject constructor(
    private val context: Context,
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) : ScormRepository {

    val port: Int = PORT

    override val baseUrl: String get() = "http://localhost:$port/"

    /**
     * mkdirs runs on every call, so the parent folder exists before any course folder is used.
     */
    fun getAllScormDirectory(): File = File(context.filesDir, SCORM_DIRECTORY).apply { mkdirs() }

    fun getScormDirectory(activityId: String): File = File(getAllScormDirectory(), activityId)

    /** Null when the file is not in the downloaded package. */
    override fun getResourceUrl(activityId: String, resource: String): String? =
        resource.trimStart('/').takeIf { File(getScormDirectory(activityId), it).isFile }
            ?.let { "$baseUrl$activityId/$it" }

    /** An unzipped package is kept; otherwise the zip downloaded with the course is unzipped. */
    override suspend fun preparePackage(courseId: String, packageId: String?): Either<Unit, Throwable> {
        val directory = getScormDirectory(courseId)
        // Any existing folder counts as ready; its contents are not checked.
        if (directory.isDirectory) return Success(Unit)
        if (packageId == null) return Failure(FileNotFoundException("No SCORM package for course $courseId"))
        // Offline the platform can't give the media's record; its id finds the zip kept on the device.
        val media = mediaRepository.getMedia(Id(packageId), Duration.INFINITE).getOrNull()
            ?: Media(Id(packageId), name = null, mediaType = MediaType.Scorm, companyId = Id<Any>(""))
        // The returned path is read as the zip's location and unzipped into the course's folder.
        return mediaContentRepository.downloadMediaContent(media)
            .flatMap { zipPath -> unzip(File(zipPath), directory) }
    }

    /** Unzipped beside the course's folder first, so a broken zip leaves no half package. */
    private suspend fun unzip(zip: File, directory: File): Either<Unit, Throwable> = withContext(Dispatchers.IO) {
        // Leftovers of an earlier failed unzip are removed first.
        val partDirectory = File(directory.parentFile, "${directory.name}.part").apply { deleteRecursively() }
        try {
            // nextEntry returns null after the last entry, which ends the sequence.
            ZipInputStream(zip.inputStream()).use { input ->
                generateSequence { input.nextEntry }.forEach { entry ->
                    val file = File(partDirectory, entry.name).canonicalFile
                    // Canonical paths resolve .. segments, so an entry such as ../x ends outside
                    // the part folder and stops the unzip.
                    if (!file.path.startsWith(partDirectory.canonicalPath + File.separator)) throw IOException("Entry outside the package: ${entry.name}")
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        // copyTo reads only the current entry, up to its end.
                        file.outputStream().use { input.copyTo(it) }
                    }
                }
            }
            // An empty zip creates no part folder, so the rename fails and the result is a
            // Failure.
            if (!partDirectory.renameTo(directory)) throw IOException("Cannot move the package to $directory")
            Success(Unit)
        } catch (e: IOException) {
            // Only IOException is caught. The part folder is removed and the course folder stays
            // absent, so a later preparePackage tries again.
            partDirectory.deleteRecursively()
            Failure(e)
        }
    }

    private companion object {
        const val SCORM_DIRECTORY = "scorm"
        const val PORT = 8093
    }
}
