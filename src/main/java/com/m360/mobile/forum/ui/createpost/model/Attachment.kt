package com.m360.mobile.forum.ui.createpost.model

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

/**
 * A picked file; id is null until its upload gives a media id.
 */
data class Attachment(
    val id: Id<Media>?,
    val filePath: String,
    val fileName: String,
)
