/*
 * Loads a path's catalog sessions into list items and enrols the learner in the one picked. start
 * stores the path id, then launches a load that sets uiModel to Loading and then to Content or
 * Error. onSessionSelected reuses that stored id, so start must run first or the lateinit read
 * throws. A successful enrolment emits SessionChooserDismiss on dismiss. That flow has no replay,
 * so the signal is lost if nothing collects at that moment.
 */
package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.ui.description.presenter.mapPeriod
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Running sessions get no status label (null); each other status maps to its own localized string
 * key.
 */
private fun mapStatus(session: PathSession) = when (session.runningStatus) {
    PathSession.Status.Running -> null
    PathSession.Status.NotStarted -> Strings["paths_session_not_started"]
    PathSession.Status.Ended -> Strings["paths_session_ended"]
    PathSession.Status.Unknown -> Strings["paths_session_unknown"]
}

/**
 * Builds one item per session in response order. The title comes from the selected language, then
 * from the source translation when that has none, and finally falls back to an empty string.
 * isRunning and isEnded read the same running status that mapStatus labels.
 */
internal fun LoadPathCatalogSessionsInteractor.Response.Success.toItems(selectedLang: String) =
    sessions.map { session ->
        PathSessionChooserUiModel.Content.Item(
            id = session.id.raw,
            title = session.translations.get(selectedLang).title
                ?: session.translations.source.title.orEmpty(),
            dates = session.mapPeriod(),
            status = mapStatus(session),
            isRunning = session.runningStatus == PathSession.Status.Running,
            isEnded = session.runningStatus == PathSession.Status.Ended,
        )
    }

/**
 * The catalog sessions of a path to enrol in; choosing one enrols the learner and closes the
 * chooser. A failed enrolment shows its error in place of the list.
 */
class PathSessionChooserPresenter(
    private val scope: CoroutineScope,
    private val loadPathCatalogSessions: LoadPathCatalogSessionsInteractor,
    private val selfEnrollToPath: SelfEnrollToPathInteractor,
    private val localeRepository: LocaleRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : CoroutineScope by scope {

    private val _uiModel = MutableStateFlow<PathSessionChooserUiModel>(PathSessionChooserUiModel.Loading)
    val uiModel: StateFlow<PathSessionChooserUiModel> = _uiModel

    private val _dismiss = MutableSharedFlow<SessionChooserDismiss>()
    val dismiss: SharedFlow<SessionChooserDismiss> = _dismiss

    private lateinit var pathId: String

    fun start(pathId: String) {
        this.pathId = pathId
        launch {
            // Resetting to Loading first means a second start call shows loading again after an
            // earlier Content or Error.
            _uiModel.value = PathSessionChooserUiModel.Loading
            _uiModel.value = when (val response = loadPathCatalogSessions(pathId.toId())) {
                is LoadPathCatalogSessionsInteractor.Response.Success ->
                    PathSessionChooserUiModel.Content(response.toItems(localeRepository.currentLanguage))
                is LoadPathCatalogSessionsInteractor.Response.Failure ->
                    PathSessionChooserUiModel.Error(errorUiModelMapper.mapError(response.error))
            }
        }
    }

    fun onSessionSelected(sessionId: String) {
        launch {
            when (val response = selfEnrollToPath.enroll(SelfEnrollToPathInteractor.Request(pathId.toId(), sessionId.toId()))) {
                // Dismiss comes only on success. On failure the list is replaced by the error, and
                // nothing here reloads it.
                SelfEnrollToPathInteractor.Response.Success -> _dismiss.emit(SessionChooserDismiss)
                is SelfEnrollToPathInteractor.Response.Failure ->
                    _uiModel.value = PathSessionChooserUiModel.Error(errorUiModelMapper.mapError(response.error))
            }
        }
    }
}
