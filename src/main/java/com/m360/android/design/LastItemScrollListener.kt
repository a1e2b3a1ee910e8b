/*
 * Scroll listener that calls back when the visible range reaches the end of the items, or comes
 * within anticipatedItems of it. The last visible position is estimated as the child count plus
 * the first visible position. The callback fires only when that estimate has grown since the
 * previous scroll event.
 */
package com.m360.android.design

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LastItemScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val anticipatedItems: Int = 0,
    private val callback: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at -1 so the first scroll that meets the threshold fires.
     */
    private var lastVisibleItem: Int = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItem = layoutManager.childCount + findFirstVisibleItemPosition()
        // Example: with 50 items, anticipatedItems 5, first visible position 40 and 6 children,
        // the estimate is 46 ≥ 45, so the callback fires. Scrolling again at 46 does not fire.
        if (lastVisibleItem > this.lastVisibleItem && lastVisibleItem >= layoutManager.itemCount - anticipatedItems) {
            callback.invoke()
        }
        this.lastVisibleItem = lastVisibleItem
    }

    private fun findFirstVisibleItemPosition(): Int {
        // Staggered grids report one first position per span; the largest valid one is used, or -1
        // if none is valid. Unlisted layout managers throw.
        return when (layoutManager) {
            is LinearLayoutManager ->
                layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                layoutManager.findFirstVisibleItemPositions(null)
                    .filter { it != RecyclerView.NO_POSITION }
                    .maxOrNull() ?: -1
            is GridLayoutManager ->
                layoutManager.findFirstVisibleItemPosition()
            else ->
                throw UnsupportedOperationException(layoutManager::class.simpleName + " is not supported")
        }
    }
}
