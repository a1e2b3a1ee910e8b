/*
 * The presenter feeds its view whole models through setUiModel and turns clicks into
 * navigateToTraining or navigateToCatalog. The fragment finds ParentFlowController and
 * BadgeCountInterface by casting its activity, so a host implementing neither gets no catalog
 * routing and no badge. FlowController declares nothing.
 */
package com.m360.android.mytrainings.ui

import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingUiModel

/**
 * The my-trainings screen's roles. BadgeCountInterface is implemented by the host (Home) to show
 * the number of actionable trainings on its tab.
 */
interface MyTrainingsContract {

    interface Presenter {
        fun start()
        fun onRefresh()
        fun onTrainingClick(training: TrainingUiModel)
        fun onEmptyActionClick()
    }

    interface View {
        fun setUiModel(uiModel: MyTrainingsUiModel)
        fun navigateToTraining(trainingId: TrainingId)
        fun navigateToCatalog()
    }

    interface FlowController

    /**
     * Implemented by the host (Home): the empty state's action opens its catalog tab.
     */
    interface ParentFlowController {
        fun routeToCatalog()
    }

    interface BadgeCountInterface {
        fun updateTrainingsBadge(count: Int)
    }
}
