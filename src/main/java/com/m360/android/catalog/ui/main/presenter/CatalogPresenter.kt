/*
 * Drives the catalog tab: start and onRefresh both call load, which shows the current model at
 * once and then, in uiScope, runs LoadCatalogInteractor, maps its answer with
 * CatalogUiModelMapper, keeps it in uiModel and shows it. Clicks go straight to the view's
 * navigation or the search navigator.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.search.navigation.SearchNavigator
import com.m360.mobile.design.TrainingUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CatalogPresenter @Inject constructor(
    private val view: CatalogContract.View,
    private val uiScope: CoroutineScope,
    private val loadCatalogInteractor: LoadCatalogInteractor,
    private val catalogUiModelMapper: CatalogUiModelMapper,
    private val searchNavigator: SearchNavigator,
) : CatalogContract.Presenter {

    /**
     * The last model shown; it starts as Loading and is what load shows first on each call.
     */
    private var uiModel: CatalogUiModel = CatalogUiModel.Loading

    override fun start() {
        load(forceRefresh = false)
    }

    /**
     * What is shown stays on screen, with the refresh indicator, until the new catalog arrives.
     */
    override fun onRefresh() {
        load(forceRefresh = true)
    }

    private fun load(forceRefresh: Boolean) {
        // The indicator is off only while nothing has loaded yet: start shows Loading with
        // isRefreshing false, while a refresh after content or an error shows that model with
        // isRefreshing true.
        view.setUiModel(uiModel, isRefreshing = uiModel !is CatalogUiModel.Loading)
        uiScope.launch {
            uiModel = when (val response = loadCatalogInteractor.execute(forceRefresh)) {
                is LoadCatalogInteractor.Response.Success -> catalogUiModelMapper.map(response.sections)
                is LoadCatalogInteractor.Response.Failure -> catalogUiModelMapper.map(response.error)
            }
            view.setUiModel(uiModel, isRefreshing = false)
        }
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        view.navigateToTraining(training.trainingId)
    }

    override fun onDiscoverMoreClick(section: CatalogSection) {
        view.navigateToSection(section)
    }

    override fun onSearchClick(sharedElement: Any?) {
        searchNavigator.navigateToSearch(sharedElement)
    }
}
