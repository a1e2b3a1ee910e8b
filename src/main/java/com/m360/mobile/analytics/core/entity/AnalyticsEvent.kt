package com.m360.mobile.analytics.core.entity

/**
 * One analytics event: its name and the properties sent with it.
 */
open class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
)
