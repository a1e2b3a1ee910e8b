/*
 * Analytics event for a course download, reporting "shared device" when isSharedMode is true and
 * "manual" otherwise.
 */
package com.m360.mobile.offline.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnOfflineCourseDownloadEvent(
  isSharedMode: Boolean,
) : AnalyticsEvent(
  name = "Feature - Mobile Download course",
  properties = mapOf(
    "offline type" to if (isSharedMode) "shared device" else "manual",
  ),
)
