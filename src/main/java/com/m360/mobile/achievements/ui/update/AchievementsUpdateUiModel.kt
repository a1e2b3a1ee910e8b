package com.m360.mobile.achievements.ui.update

/**
 * An achievement progress to show; a null toast shows nothing.
 */
data class AchievementsUpdateUiModel(val toast: ToastUiModel?) {

    /**
     * background and icon are drawable resources.
     */
    data class ToastUiModel(
        val background: Int,
        val icon: Int,
        val titleText: String,
        val subtitleText: CharSequence,
    )
}
