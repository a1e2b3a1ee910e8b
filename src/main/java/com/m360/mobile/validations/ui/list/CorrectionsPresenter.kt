/*
 * Drives the learner's corrections screen. Both start and onRefresh run load, which asks
 * GetMyCorrectionsInteractor for the corrections and replaces uiModel with the mapper's result.
 * onCorrectionSelected turns a tap into a navigation event. Coroutines run in the scope passed to
 * the constructor, so cancelling that scope stops any load in flight.
 */
package com.m360.mobile.validations.ui.list

import com.m360.mobile.validations.core.interactor.GetMyCorrectionsInteractor
import com.m360.mobile.validations.ui.CorrectionsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The learner's corrected answers; a tap opens the correction.
 */
internal class CorrectionsPresenter(
    scope: CoroutineScope,
    private val interactor: GetMyCorrectionsInteractor,
    private val uiModelMapper: ValidationsUiModelMapper,
) : CoroutineScope by scope {

    private val _uiModel = MutableStateFlow<CorrectionsUiModel>(CorrectionsUiModel.Loading)
    val uiModel: StateFlow<CorrectionsUiModel> = _uiModel

    /**
     * This flow has no replay and no buffer, so an event emitted while nothing collects navigation
     * is dropped.
     */
    private val _navigation = MutableSharedFlow<CorrectionsNavigation>()
    val navigation: SharedFlow<CorrectionsNavigation> = _navigation

    fun start() {
        _uiModel.value = CorrectionsUiModel.Loading
        load()
    }

    /**
     * The list stays shown with its refresh indicator until the new one arrives.
     */
    fun onRefresh() {
        (_uiModel.value as? CorrectionsUiModel.Content)?.let { _uiModel.value = it.copy(isRefreshing = true) }
        load()
    }

    /**
     * Each call starts its own coroutine and none cancels an earlier one, so when two loads
     * overlap, the one that finishes last sets uiModel. A mapped Content always has isRefreshing
     * false, which ends the refresh indicator.
     */
    private fun load(): Job = launch {
        _uiModel.value = uiModelMapper.map(interactor.execute())
    }

    fun onCorrectionSelected(elementId: String): Job = launch {
        _navigation.emit(CorrectionsNavigation.LearnerCorrection(elementId))
    }
}
