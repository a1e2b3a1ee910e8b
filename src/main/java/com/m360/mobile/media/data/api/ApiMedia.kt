/*
 * Maps the API's JSON media to the Media model and turns the type name into a MediaType.
 */
package com.m360.mobile.media.data.api

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A media as the API returns it; type is the lowercase type name, e.g. "image" or "googledoc".
 */
@Serializable
internal data class ApiMedia(
    @SerialName("_id") val id: String,
    val name: String? = null,
    val type: String,
    val company: String? = null,
    val translatedMedia: String? = null,
    val extension: String? = null,
    val self: String? = null,
    val url: String? = null,
    val isDownloadable: Boolean = false,
) {
    /**
     * The API's url becomes urlSuffix and translatedMedia becomes translatedId. Fields the API
     * does not send, such as syncedAt and modifiedAt, keep Media's defaults.
     */
    fun toModel(): Media = Media(
        id = id.toId(),
        translatedId = translatedMedia?.toId(),
        name = name,
        mediaType = type.toMediaType(),
        companyId = Id<Any>(company.orEmpty()),
        extension = extension,
        self = self,
        urlSuffix = url,
        isDownloadable = isDownloadable,
    )
}

/**
 * Unknown type names are read as Attachment, a file the learner can only download.
 */
fun String.toMediaType(): MediaType =
    MediaType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: MediaType.Attachment

/**
 * The extension above already compiles to a static toMediaType(String), so this function needs a
 * different JVM name. It delegates to the extension, so case is ignored in the same way, e.g.
 * "PDF" gives Pdf.
 */
@JvmName("mediaTypeOf")
fun toMediaType(type: String): MediaType = type.toMediaType()
