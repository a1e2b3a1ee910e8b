package com.m360.mobile.media.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * One card of a media preview list: a loading placeholder, an error, or a loaded media.
 */
data class MediaPreview(
    val mediaLocalId: Id<Media>,
    val thumbnail: Image,
    val name: String,
    val isLoading: Boolean = false,
    val canBeViewed: Boolean,
    val errorMessage: String? = null,
    val showsShareMediaButton: Boolean = false,
)
