/*
 * Describes where a media's bytes can be read: remotely, with optional resizing, and locally, with
 * a path and a video flag.
 */
package com.m360.mobile.media.core.entity

import com.m360.mobile.util.Id

/**
 * Where an image or a file can be read: on the server, on the device, or both (the local copy
 * wins).
 */
data class MediaContent(
    val id: Id<*>,
    val remote: Remote?,
    val local: Local?,
) {
    data class Remote(
        val url: String,
        val resizing: Resizing? = null,
    )

    /**
     * filePath is nullable. When it is null, LoadVideoMediaContentInteractor falls back to the
     * remote url.
     */
    data class Local(
        val filePath: String?,
        val video: Boolean,
    )

    /**
     * How the server resizes a remote image: to the view's width and height, or to its width only.
     */
    enum class Resizing { Size, Width }
}

/**
 * A file of a media stored on the device.
 */
data class LocalMediaFile(val filePath: String)
