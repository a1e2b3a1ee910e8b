/*
 * Presenter that turns achievement updates from the shared notifier into a StateFlow of toast
 * models for the screen. start begins collecting in uiScope and stop cancels it. Each Unlocked or
 * Progressed response replaces the current toast through the mapper. Both dismiss callbacks reset
 * the toast to null. Updates sent while stopped are not seen, because the notifier's flow does not
 * replay.
 */
package com.m360.mobile.achievements.ui.update.presenter

import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * While started, shows a toast for each achievement that progressed or was unlocked; a dismissed
 * toast or popup clears it.
 */
class AchievementsUpdatePresenter(
    private val uiScope: CoroutineScope,
    private val notifier: AchievementsUpdateNotifier,
    private val toastMapper: AchievementsToastUiModelMapper,
) {
    private val _uiModel = MutableStateFlow(AchievementsUpdateUiModel(toast = null))
    val uiModel: StateFlow<AchievementsUpdateUiModel> = _uiModel

    /**
     * At most one collecting job at a time; null while stopped.
     */
    private var job: Job? = null

    fun start() {
        // A second start cancels the first collection, so updates are never collected twice.
        job?.cancel()
        job = uiScope.launch {
            // Only Unlocked and Progressed carry an achievement; any other response is skipped
            // without touching the model.
            notifier.updates.collect { response ->
                val achievement = when (response) {
                    is UpdateAchievementInteractor.Response.Unlocked -> response.achievement
                    is UpdateAchievementInteractor.Response.Progressed -> response.achievement
                    else -> return@collect
                }
                // A newer update overwrites a toast still showing; a model equal to the current
                // one is not re-emitted by the StateFlow.
                _uiModel.value = AchievementsUpdateUiModel(toastMapper.map(achievement))
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Both dismissals set the same empty model, so either one hides the toast.
     */
    fun onToastDismiss() {
        _uiModel.value = AchievementsUpdateUiModel(toast = null)
    }

    fun onPopupDismiss() {
        _uiModel.value = AchievementsUpdateUiModel(toast = null)
    }
}
