/*
 * User actions a feed list forwards: refresh and like toggles.
 */
package com.m360.mobile.feed.ui

/**
 * What a feed list asks of its screen's presenter.
 */
interface FeedPresenter {
    fun onRefresh()
    fun onLikeToggled(itemId: String, isLiked: Boolean)
}
