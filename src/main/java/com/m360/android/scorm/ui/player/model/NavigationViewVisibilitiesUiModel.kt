package com.m360.android.scorm.ui.player.model

/** Which of the player's navigation buttons are shown. */
data class NavigationViewVisibilitiesUiModel(
    val isCloseVisible: Boolean,
    val isLoadingVisible: Boolean,
)
