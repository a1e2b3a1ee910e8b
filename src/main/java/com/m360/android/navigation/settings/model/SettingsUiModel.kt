/*
 * Immutable state for the settings screen; all three legal URLs are set to null when loading them
 * fails.
 */
package com.m360.android.navigation.settings.model

import com.m360.mobile.sharedmode.core.entity.SharedModeStatus

data class SettingsUiModel(
    val sharedModeStatus: SharedModeStatus,
    val privacyPolicyUrl: String?,
    val termsOfUseUrl: String?,
    val moderationCharterUrl: String?,
)
