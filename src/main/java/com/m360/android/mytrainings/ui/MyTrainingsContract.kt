package com.m360.android.mytrainings.ui

/**
 * The my-trainings screen's roles. BadgeCountInterface is implemented by the host (Home) to show
 * the number of actionable trainings on its tab.
 */
interface MyTrainingsContract {

    interface Presenter

    interface View

    interface FlowController

    interface BadgeCountInterface {
        fun updateTrainingsBadge(count: Int)
    }
}
