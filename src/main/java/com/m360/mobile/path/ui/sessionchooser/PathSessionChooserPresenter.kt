package com.m360.mobile.path.ui.sessionchooser

import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.ui.description.presenter.mapPeriod
import com.m360.mobile.util.ui.Strings

/**
 * Running sessions get no status label (null); every other status maps to a localized label.
 */
private fun mapStatus(session: PathSession) = when (session.runningStatus) {
    PathSession.Status.Running -> null
    PathSession.Status.NotStarted -> Strings["paths_session_not_started"]
    PathSession.Status.Ended -> Strings["paths_session_ended"]
    PathSession.Status.Unknown -> Strings["paths_session_unknown"]
}

/**
 * Title falls back from the selected language to the source translation, then to an empty string,
 * so it is never null.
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
