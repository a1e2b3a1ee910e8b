/*
 * Analytics event for a deep link that carried an origin, sending the link type in lowercase and
 * the origin as properties.
 */
package com.m360.mobile.analytics.core.entity

/**
 * A deep link that said where it came from (its "origin" query parameter).
 */
class OnDeepLinkWithOriginEvent(
    type: NotificationType,
    origin: String,
) : AnalyticsEvent(
    name = "Feature - From Deep Link with origin",
    properties = mapOf(
        "type" to type.name.lowercase(),
        "origin" to origin,
    ),
) {
    /**
     * The enum name is lowercased for the property, so Program is sent as "program" and Path as
     * "path".
     */
    enum class NotificationType {
        Program,
        Path,
    }
}
