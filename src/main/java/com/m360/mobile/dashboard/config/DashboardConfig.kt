/*
 * Declares the dashboard feature flag as a boolean config parameter with id is_dashboard_enabled,
 * off by default.
 */
package com.m360.mobile.dashboard.config

import com.m360.mobile.config.core.BooleanConfigParameter

public object DashboardConfig {
    public val isDashboardEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_dashboard_enabled",
        defaultValue = false,
        title = "Dashboard",
        description = "Show the learner dashboard",
    )
}
