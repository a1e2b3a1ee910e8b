/*
 * Declares the media table queries: a lookup by id that hands each column to a caller's mapper, a
 * lookup yielding DbMedia, and insert. Extending Transacter lets callers group these in
 * transactions.
 */
package com.m360.mobile.database.media

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MediaQueries : Transacter {
    /**
     * The mapper's parameters follow the same order, names and types as DbMedia's constructor, so
     * a row maps field for field onto it.
     */
    fun <T : Any> getMedia(id: String, mapper: (
        id: String,
        name: String?,
        language: String,
        syncedAt: Long,
        company: String,
        translatedId: String?,
        type: String,
        self: String?,
        extension: String?,
        videoStartTime: Int?,
        videoEndTime: Int?,
        videoFormats: List<String>?,
        url: String?,
        convertedToPdf: Boolean?,
        modifiedAt: Long,
        isDownloadable: Boolean,
        hasConversionFailed: Boolean,
        isVideoReady: Boolean,
    ) -> T): Query<T>

    fun getMedia(id: String): Query<DbMedia>

    fun insert(media: DbMedia)
}
