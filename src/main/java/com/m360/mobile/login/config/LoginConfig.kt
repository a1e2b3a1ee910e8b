/*
 * Declares the configuration parameters that shape the login screen: an optional SSO group and two
 * switches, each read through its id and blank or off by default.
 */
package com.m360.mobile.login.config

import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.StringConfigParameter

public object LoginConfig {
    /**
     * Blank means no group: the login screen then offers no SSO of its own.
     */
    public val ssoGroupId: StringConfigParameter = StringConfigParameter(
        id = "login_sso_group_id",
        defaultValue = "",
        title = "SSO group",
        description = "Group whose SSOs the login screen offers",
    )

    /**
     * Off by default, so the self registration button stays hidden unless this parameter is set.
     */
    public val isSelfRegistrationVisible: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_self_registration_visible",
        defaultValue = false,
        title = "Self registration",
        description = "Show the self registration button on the login screen",
    )

    /**
     * Defaults to false, so the new login screen is used only when this is turned on.
     */
    public val isV2Enabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_login_v2_enabled",
        defaultValue = false,
        title = "Login V2",
        description = "Use the new login screen",
    )
}
