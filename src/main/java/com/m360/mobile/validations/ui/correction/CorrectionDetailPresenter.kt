/*
 * Exposes the assessor's correction screen as a StateFlow of UI models and a flow of dismiss
 * events, running its work in the scope it delegates to. start must come first: it stores the id
 * and loads the correction. onResult acts only once that load has produced content. A failed
 * verdict keeps the content and adds an error message, which onErrorMessageShown clears.
 */
package com.m360.mobile.validations.ui.correction

import com.m360.mobile.validations.core.interactor.GetCorrectionInteractor
import com.m360.mobile.validations.core.interactor.SendCorrectionResultInteractor
import com.m360.mobile.validations.ui.DismissDetailsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the assessor's correction screen: loads the correction, then sends the verdict and
 * dismisses the screen once the platform accepted it.
 */
class CorrectionDetailPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: CorrectionDetailUiModelMapper,
    private val getCorrectionInteractor: GetCorrectionInteractor,
    private val sendResultInteractor: SendCorrectionResultInteractor,
) : CoroutineScope by uiScope {

    /**
     * Set by start and null until then, so onResult does nothing before start.
     */
    private var correctionId: String? = null

    private val _uiModel = MutableStateFlow<CorrectionDetailUiModel>(CorrectionDetailUiModel.Loading)
    val uiModel: StateFlow<CorrectionDetailUiModel> = _uiModel

    /**
     * Has no replay, so a dismiss emitted while nobody collects is lost.
     */
    private val _navigation = MutableSharedFlow<DismissDetailsNavigation>()
    val navigation: SharedFlow<DismissDetailsNavigation> = _navigation

    fun start(correctionId: String) {
        this.correctionId = correctionId
        // Resets to Loading so that a restart never shows the previous correction while the new
        // one loads.
        _uiModel.value = CorrectionDetailUiModel.Loading
        launch {
            _uiModel.value = when (val response = getCorrectionInteractor.execute(GetCorrectionInteractor.Request(correctionId))) {
                is GetCorrectionInteractor.Response.Success -> uiModelMapper.map(response)
                is GetCorrectionInteractor.Response.Failure -> uiModelMapper.map(response.error)
            }
        }
    }

    /**
     * isSuccess: true validates the answer, false rejects it. Ignored until content is shown.
     */
    fun onResult(isSuccess: Boolean) {
        val correctionId = correctionId ?: return
        // Blocks verdicts while loading and after a load error.
        if (_uiModel.value !is CorrectionDetailUiModel.Content) return
        launch {
            val request = SendCorrectionResultInteractor.Request(correctionId, isSuccess)
            // On failure the content stays on screen, and only its errorMessage is set, from the
            // mapped error's description.
            when (val response = sendResultInteractor.execute(request)) {
                is SendCorrectionResultInteractor.Response.Success -> _navigation.emit(DismissDetailsNavigation)
                is SendCorrectionResultInteractor.Response.Failure -> _uiModel.update { model ->
                    (model as? CorrectionDetailUiModel.Content)
                        ?.copy(errorMessage = uiModelMapper.map(response.error).error.errorDescription)
                        ?: model
                }
            }
        }
    }

    /**
     * Cleared after display so the same message is not shown again.
     */
    fun onErrorMessageShown() {
        _uiModel.update { model -> (model as? CorrectionDetailUiModel.Content)?.copy(errorMessage = null) ?: model }
    }
}
