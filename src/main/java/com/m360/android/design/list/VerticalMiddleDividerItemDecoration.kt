/*
 * Reserves space below every row but the last in getItemOffsets, then paints into that gap in
 * onDraw. Both use the same height and the same isLast test, so the painted band matches the
 * reserved space.
 */
package com.m360.android.design.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

/**
 * A one-pixel line between consecutive items of a vertical list, none after the last one.
 */
class VerticalMiddleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.alto) }
    /**
     * Density is cut to an int, with a floor of 1 px. A density of 2.75 gives 2 px and 0.75 gives
     * 1 px.
     */
    private val height = maxOf(1, context.resources.displayMetrics.density.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!parent.isLast(view)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.isLast(child)) continue
            // The band starts at the child's bottom, inside the space reserved below it, and spans
            // the parent's width minus its horizontal padding.
            val top = child.bottom.toFloat()
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }

    private fun RecyclerView.isLast(view: View): Boolean {
        val position = getChildAdapterPosition(view)
        // A view with no adapter position counts as last and gets no divider. With no adapter,
        // itemCount 0 makes the last index -1.
        return position == RecyclerView.NO_POSITION || position == (adapter?.itemCount ?: 0) - 1
    }
}
