/*
 * Loads one correction and publishes it as a state flow that starts at Loading, then becomes
 * Content or Error once the interactor answers and the mapper converts the response. Retry
 * requests go out as navigation events on a separate shared flow, built from the Content currently
 * held in that state. All work is launched in the scope passed in, through delegation. So retry
 * has an effect only after start has produced Content.
 */
package com.m360.mobile.validations.ui.correction

import com.m360.mobile.player.navigation.PlayerRetryNavigation
import com.m360.mobile.validations.core.interactor.GetCorrectionInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LearnerCorrectionDetailPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: LearnerCorrectionDetailUiModelMapper,
    private val interactor: GetCorrectionInteractor,
) : CoroutineScope by uiScope {

    private val _uiModel: MutableStateFlow<CorrectionDetailUiModel> =
        MutableStateFlow(CorrectionDetailUiModel.Loading)
    val uiModel: StateFlow<CorrectionDetailUiModel> = _uiModel

    /**
     * With no replay, an event emitted while nothing collects is lost, so the screen must be
     * collecting before retry is called.
     */
    private val _navigation: MutableSharedFlow<PlayerRetryNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<PlayerRetryNavigation> = _navigation

    fun start(correctionId: String, forceRefresh: Boolean) {
        // Resetting to Loading first means a refresh, including one with forceRefresh, shows
        // loading again instead of the previous content or error.
        _uiModel.value = CorrectionDetailUiModel.Loading
        launch {
            val response = interactor.execute(
                GetCorrectionInteractor.Request(
                    correctionId = correctionId,
                    forceRefresh = forceRefresh,
                )
            )
            _uiModel.value = when (response) {
                is GetCorrectionInteractor.Response.Failure -> uiModelMapper.map(response.error)
                is GetCorrectionInteractor.Response.Success -> uiModelMapper.map(response)
            }
        }
    }

    /**
     * Any state other than Content, such as Loading or Error, makes this call do nothing, and
     * onRetried is then never invoked.
     */
    fun retry(correctionId: String, onRetried: () -> Unit = {}) {
        (_uiModel.value as? CorrectionDetailUiModel.Content)?.let { content ->
            launch {
                _navigation.emit(
                    PlayerRetryNavigation.ResponseRetry(
                        correctionId,
                        content.courseElementId.raw,
                        content.courseId.raw,
                        onRetried,
                    )
                )
            }
        }
    }
}
