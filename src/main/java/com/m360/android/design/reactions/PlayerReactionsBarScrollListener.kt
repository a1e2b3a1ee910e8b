/*
 * On each scroll, reports through onScroll whether a view group has scrolled its first child down
 * to the child's bottom edge.
 */
package com.m360.android.design.reactions

import android.view.View
import android.view.ViewGroup

class PlayerReactionsBarScrollListener(private val onScroll: (Boolean) -> Unit) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v !is ViewGroup) return

        val verticalPaddings = v.paddingTop + v.paddingBottom
        // With height 1000 and paddings of 50 each, the space is 900, so a 2000-tall child reaches
        // its end at scrollY 1100.
        val childrenHeight = v.height - verticalPaddings
        // true once the first child has been scrolled to its bottom edge
        val isScrolledToEnd = scrollY >= v.getChildAt(0).height - childrenHeight

        onScroll(isScrolledToEnd)
    }
}
