/*
 * Copies a loaded bitmap, tints it with one colour and centres an icon on it, as a Coil
 * transformation for thumbnail overlays.
 */
package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import coil.size.Size
import coil.transform.Transformation
import com.m360.android.media.ui.R

class OverlayTransformation(
    val context: Context,
    val overlayColor: Int,
    val overlayIconResId: Int,
) : Transformation {

    /**
     * Colour and icon are in the key, as in equals and hashCode, so Coil caches one result per
     * overlay; context is left out of all three.
     */
    override val cacheKey: String = "${OverlayTransformation::class.java.name}," +
        "${overlayColor},${overlayIconResId}"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // The copy keeps the input's size and config, with ARGB_8888 when the input reports none.
        val bitmap = Bitmap.createBitmap(
            input.width,
            input.height,
            input.config ?: Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(input, 0f, 0f, null)
        canvas.drawColor(overlayColor)

        val drawable = ContextCompat.getDrawable(context, overlayIconResId)
        drawable?.let {
            val size = context.resources.getDimensionPixelSize(R.dimen.media_preview_icon_size)
            // For a 400x300 bitmap and a 48 px icon, left is 176 and top 126; a bitmap smaller
            // than the icon gives negative offsets and the icon is clipped.
            val left = (input.width - size) / 2
            val top = (input.height - size) / 2
            drawable.setBounds(left, top, left + size, top + size)
            drawable.draw(canvas)
        }

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayTransformation) return false

        return other.overlayColor == overlayColor && other.overlayIconResId == overlayIconResId
    }

    override fun hashCode(): Int {
        return 31 * overlayColor + overlayIconResId
    }
}
