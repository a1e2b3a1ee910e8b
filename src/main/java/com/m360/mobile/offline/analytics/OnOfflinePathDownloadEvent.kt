/*
 * Analytics event for a path download; unlike courses and programs, its offline type is fixed to
 * "manual".
 */
package com.m360.mobile.offline.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnOfflinePathDownloadEvent : AnalyticsEvent(
  name = "Feature - Mobile Download path",
  properties = mapOf(
    "offline type" to "manual",
  ),
)
