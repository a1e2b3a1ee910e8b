/*
 * Divides the search screen into a View, which draws SearchMainUiModel and carries out navigation,
 * and a Presenter driven by start, text changes and clicks. The presenter never navigates itself:
 * it asks the View, passing ids and, for filters, the current text.
 */
package com.m360.android.search.ui.main

import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.mobile.design.TrainingId

/**
 * The search screen: a text field, the results of the text (trainings, people, groups) and the
 * filters kept.
 */
interface SearchMainContract {

    interface View {
        fun setUiModel(uiModel: SearchMainUiModel)
        fun navigateToTraining(trainingId: TrainingId)
        fun navigateToUser(userId: String)
        fun navigateToGroup(groupId: String)
        fun navigateToFilters(text: String)
    }

    interface Presenter {
        fun start()
        fun onTextChanged(text: String)
        fun onItemClick(item: SearchItemUiModel)
        fun onFiltersClick()
        fun onClearFiltersClick()
        fun onRetryClick()
    }
}
