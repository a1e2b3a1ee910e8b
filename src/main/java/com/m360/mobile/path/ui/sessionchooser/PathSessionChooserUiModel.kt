/*
 * Models the session chooser screen as loading, an error or a list of session items with their
 * dates, status text and running or ended flags.
 */
package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.design.ErrorUiModel

/**
 * Sealed, so the screen has to handle all three states.
 */
sealed class PathSessionChooserUiModel {
    object Loading : PathSessionChooserUiModel()
    data class Error(val error: ErrorUiModel) : PathSessionChooserUiModel()
    data class Content(val items: List<Item>) : PathSessionChooserUiModel() {
        /**
         * status is null for a running session.
         */
        data class Item(
            val id: String,
            val title: String,
            val dates: String,
            val status: String?,
            val isRunning: Boolean,
            val isEnded: Boolean,
        )
    }
}
