/*
 * Holds the validations list screen state and its navigation events. start, onTryAgain and
 * onRefresh each set a waiting state, then fetchCorrections launches in the UI scope. It reads the
 * applied filter, requests validations with it, caches a successful response in content and maps
 * the result into uiModel. Selection looks up ids in that cache before emitting navigation, so it
 * does nothing until a fetch has succeeded.
 */
package com.m360.mobile.validations.ui.list

import com.m360.mobile.validations.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.core.interactor.GetValidationsInteractor
import com.m360.mobile.validations.core.interactor.GetValidationsInteractor.Request
import com.m360.mobile.validations.core.interactor.GetValidationsInteractor.Response
import com.m360.mobile.validations.ui.ValidationsNavigation
import com.m360.mobile.validations.ui.ValidationsNavigation.FiltersNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class ValidationsPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: ValidationsUiModelMapper,
    private val interactor: GetValidationsInteractor,
    private val filterInteractor: GetAppliedValidationFilterInteractor
) : CoroutineScope by uiScope {

    /**
     * Last successful response, read by start and onValidationSelected; null before the first
     * success and again after any failed fetch.
     */
    private var content: Response.Success? = null

    private val _uiModel = MutableStateFlow<ValidationsUiModel>(ValidationsUiModel.Loading)
    val uiModel: StateFlow<ValidationsUiModel> = _uiModel

    private val _navigation = MutableSharedFlow<ValidationsNavigation>()
    val navigation: SharedFlow<ValidationsNavigation> = _navigation

    fun start() {
        // A cached success means data was shown before, so the UI gets Reloading instead of
        // Loading.
        _uiModel.value = if (content == null) {
            ValidationsUiModel.Loading
        } else {
            ValidationsUiModel.Reloading
        }

        fetchCorrections()
    }

    private fun fetchCorrections() {
        launch {
            val appliedFilter = filterInteractor.execute()
            val request = Request(appliedFilter.showOnlyMine, appliedFilter.appliedFilters)
            val result = interactor.execute(request)

            // A failure clears the cache rather than keeping older data.
            content = result as? Response.Success
            // Keep the currently selected tab across reloads
            _uiModel.value = uiModelMapper.map(
                response = result,
                sortingStrategy = appliedFilter.sortingStrategy,
                activeTab = (uiModel.value as? ValidationsUiModel.Content)?.activeTab ?: Tab.PENDING
            )
        }
    }

    fun onTryAgain() {
        _uiModel.value = ValidationsUiModel.Loading
        fetchCorrections()
    }

    fun onRefresh() {
        // Only a Content model gets the refreshing flag; other states stay as they are while the
        // fetch still runs.
        _uiModel.update { model ->
            (model as? ValidationsUiModel.Content)?.copy(isRefreshing = true) ?: model
        }
        fetchCorrections()
    }

    /**
     * navigation has no replay, so an event emitted while nothing collects is lost.
     */
    fun onFiltersRequested() = launch {
        _navigation.emit(FiltersNavigation)
    }

    fun onTabSelected(tab: Tab) {
        _uiModel.update { model ->
            (model as? ValidationsUiModel.Content)?.copy(activeTab = tab) ?: model
        }
    }

    fun onValidationSelected(elementId: String) = launch {
        val content = content ?: return@launch

        // Both checks run, so an id present among both corrections and assessments emits both
        // events, correction first.
        if ((content.archivedCorrections + content.corrections).any { it.id == elementId }) {
            _navigation.emit(ValidationsNavigation.CorrectionNavigation(elementId))
        }

        if ((content.archivedAssessments + content.assessments).any { it.id == elementId }) {
            _navigation.emit(ValidationsNavigation.AssessmentNavigation(elementId))
        }
    }
}
