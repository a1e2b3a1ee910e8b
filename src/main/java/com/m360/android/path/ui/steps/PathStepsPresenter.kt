/*
 * Loads a path by id and turns the outcome into the steps screen's loading, error or content
 * state. Each start launches a coroutine in the injected scope. The coroutine first resets the
 * state to Loading, then replaces it with the folded repository result.
 */
package com.m360.android.path.ui.steps

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days

/**
 * Exactly one of these states is shown at a time.
 */
sealed class PathStepsUiModel {
    object Loading : PathStepsUiModel()

    data class Error(val error: ErrorUiModel) : PathStepsUiModel()

    /** The steps of the path in order, selected being the index of the step asked for (or -1). */
    data class Content(val steps: List<Path.Step>, val selected: Int) : PathStepsUiModel()
}

/**
 * The steps of a path, the one asked for among them.
 */
class PathStepsPresenter(
    private val scope: CoroutineScope,
    private val pathRepository: PathRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by scope {

    /**
     * Starts at Loading, so a collector sees the spinner before start's coroutine finishes.
     */
    private val _uiModel = MutableStateFlow<PathStepsUiModel>(PathStepsUiModel.Loading)
    val uiModel: StateFlow<PathStepsUiModel> = _uiModel

    /**
     * Every call, retries included, launches a new coroutine, and each one writes Loading and then
     * its own result.
     */
    fun start(pathId: String, stepId: String) {
        launch {
            _uiModel.value = PathStepsUiModel.Loading
            // On success, selected is the index of the first step whose id equals stepId, or -1
            // when none does; a match on the third step gives 2. On failure, the error is
            // converted by toM360Error and then mapped into an ErrorUiModel.
            _uiModel.value = pathRepository.getPath(pathId.toId(), 1.days).fold(
                { path -> PathStepsUiModel.Content(path.steps, path.steps.indexOfFirst { it.id == stepId }) },
                { PathStepsUiModel.Error(errorUiModelMapper.mapError(it.toM360Error())) },
            )
        }
    }
}
