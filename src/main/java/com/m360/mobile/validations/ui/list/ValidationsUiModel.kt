/*
 * Screen states for the validations list. Loading and Reloading show progress, and Error and Empty
 * end a fetch. Content holds pending and done lists, the selected tab and a pull-to-refresh flag.
 */
package com.m360.mobile.validations.ui.list

import com.m360.mobile.design.ErrorUiModel

internal sealed class ValidationsUiModel {
    object Loading : ValidationsUiModel()
    object Reloading : ValidationsUiModel()
    data class Error(val error: ErrorUiModel) : ValidationsUiModel()
    object Empty : ValidationsUiModel()
    data class Content(
        val pending: List<OpenQuestionUiModel>,
        val done: List<OpenQuestionUiModel>,
        val isRefreshing: Boolean = false,
        val activeTab: Tab
    ) : ValidationsUiModel()
}
