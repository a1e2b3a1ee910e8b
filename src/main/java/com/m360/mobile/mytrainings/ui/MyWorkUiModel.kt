/*
 * Screen states are loading, empty, error, or content made of sections of items, where each item
 * is loaded training data, a placeholder holding only a training id, or a discover-more row.
 */
package com.m360.mobile.mytrainings.ui

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.mytrainings.core.entity.MyWork

sealed class MyWorkUiModel {
    object Loading : MyWorkUiModel()

    /**
     * Both empty and content states carry the offline flag, so either can show it.
     */
    data class Empty(val isCallToActionVisible: Boolean, val isOffline: Boolean) : MyWorkUiModel()

    data class Error(val error: ErrorUiModel) : MyWorkUiModel()

    data class Content(
        val trainingSections: List<Pair<String, List<Item>>>,
        val actionableTrainingsCount: Int,
        val isOffline: Boolean
    ) : MyWorkUiModel()

    enum class SectionId {
        Assigned, Ongoing, Completed
    }

    sealed class Item {
        data class Data(val training: TrainingUiModel) : Item()
        /**
         * Holds only the training id, with no training data.
         */
        data class Loading(val trainingId: MyWork.TrainingId) : Item()
        data class DiscoverMore(
            val sectionId: SectionId,
            val title: String,
            val subtitle: String
        ) : Item()
    }
}
