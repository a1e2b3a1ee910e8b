/*
 * Groups two Boolean flags that their descriptions tie to faster development or end-to-end tests.
 */
package com.m360.mobile.config.core

public object GeneralConfig {
    public val skipLegalConsent: BooleanConfigParameter = BooleanConfigParameter(
        id = "skipLegalConsent",
        defaultValue = false,
        title = "Skip displaying legal consent dialog",
        description = "Can be set for faster development or e2e tests",
    )

    /**
     * Unlike skipLegalConsent, this flag defaults to true, so the feature stays on unless a source
     * overrides it.
     */
    public val isPendoEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_pendo_enabled",
        defaultValue = true,
        title = "Enable or disable pendo",
        description = "Can be set for faster development or e2e tests",
    )
}
