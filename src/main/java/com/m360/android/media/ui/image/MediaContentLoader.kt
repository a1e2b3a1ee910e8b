/*
 * Resolves the source of a media content for Coil, the local file path when set and otherwise the
 * remote content, and passes it to an ImageView or a Compose painter.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import coil.load
import coil.request.ImageRequest
import com.m360.mobile.media.core.entity.MediaContent
import java.io.File

/**
 * Loads a media content into the view with Coil: its local file when there is one, else its remote
 * address resized to the view.
 */
fun ImageView.loadMediaContent(
    mediaContent: MediaContent,
    builder: ImageRequest.Builder.() -> Unit = {},
) {
    val localFile = mediaContent.local?.filePath?.let(::File)
    // A local file wins even when a remote is present; with neither, Coil is given null.
    val data: Any? = localFile ?: mediaContent.remote?.let { MediaUrlResizer.getResizedUrl(it, this) }
    load(data, builder = builder)
}

/**
 * Needed because both functions would get the same JVM signature, since the extension takes its
 * ImageView as the first parameter.
 */
@JvmName("loadMediaContentInto")
fun loadMediaContent(
    imageView: ImageView,
    mediaContent: MediaContent,
    builder: ImageRequest.Builder.() -> Unit = {},
) = imageView.loadMediaContent(mediaContent, builder)

/**
 * The Compose counterpart of loadMediaContent, without resizing.
 */
@Composable
fun rememberMediaContentPainter(mediaContent: MediaContent): Painter =
    rememberAsyncImagePainter(mediaContent.local?.filePath?.let(::File) ?: mediaContent.remote?.url)
