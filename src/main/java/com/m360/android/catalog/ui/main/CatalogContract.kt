/*
 * Splits the catalog tab between a passive View, which draws a CatalogUiModel with a refresh flag
 * and performs navigation, and a Presenter, which receives start, refresh and click events and
 * decides what to show.
 */
package com.m360.android.catalog.ui.main

import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingUiModel

/**
 * The catalog tab's roles (Home's catalog tab when group navigation is off).
 */
interface CatalogContract {

    interface View {
        fun setUiModel(uiModel: CatalogUiModel, isRefreshing: Boolean)
        fun navigateToTraining(trainingId: TrainingId)
        fun navigateToSection(section: CatalogSection)
    }

    interface Presenter {
        fun start()
        fun onRefresh()
        fun onTrainingClick(training: TrainingUiModel)
        fun onDiscoverMoreClick(section: CatalogSection)
        fun onSearchClick(sharedElement: Any?)
    }
}
