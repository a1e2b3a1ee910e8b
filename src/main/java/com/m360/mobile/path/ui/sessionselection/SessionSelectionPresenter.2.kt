package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.path.core.interactor.RequestEnrollInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel.Content.Session.Action
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Call start before any other method: pathId is lateinit, so a refresh or action before it throws.
 * All coroutines run in uiScope through delegation.
 */
class SessionSelectionPresenter(
    uiScope: CoroutineScope,
    private val getSessionsInteractor: GetSessionsInteractor,
    private val selfEnrollToPath: SelfEnrollToPathInteractor,
    private val requestEnrollInteractor: RequestEnrollInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val localeRepository: LocaleRepository,
) : CoroutineScope by uiScope {

    private val _uiModel: MutableStateFlow<SessionSelectionUiModel> =
        MutableStateFlow(SessionSelectionUiModel.Loading)
    val uiModel: StateFlow<SessionSelectionUiModel> = _uiModel

    /**
     * No replay or buffer, so a navigation event emitted while nothing collects is dropped.
     */
    private val _pathNavigation: MutableSharedFlow<PathNavigation> = MutableSharedFlow()
    val pathNavigation: SharedFlow<PathNavigation> = _pathNavigation

    private lateinit var pathId: Id<Path>

    private var isEnrollmentPluginEnabled = false

    /**
     * Cached so onAction can look up a session by id. It stays empty until the first successful
     * fetch, so earlier actions do nothing.
     */
    private var sessions: List<PathSessionWithClassrooms> = emptyList()

    fun start(pathId: Id<Path>) {
        this.pathId = pathId
        _uiModel.update { SessionSelectionUiModel.Loading }
        launch {
            // update retries its lambda if the state changed meanwhile, so a concurrent refresh
            // can make fetchSessions run again.
            _uiModel.update { fetchSessions() }
        }
    }

    fun onRefresh() {
        // Only Content shows the refreshing flag. Loading and Error stay as they are until the
        // fetch ends.
        _uiModel.update { uiModel ->
            if (uiModel is SessionSelectionUiModel.Content) {
                uiModel.copy(isRefreshing = true)
            } else {
                uiModel
            }
        }
        launch {
            _uiModel.update { fetchSessions() }
        }
    }

    private suspend fun fetchSessions(): SessionSelectionUiModel {
        return when (val response = getSessionsInteractor(pathId)) {
            is GetSessionsInteractor.Response.Failure -> SessionSelectionUiModel.Error(
                uiModel = errorUiModelMapper.mapError(response.error),
            )

            is GetSessionsInteractor.Response.Success -> {
                // A failed fetch keeps the previous sessions and plugin flag.
                sessions = response.sessions
                isEnrollmentPluginEnabled = response.isEnrollmentPluginEnabled
                response.sessions.toUiModel(
                    language = localeRepository.getCurrentLanguage(),
                    isRequestEnrollmentEnabled = response.isEnrollmentRequestEnabled,
                    isEnrollmentPluginEnabled = response.isEnrollmentPluginEnabled,
                )
            }
        }
    }

    /**
     * When the plugin is enabled, every session goes to the plugin screen whatever its own action.
     * Otherwise unknown ids and other actions are ignored. The returned Job does not wait for the
     * enrollment call, which is launched separately on the presenter scope.
     */
    fun onAction(pathSessionId: Id<PathSession>): Job = launch {
        if (!isEnrollmentPluginEnabled) {
            val session = sessions.find { it.session.id == pathSessionId } ?: return@launch
            when (session.session.mapAction()) {
                Action.Register -> onRegister(pathSessionId)
                Action.EnrollmentRequest -> onRequestEnroll(pathSessionId)
                else -> Unit
            }
        } else {
            onRequestPluginEnrollment(pathSessionId)
        }
    }

    private fun onRegister(pathSessionId: Id<PathSession>) = launch {
        when (val response = selfEnrollToPath.enroll(SelfEnrollToPathInteractor.Request(pathId, pathSessionId))) {
            is SelfEnrollToPathInteractor.Response.Failure -> {
                // A failure replaces the whole screen, session list included, with the error.
                _uiModel.update { SessionSelectionUiModel.Error(errorUiModelMapper.mapError(response.error)) }
            }

            is SelfEnrollToPathInteractor.Response.Success -> navigateToSlotSelection(pathSessionId)
        }
    }

    private fun onRequestEnroll(pathSessionId: Id<PathSession>) = launch {
        when (val response = requestEnrollInteractor(pathSessionId)) {
            is RequestEnrollInteractor.Response.Failure -> {
                _uiModel.update { SessionSelectionUiModel.Error(errorUiModelMapper.mapError(response.error)) }
            }

            is RequestEnrollInteractor.Response.Success -> navigateBackToPathDetail()
        }
    }

    private fun onRequestPluginEnrollment(pathSessionId: Id<PathSession>) = launch {
        _pathNavigation.emit(PathNavigation.NavigateToEnrollmentPlugin(pathId.raw, pathSessionId.raw))
    }

    private suspend fun navigateToSlotSelection(pathSessionId: Id<PathSession>) {
        _pathNavigation.emit(PathNavigation.NavigateToSlotSelection(pathId.raw, pathSessionId.raw))
    }

    private suspend fun navigateBackToPathDetail() {
        _pathNavigation.emit(PathNavigation.NavigateBackToPath(pathId.raw))
    }
}
