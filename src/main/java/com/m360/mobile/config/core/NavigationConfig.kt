/*
 * Declares a Boolean flag for home group navigation, off by default unless a source overrides it.
 */
package com.m360.mobile.config.core

public object NavigationConfig {
    public val isGroupNavigationEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_group_navigation_enabled",
        defaultValue = false,
        title = "Group Navigation",
        description = "Enable Home group navigation",
    )
}
