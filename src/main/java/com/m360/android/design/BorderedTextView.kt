/*
 * Text view that draws its glyphs as outlines, with a stroke width taken from the borderWidth
 * attribute (1 pixel if unset) and changeable at runtime.
 */
package com.m360.android.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BorderedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var borderWidth: Float = 0f
        set(value) {
            field = value
            // Redraws so the new stroke width is applied on the next onDraw.
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.BorderedTextView, defStyleAttr, 0
        )
        borderWidth =
            typedArray.getDimension(R.styleable.BorderedTextView_borderWidth, 1f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The text paint is switched to stroke before super draws, so glyphs render outlined
        // rather than filled.
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
        super.onDraw(canvas)
    }
}
