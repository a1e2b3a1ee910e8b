/*
 * Loads the user's training work into a state flow of UI models and sends one-off navigation
 * events on a shared flow. Both start and onRefresh pick a refresh mode from network availability,
 * then loadWorkspace shows Loading, queries the work interactor and maps the answer to Content,
 * Empty or Error. When Content holds Loading placeholder items, each training is fetched on IO and
 * swapped into the current state on Main by updateItem. All coroutines run in the injected scope,
 * which the presenter delegates to.
 */
package com.m360.mobile.mytrainings.ui

import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor
import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor.Response.Success
import com.m360.mobile.mytrainings.core.interactor.LoadTrainingInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode.Offline
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode.Online
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode.OnlineForceRefresh
import com.m360.mobile.mytrainings.ui.MyWorkNavigation.Catalog
import com.m360.mobile.mytrainings.ui.MyWorkUiModel.SectionId
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.m360.mobile.util.map

class MyWorkPresenter(
    private val scope: CoroutineScope,
    private val getMyWorkInteractor: GetMyWorkInteractor,
    private val loadTrainingInteractor: LoadTrainingInteractor,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val uiModelMapper: MyWorkUiModelMapper,
    private val networkChecker: NetworkChecker,
) : CoroutineScope by scope {

    /**
     * Starts as Loading, so the first start with network chooses Online rather than a forced
     * refresh.
     */
    private val _uiModel: MutableStateFlow<MyWorkUiModel> = MutableStateFlow(MyWorkUiModel.Loading)
    val uiModel: StateFlow<MyWorkUiModel> = _uiModel

    private val _navigation: MutableSharedFlow<MyWorkNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<MyWorkNavigation> = _navigation

    fun start() {
        launch { loadWorkspace(getRefreshMode(networkChecker.isNetworkAvailable())) }
    }

    fun onRefresh() {
        launch {
            // Unlike start, this ignores the current state: with network it always forces a
            // refresh.
            val refreshMode = if (networkChecker.isNetworkAvailable()) OnlineForceRefresh else Offline
            loadWorkspace(refreshMode)
        }
    }

    // Content already shown forces a refresh; otherwise a regular online load is enough
    private fun getRefreshMode(isNetworkAvailable: Boolean): RefreshMode = if (!isNetworkAvailable) Offline else {
        if (uiModel.value is MyWorkUiModel.Content || uiModel.value is MyWorkUiModel.Empty) OnlineForceRefresh else Online
    }

    private suspend fun loadWorkspace(refreshMode: RefreshMode) {
        // Loading is published before the interactor suspends, so observers see the reload at once
        // and updateItem stops patching the old Content.
        _uiModel.value = MyWorkUiModel.Loading
        _uiModel.value = when (val response = getMyWorkInteractor.execute(refreshMode)) {
            is Success -> handleSuccess(refreshMode, response)
            is GetMyWorkInteractor.Response.Failure -> MyWorkUiModel.Error(uiModelMapper.map(response.error))
        }

        (_uiModel.value as? MyWorkUiModel.Content)?.let {
            launchItemsLoading(it, refreshMode)
        }
    }

    private suspend fun handleSuccess(
        refreshMode: RefreshMode,
        response: Success,
    ): MyWorkUiModel = if (response.myWork.isEmpty) {
        // The offline flag comes from the mode, so an empty result read offline is shown as
        // offline.
        getEmptyUiModel(refreshMode.isOffline)
    } else {
        uiModelMapper.map(refreshMode, response)
    }

    private suspend fun getEmptyUiModel(isOffline: Boolean): MyWorkUiModel.Empty {
        val hasCatalog = when (val response = checkHasCatalogInteractor.check()) {
            is CheckHasCatalogInteractor.Response.Success -> response.hasCatalog
            // A failed catalog check is treated as having a catalog.
            CheckHasCatalogInteractor.Response.Failure -> true
        }
        return MyWorkUiModel.Empty(hasCatalog, isOffline)
    }

    private suspend fun launchItemsLoading(
        uiModel: MyWorkUiModel.Content,
        refreshMode: RefreshMode,
    ) {
        // The section key is ignored; only items still in the Loading state are fetched.
        uiModel.trainingSections.forEach { (_, items) ->
            items.filterIsInstance<MyWorkUiModel.Item.Loading>()
                .forEach { launchItemLoading(it.trainingId, refreshMode) }
        }
    }

    /**
     * coroutineScope returns only after its launched child ends, so items load one after another,
     * not in parallel, and loadWorkspace resumes only after the last one.
     */
    private suspend fun launchItemLoading(
        trainingId: MyWork.TrainingId,
        refreshMode: RefreshMode,
    ) = coroutineScope {
        launch(Dispatchers.IO) {
            val response = loadTrainingInteractor
                .invoke(LoadTrainingInteractor.Request(trainingId, refreshMode))
            // Any non-success response leaves the placeholder in the Loading state.
            if (response is LoadTrainingInteractor.Response.Success) {
                withContext(Dispatchers.Main) {
                    updateItem(trainingId, response)
                }
            }
        }
    }

    private fun updateItem(
        trainingId: MyWork.TrainingId,
        response: LoadTrainingInteractor.Response.Success,
    ) = _uiModel.update {
        // If the state is no longer Content, for example because a refresh has set Loading, the
        // loaded training is dropped.
        if (it is MyWorkUiModel.Content) it.copy(
            trainingSections = it.trainingSections.map {
                it.first to it.second.map {
                    // Only Loading items with this id are replaced, so the same training in
                    // several sections is filled in everywhere, and already mapped items stay
                    // untouched.
                    if (it is MyWorkUiModel.Item.Loading && it.trainingId == trainingId) {
                        uiModelMapper.mapTraining(response)
                    } else {
                        it
                    }
                }
            }
        ) else {
            it
        }
    }

    fun onTrainingSelected(trainingId: TrainingId) {
        val navigation = when (trainingId.type) {
            TrainingType.COURSE -> MyWorkNavigation.Course(trainingId.id.toId())
            TrainingType.PROGRAM -> MyWorkNavigation.ProgramSession(trainingId.id.toId())
            TrainingType.PATH -> MyWorkNavigation.Path(trainingId.id.toId())
        }
        // The flow has no replay or buffer, so an event emitted while nothing collects is lost.
        launch { _navigation.emit(navigation) }
    }

    fun onDiscoverMoreSelected(sectionId: SectionId) {
        launch {
            _navigation.emit(MyWorkNavigation.DiscoverMore(sectionId))
        }
    }

    fun onEmptyActionSelected() {
        launch { _navigation.emit(Catalog) }
    }
}
