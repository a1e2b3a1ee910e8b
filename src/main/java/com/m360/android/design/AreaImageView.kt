/*
 * Sizes itself from the image's aspect ratio, then paints overlays over the loaded bitmap. One
 * scale factor, the view width divided by the image width, maps image pixels to view pixels for
 * drawing and back again for taps. Until setAreaImage is called, or while either width is zero, no
 * overlay is drawn and no tap is reported.
 */
package com.m360.android.design

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an AreaImage scaled to the view's width, draws its answer point and correction areas,
 * and reports where the learner taps, in the image's pixels.
 */
class AreaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Null leaves taps to the plain image view; once set, every touch is taken by this view.
     */
    var onPointSelected: ((PointF) -> Unit)? = null

    private var areaImage: AreaImage? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // FIT_XY stretches the bitmap to the measured box, which onMeasure gives the image's
        // ratio, so bitmap and overlays share one scale.
        scaleType = ScaleType.FIT_XY
        adjustViewBounds = true
    }

    fun setAreaImage(areaImage: AreaImage) {
        val previous = this.areaImage
        this.areaImage = areaImage
        // Images are compared with equals; reloading only on change keeps answer or correction
        // updates from fetching the image again. Both outcomes redraw.
        if (previous?.image != areaImage.image) {
            areaImage.image.showInto(this, object : AreaImage.Image.Listener {
                override fun onImageLoaded() = invalidate()
                override fun onImageLoadingFail() = invalidate()
            })
        }
        // Layout is asked for because a new image may have another ratio.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = areaImage?.image
        // With no image or a zero width the default measure is used, which also avoids dividing by
        // zero below.
        if (image == null || image.width <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height keeps the ratio with integer math: width 1080 and an 800 by 600 image give 1080 *
        // 600 / 800 = 810.
        setMeasuredDimension(width, width * image.height / image.width)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val areaImage = areaImage ?: return
        // Null until both the view and the image have a positive width.
        val scale = scale(areaImage) ?: return
        paint.style = Paint.Style.STROKE
        // Stroke and radius are in dp, converted with the screen density; e.g. density 3 gives a 6
        // px stroke and a 24 px dot.
        paint.strokeWidth = STROKE * resources.displayMetrics.density
        areaImage.corrections.forEach {
            paint.color = it.color
            // Each side is scaled; e.g. scale 1.35 moves a left edge of 100 image pixels to 135.
            canvas.drawRect(RectF(it.rectF.left * scale, it.rectF.top * scale, it.rectF.right * scale, it.rectF.bottom * scale), paint)
        }
        areaImage.answer?.let {
            // The dot is drawn after the rectangles, so it stays on top of them.
            paint.style = Paint.Style.FILL
            paint.color = it.color
            canvas.drawCircle(it.point.x * scale, it.point.y * scale, RADIUS * resources.displayMetrics.density, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onPointSelected ?: return super.onTouchEvent(event)
        // Returns false when no scale exists yet, so the tap goes unreported and later events of
        // the gesture are not taken.
        val scale = areaImage?.let { scale(it) } ?: return false
        // Only release is reported, in image pixels; e.g. x 540 with scale 1.35 gives 400.
        // Returning true for every event keeps the gesture coming until ACTION_UP.
        if (event.action == MotionEvent.ACTION_UP) listener(PointF(event.x / scale, event.y / scale))
        return true
    }

    /**
     * Uses the view width only; the height follows the same ratio through onMeasure.
     */
    private fun scale(areaImage: AreaImage): Float? =
        if (areaImage.image.width > 0 && width > 0) width.toFloat() / areaImage.image.width else null

    private companion object {
        const val STROKE = 2f
        const val RADIUS = 8f
    }
}
