/*
 * Keeps the section's trainings and paging state between calls. start records the section and
 * loads page 0, and loadMore asks for the next page. Each success appends its trainings and shows
 * the whole list again. Loading runs on the injected UI scope, and only the latest job is
 * remembered.
 */
package com.m360.android.catalog.ui.section.presenter

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the section a page at a time: the next page when the list reaches its end, until a page
 * comes back empty.
 */
class CatalogSectionPresenter @Inject constructor(
    private val view: CatalogSectionContract.View,
    private val uiScope: CoroutineScope,
    private val loadCatalogSectionInteractor: LoadCatalogSectionInteractor,
    private val trainingUiModelMapper: TrainingUiModelMapper,
) : CatalogSectionContract.Presenter {

    private lateinit var sectionId: CatalogSectionId
    private var trainings: List<TrainingUiModel> = emptyList()
    /**
     * Only advanced on success, so after a failure onTryAgainClick asks for the same page again.
     */
    private var nextPage = 0
    /**
     * Turns false at the first empty page. For example, with pages 0 and 1 holding 20 trainings
     * each and page 2 empty, the loading row stays after 40 rows until page 2 returns. It then
     * disappears, with nextPage at 3.
     */
    private var hasMore = true
    private var loading: Job? = null

    override fun start(sectionId: CatalogSectionId) {
        this.sectionId = sectionId
        view.showLoading()
        loadNextPage()
    }

    override fun loadMore() {
        // A null job counts as not active, so the first call may load; calls made while a page is
        // in flight are dropped.
        if (hasMore && loading?.isActive != true) loadNextPage()
    }

    override fun onTryAgainClick() {
        // Hides any list already shown until the retried page returns; then all kept trainings are
        // shown again.
        view.showLoading()
        loadNextPage()
    }

    private fun loadNextPage() {
        loading = uiScope.launch {
            when (val response = loadCatalogSectionInteractor.execute(sectionId, nextPage)) {
                is LoadCatalogSectionInteractor.Response.Success -> {
                    nextPage++
                    hasMore = response.trainings.isNotEmpty()
                    trainings = trainings + response.trainings.map(trainingUiModelMapper::mapToTrainingUiModel)
                    view.showTrainings(trainings, hasMore)
                }
                is LoadCatalogSectionInteractor.Response.Failure -> view.showError(ErrorUiModelMapper().mapError(response.error))
            }
        }
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        view.navigateToTraining(training.trainingId)
    }
}
