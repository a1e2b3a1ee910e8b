/*
 * States of the history screen: Loading, Empty when no training was loaded, a mapped Error, or
 * Content with the trainings.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel

sealed class HistoryUiModel {
    object Loading : HistoryUiModel()

    object Empty : HistoryUiModel()

    data class Error(val error: ErrorUiModel) : HistoryUiModel()

    data class Content(val trainings: List<TrainingUiModel>) : HistoryUiModel()
}
