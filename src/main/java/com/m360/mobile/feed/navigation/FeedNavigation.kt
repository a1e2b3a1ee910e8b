/*
 * Navigation events a feed emits; RouteToMedia opens one media.
 */
package com.m360.mobile.feed.navigation

import com.m360.mobile.media.core.entity.Media

sealed class FeedNavigation {
    data class RouteToMedia(val media: Media) : FeedNavigation()
}
