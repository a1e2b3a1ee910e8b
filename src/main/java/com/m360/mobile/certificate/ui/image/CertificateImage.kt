/*
 * Wraps a MediaContent as a certificate MediaContentImage and draws it into an ImageView through
 * the loadMediaContent extension.
 */
package com.m360.mobile.certificate.ui.image

import android.widget.ImageView
import com.m360.android.media.ui.image.loadMediaContent
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.ui.MediaContentImage

data class CertificateImage(
    override val mediaContent: MediaContent,
) : MediaContentImage {
    override fun showInto(imageView: ImageView) {
        imageView.loadMediaContent(mediaContent)
    }
}
