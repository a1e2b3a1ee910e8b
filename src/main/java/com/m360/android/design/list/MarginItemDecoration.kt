/*
 * Reads the dimension resources once at construction and returns them as per-row pixel offsets
 * whenever RecyclerView asks. A null resource id gives a margin of 0.
 */
package com.m360.android.design.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins around the rows of a vertical list: start and end on every row, the inner margin above
 * every row but the first. Rows at the excluded positions get none.
 */
class MarginItemDecoration(
    resources: Resources,
    @DimenRes startMarginId: Int? = null,
    @DimenRes endMarginId: Int? = null,
    @DimenRes innerMarginId: Int? = null,
    private val excludedPositions: List<Int> = emptyList(),
) : RecyclerView.ItemDecoration() {

    private val startMargin = startMarginId?.let(resources::getDimensionPixelSize) ?: 0
    private val endMargin = endMarginId?.let(resources::getDimensionPixelSize) ?: 0
    private val innerMargin = innerMarginId?.let(resources::getDimensionPixelSize) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, and any excluded position, keeps an empty rect.
        // excludedPositions is checked by a linear scan.
        if (position == RecyclerView.NO_POSITION || position in excludedPositions) return
        outRect.left = startMargin
        outRect.right = endMargin
        // With innerMargin at 8 px, row 0 gets a top of 0 and rows 1 and 2 get 8 px each, so gaps
        // appear only between rows.
        outRect.top = if (position > 0) innerMargin else 0
    }
}
