/*
 * Models a media and the smaller SimpleMedia that thumbnail and content lookups need.
 * toSimpleMedia bridges the two by keeping only the id, the type and the URL suffix.
 */
package com.m360.mobile.media.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A media of the platform library. translatedId, when set, is the media holding the translation
 * shown to the learner.
 */
data class Media(
    val id: Id<Media>,
    val translatedId: Id<Media>? = null,
    val name: String?,
    val mediaType: MediaType,
    val companyId: Id<*>,
    val extension: String? = null,
    val self: String? = null,
    val urlSuffix: String? = null,
    val isDownloadable: Boolean = false,
    val videoStartTime: Int? = null,
    val videoEndTime: Int? = null,
    val videoFormats: List<String> = emptyList(),
    val convertedToPdf: Boolean = false,
    val syncedAt: Timestamp = Timestamp.now(),
    val modifiedAt: Timestamp = Timestamp(0),
) {
    /**
     * The id the media is stored and previewed under in the app.
     */
    val internalMediaId: Id<Media>
        get() = id

    /**
     * Reads isDownloadable directly, with no other condition involved.
     */
    val isDownloadableByUser: Boolean
        get() = isDownloadable

    /**
     * translatedId and the other fields are dropped, so the SimpleMedia points at this media's own
     * id.
     */
    fun toSimpleMedia(): SimpleMedia = SimpleMedia(id, mediaType, urlSuffix)
}

/**
 * What a thumbnail or a content address needs of a media.
 */
data class SimpleMedia(
    val id: Id<Media>,
    val mediaType: MediaType,
    val urlSuffix: String? = null,
)
