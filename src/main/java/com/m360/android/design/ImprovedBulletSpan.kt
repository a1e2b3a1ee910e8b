/*
 * Leading-margin span that reserves the bullet diameter plus the gap, so radius 4 and gap 8
 * reserve 16 pixels. It draws a filled circle only on the line where the span starts. It uses a
 * cached path on hardware-accelerated canvases and drawCircle otherwise.
 */
package com.m360.android.design

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Leading margin span drawing a filled circular bullet at the start of its text,
 * aligned with the line baseline when a layout is available.
 */
class ImprovedBulletSpan(
    val bulletRadius: Int,
    val gapWidth: Int,
    val color: Int = 0,
) : LeadingMarginSpan {

    /**
     * Built once and centred at the origin, so each draw translates the canvas instead of
     * rebuilding the path.
     */
    private val bulletPath by lazy {
        Path().apply {
            addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return 2 * bulletRadius + gapWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Lines after the one where the span begins keep the margin but get no bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The caller's paint style is saved and restored at the end, so later text drawing is
            // not left in fill mode.
            val style = paint.style
            paint.style = Paint.Style.FILL
            val yPosition = if (layout != null) {
                val line = layout.getLineForOffset(start)
                val lineBottom = layout.getLineBaseline(line)
                // The centre is placed one diameter above the baseline: with radius 4 and baseline
                // 40, the bullet is drawn at y 32.
                lineBottom - 2 * bulletRadius.toFloat()
            } else {
                (top + bottom) / 2f
            }
            // dir is 1 or -1, so the centre sits one radius into the margin from x in either text
            // direction.
            val x = (x + (dir * bulletRadius)).toFloat()
            if (canvas.isHardwareAccelerated) {
                canvas.save()
                canvas.translate(x, yPosition)
                canvas.drawPath(bulletPath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(x, yPosition, bulletRadius.toFloat(), paint)
            }
            paint.style = style
        }
    }

}
