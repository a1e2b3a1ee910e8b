/*
 * Declares one string config parameter holding a comma-separated list of company ids that are
 * opted out of analytics.
 */
package com.m360.mobile.config.core

public object AnalyticsConfig {
    public val optOutList: StringConfigParameter = StringConfigParameter(
        id = "analytics_opt_out_list",
        defaultValue = "",
        title = "Opt-out Analytics",
        description = "List of company ids separated by ',' to opt-out amplitude analytics",
    )
}
