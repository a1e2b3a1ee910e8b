/*
 * Defines the analytics event sent after a login, whose only property is the login type's name in
 * lowercase, e.g. "email" for Email.
 */
package com.m360.mobile.login.analytics

import com.m360.mobile.analytics.core.entity.AnalyticsEvent

/**
 * Sent once a login succeeds; the type tells whether the account has a mail or only a username.
 */
class OnLoginEvent(
    loginType: LoginType,
) : AnalyticsEvent(
    name = "Login",
    properties = mapOf("login type" to loginType.name.lowercase()),
) {
    enum class LoginType {
        Username,
        Email,
    }
}
