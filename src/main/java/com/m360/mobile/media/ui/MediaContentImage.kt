/*
 * Image variant that also exposes the MediaContent behind it.
 */
package com.m360.mobile.media.ui

import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.Image

interface MediaContentImage : Image {
    val mediaContent: MediaContent
}
