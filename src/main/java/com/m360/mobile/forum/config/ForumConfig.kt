/*
 * Declares the pinned-post feature switch as a boolean config parameter whose default value is
 * false.
 */
package com.m360.mobile.forum.config

import com.m360.mobile.config.core.BooleanConfigParameter

object ForumConfig {
    val isPinnedPostEnabled = BooleanConfigParameter(
        "isPinnedPostEnabled",
        false,
        "Enabled pinned post",
        "If enabled, user will be able to pin posts and see pinned posts",
    )
}
