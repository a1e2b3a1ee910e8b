/*
 * The screen states of the trainings list: loading, error, empty with call-to-action and offline
 * flags, or content grouped into sections.
 */
package com.m360.android.mytrainings.ui

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.mytrainings.ui.MyWorkUiModel

sealed class MyTrainingsUiModel {

    object Loading : MyTrainingsUiModel()

    data class Error(val error: ErrorUiModel) : MyTrainingsUiModel()

    data class Empty(
        val isCallToActionVisible: Boolean,
        val isOffline: Boolean,
    ) : MyTrainingsUiModel()

    data class Content(
        val trainingSections: List<Pair<String, List<MyWorkUiModel.Item>>>,
        val actionableTrainingsCount: Int = 0,
        val isOffline: Boolean = false,
    ) : MyTrainingsUiModel()
}
