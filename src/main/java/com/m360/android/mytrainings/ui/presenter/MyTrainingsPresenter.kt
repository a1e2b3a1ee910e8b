/*
 * Every load runs in the UI scope: it sets Loading, fetches the trainings, picks Empty, Content or
 * Error, then sets that model. The requested online mode becomes Offline whenever the network
 * checker reports no connection. The offline flag travels into Empty and Content so the fragment
 * can show its offline header.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyTrainingsPresenter @Inject constructor(
    private val view: MyTrainingsContract.View,
    private val uiScope: CoroutineScope,
    private val getMyTrainings: GetMyTrainingsInteractor,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val myTrainingsUiModelMapper: MyTrainingsUiModelMapper,
    private val networkChecker: NetworkChecker,
) : MyTrainingsContract.Presenter {

    /**
     * Set after the first load finishes, whatever its result; from then on start forces a refresh.
     */
    private var hasLoaded = false

    /**
     * The first load reads what the cache holds (a week); later ones ask the platform again.
     */
    override fun start() {
        load(if (hasLoaded) RefreshMode.OnlineForceRefresh else RefreshMode.Online)
    }

    override fun onRefresh() {
        load(RefreshMode.OnlineForceRefresh)
    }

    private fun load(onlineMode: RefreshMode) {
        // Checked at each load, so a refresh without network reads offline data: pulling to
        // refresh offline still gives Offline, not OnlineForceRefresh.
        val refreshMode = if (networkChecker.isNetworkAvailable()) onlineMode else RefreshMode.Offline
        uiScope.launch {
            view.setUiModel(MyTrainingsUiModel.Loading)
            val uiModel = when (val response = getMyTrainings.execute(refreshMode)) {
                is GetMyTrainingsInteractor.Response.Success -> if (response.myTrainings.isEmpty) {
                    // The catalog check runs only here, for empty results, so a list with
                    // trainings costs no extra call.
                    MyTrainingsUiModel.Empty(hasCatalog(), refreshMode.isOffline)
                } else {
                    myTrainingsUiModelMapper.map(response.myTrainings, refreshMode.isOffline)
                }
                is GetMyTrainingsInteractor.Response.Failure -> myTrainingsUiModelMapper.map(response.error)
            }
            hasLoaded = true
            view.setUiModel(uiModel)
        }
    }

    // If the catalog check fails, the empty state assumes a catalog exists.
    private suspend fun hasCatalog() = when (val response = checkHasCatalogInteractor.check()) {
        is CheckHasCatalogInteractor.Response.Success -> response.hasCatalog
        CheckHasCatalogInteractor.Response.Failure -> true
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        // Clicks only forward the id; the view picks the screen by its type.
        view.navigateToTraining(training.trainingId)
    }

    override fun onEmptyActionClick() {
        view.navigateToCatalog()
    }
}
