/*
 * Splits the section screen into two parts. The view has three states: loader, error, and the
 * accumulated trainings with a flag for whether more may follow. The presenter is started once
 * with the section id, then receives page requests, retries and training clicks.
 */
package com.m360.android.catalog.ui.section

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingUiModel

/**
 * One catalog section, page after page.
 */
interface CatalogSectionContract {

    interface View {
        fun showLoading()
        fun showError(error: ErrorUiModel)
        fun showTrainings(trainings: List<TrainingUiModel>, loadMore: Boolean)
        fun navigateToTraining(trainingId: TrainingId)
    }

    interface Presenter {
        fun start(sectionId: CatalogSectionId)
        fun loadMore()
        fun onTryAgainClick()
        fun onTrainingClick(training: TrainingUiModel)
    }
}
