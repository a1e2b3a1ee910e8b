/*
 * These are the states CorrectionsPresenter publishes. Loading comes first, then Content, Empty or
 * Error from the mapper, and Content is marked refreshing during a reload.
 */
package com.m360.mobile.validations.ui.list

import com.m360.mobile.design.ErrorUiModel

/**
 * The learner's list of corrected answers.
 */
sealed class CorrectionsUiModel {
    data class Content(
        val isRefreshing: Boolean,
        val corrections: List<OpenQuestionUiModel>,
    ) : CorrectionsUiModel()

    data class Error(val error: ErrorUiModel) : CorrectionsUiModel()
    object Loading : CorrectionsUiModel()
    object Empty : CorrectionsUiModel()
}
