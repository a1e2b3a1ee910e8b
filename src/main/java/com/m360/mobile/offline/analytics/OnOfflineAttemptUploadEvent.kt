/*
 * Analytics event for uploading offline sessions, with the session count as its only property.
 */
package com.m360.mobile.offline.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

class OnOfflineAttemptUploadEvent(
  numberOfSessions: Int,
) : AnalyticsEvent(
  name = "Learn - Offline Session Upload",
  properties = mapOf(
    "session number" to numberOfSessions,
  ),
)
