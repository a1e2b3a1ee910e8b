/*
 * Wraps a portrait's media content and shows it cropped to a circle.
 */
package com.m360.mobile.user.ui.image

import android.widget.ImageView
import coil.transform.CircleCropTransformation
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.util.Id

/**
 * A user's round portrait. The second constructor takes the raw id and address of a remote image
 * (previews).
 */
data class UserPortrait(override val mediaContent: MediaContent) : MediaContentImage {

    /**
     * Builds the content from the raw id and a remote address, with null as the third argument.
     */
    constructor(id: String, url: String) : this(MediaContent(Id<Any>(id), MediaContent.Remote(url), null))

    override fun showInto(imageView: ImageView) {
        // The crop is a load option, not part of the content. The same content shown through
        // UserBanner stays uncropped.
        imageView.loadMediaContent(mediaContent) { transformations(CircleCropTransformation()) }
    }
}
