/*
 * Singleton feed item whose fixed id lets diffing match the footer across list updates.
 */
package com.m360.android.feed.ui.view.adapter

import com.m360.mobile.feed.ui.model.FeedItemUiModel

object FooterFeedItemUiModel: FeedItemUiModel {
    override val id: String = "footer"
}
