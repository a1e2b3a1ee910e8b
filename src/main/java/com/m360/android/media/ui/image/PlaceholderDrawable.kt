package com.m360.android.media.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.m360.android.media.ui.R

internal class PlaceholderDrawable(
    private val context: Context,
    @DrawableRes private val placeholderResId: Int,
    @ColorInt private val backgroundColor: Int? = null,
) : Drawable() {

    /**
     * Fills the canvas's clip and centres the icon on the bounds (a canvas shared by the whole
     * screen, as when it is drawn in software, is wider than the view).
     */
    override fun draw(canvas: Canvas) {
        if (backgroundColor != null) {
            canvas.drawColor(backgroundColor)
        }
        // The icon is resolved again on every draw call.
        val drawable = ContextCompat.getDrawable(context, placeholderResId)
        drawable?.let {
            val size = context.resources.getDimensionPixelSize(R.dimen.media_preview_icon_size)
            val left = bounds.centerX() - size / 2
            val top = bounds.centerY() - size / 2
            drawable.setBounds(left, top, left + size, top + size)
            drawable.draw(canvas)
        }
    }

    /**
     * Alpha and colour filters are ignored.
     */
    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        // TRANSLUCENT because the background is optional and the icon may have transparent areas.
        return PixelFormat.TRANSLUCENT
    }
}
