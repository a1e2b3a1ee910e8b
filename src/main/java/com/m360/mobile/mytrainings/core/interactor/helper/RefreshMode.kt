package com.m360.mobile.mytrainings.core.interactor.helper

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Each mode pairs an offline flag with the cache age still treated as fresh: infinite offline,
 * seven days online, three seconds on a forced refresh.
 */
sealed class RefreshMode(
    val isOffline: Boolean,
    val freshness: Duration,
) {

    /**
     * Offline mode.
     * In [Offline] mode, the cache is always considered fresh enough.
     */
    object Offline : RefreshMode(
        isOffline = true,
        freshness = Duration.INFINITE
    )

    /**
     * Online mode, where cached data is considered fresh enough for a week.
     */
    object Online : RefreshMode(
        isOffline = false,
        freshness = 7.days,
    )

    /**
     * Online mode, where cached data is only considered fresh enough for a few seconds.
     */
    object OnlineForceRefresh : RefreshMode(
        isOffline = false,
        freshness = 3.seconds,
    )
}
