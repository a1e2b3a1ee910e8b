/*
 * Declares the path feature switches, each a boolean parameter with a key, a default value, and a
 * readable title and description.
 */
package com.m360.mobile.path.config

import com.m360.mobile.config.core.BooleanConfigParameter

public object PathConfig {
    /**
     * Defaults to true, like the language selector, assessments and enrollment requests.
     */
    public val isCertificateEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_path_certificate_enabled",
        defaultValue = true,
        title = "Path certificate",
        description = "Show the certificate a path delivers",
    )
    /**
     * Defaults to false, so path downloads start disabled.
     */
    public val isOfflinePathEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_offline_path_enabled",
        defaultValue = false,
        title = "Offline paths",
        description = "Let learners download a path",
    )
    public val isLanguageSelectorEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_path_language_selector_enabled",
        defaultValue = true,
        title = "Path language selector",
        description = "Let learners choose the language of a path",
    )
    public val isAssessmentsEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_path_assessments_enabled",
        defaultValue = true,
        title = "Path assessments",
        description = "Show assessment steps",
    )
    public val isEnrollmentRequestEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_path_enrollment_request_enabled",
        defaultValue = true,
        title = "Enrollment requests",
        description = "Let learners request enrollment in a path session",
    )
    /**
     * Defaults to false, as does the hosted-page parameter, whose description ties it to this
     * plugin.
     */
    public val isEnrollmentPluginEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_path_enrollment_plugin_enabled",
        defaultValue = false,
        title = "Enrollment plugin",
        description = "Enroll through the platform's enrollment plugin",
    )
    /**
     * Its description makes it a variant of the plugin above; both start off.
     */
    public val usesEnrollmentPluginAzureHostedPage: BooleanConfigParameter = BooleanConfigParameter(
        id = "uses_enrollment_plugin_azure_hosted_page",
        defaultValue = false,
        title = "Enrollment plugin hosted page",
        description = "Open the enrollment plugin on its hosted page",
    )
}
