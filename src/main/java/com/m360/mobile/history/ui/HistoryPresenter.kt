/*
 * Drives the history screen. start loads the learner's work, loads every completed training in
 * parallel, and publishes Loading, Error, Empty or Content through uiModel. onTrainingSelected
 * emits a destination through navigation. Both run in the injected scope, which the presenter
 * delegates to, so cancelling that scope stops them.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor
import com.m360.mobile.mytrainings.core.interactor.LoadTrainingInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.mytrainings.ui.MyWorkNavigation
import com.m360.mobile.mytrainings.ui.MyWorkUiModelMapper
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The learner's completed trainings, in the order of their work; a training that cannot be loaded
 * is left out of the list.
 */
class HistoryPresenter(
    private val scope: CoroutineScope,
    private val getMyWorkInteractor: GetMyWorkInteractor,
    private val loadTrainingInteractor: LoadTrainingInteractor,
    private val uiModelMapper: MyWorkUiModelMapper,
    private val networkChecker: NetworkChecker,
) : CoroutineScope by scope {

    /**
     * Starts as Loading so a collector sees a state at once.
     */
    private val _uiModel = MutableStateFlow<HistoryUiModel>(HistoryUiModel.Loading)
    val uiModel: StateFlow<HistoryUiModel> = _uiModel

    /**
     * Has no replay, so a destination emitted while nobody collects is not kept.
     */
    private val _navigation = MutableSharedFlow<MyWorkNavigation>()
    val navigation: SharedFlow<MyWorkNavigation> = _navigation

    fun start() {
        launch {
            // Checked once per start, so the work and every training load use the same mode.
            val refreshMode = if (networkChecker.isNetworkAvailable()) RefreshMode.Online else RefreshMode.Offline
            // Reset so a repeated start shows progress again.
            _uiModel.value = HistoryUiModel.Loading
            _uiModel.value = when (val response = getMyWorkInteractor.execute(refreshMode)) {
                is GetMyWorkInteractor.Response.Failure -> HistoryUiModel.Error(uiModelMapper.map(response.error))
                is GetMyWorkInteractor.Response.Success -> withContext(Dispatchers.IO) {
                    // Each id loads in its own async on the IO dispatcher, and awaitAll keeps the
                    // ids' order. Failed loads are then dropped. Example: 5 ids with 1 failed load
                    // give 4 trainings. No ids, or every load failing, gives Empty.
                    response.myWork.completedTrainingIds
                        .map { async { loadTrainingInteractor(LoadTrainingInteractor.Request(it, refreshMode)) } }
                        .awaitAll()
                }
                    .filterIsInstance<LoadTrainingInteractor.Response.Success>()
                    .map { uiModelMapper.mapTraining(it).training }
                    .let { if (it.isEmpty()) HistoryUiModel.Empty else HistoryUiModel.Content(it) }
            }
        }
    }

    /**
     * The when is exhaustive over TrainingType, so a new type must get a destination here.
     */
    fun onTrainingSelected(trainingId: TrainingId) {
        val navigation = when (trainingId.type) {
            TrainingType.COURSE -> MyWorkNavigation.Course(trainingId.id.toId())
            TrainingType.PROGRAM -> MyWorkNavigation.ProgramSession(trainingId.id.toId())
            TrainingType.PATH -> MyWorkNavigation.Path(trainingId.id.toId())
        }
        // Launched because emit suspends.
        launch { _navigation.emit(navigation) }
    }
}
