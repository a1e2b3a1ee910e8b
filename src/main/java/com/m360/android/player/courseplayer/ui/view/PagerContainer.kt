/*
 * A page calls it with false to stop swiping and with true to restore it.
 */
package com.m360.android.player.courseplayer.ui.view

/**
 * The screen paging through the course, for pages that need the swipe off while they handle their
 * own gestures.
 */
interface PagerContainer {
    fun setPagingEnabled(enabled: Boolean)
}
