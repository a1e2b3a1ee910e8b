/*
 * Loads a detailed session, keeps it with the current page index, and shows each module page
 * through the mapper. start shows the loading state; the launched coroutine then stores the
 * session and shows the requested page, clamped into the module range. Previous and next move the
 * index by one, and show ignores a move past either end or one made before the session has loaded.
 * A failed load and a session with no modules both show an error model.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days

/**
 * Walks through the modules of a program session, one page at a time.
 */
class ProgramModulesPresenter(
    private val view: ProgramModulesContract.View,
    private val uiScope: CoroutineScope,
    private val mapper: ProgramModulesUiModelMapper,
    private val loadDetailedSession: LoadDetailedSessionInteractor,
    @Suppress("unused") private val classroomNavigator: ClassroomNavigator,
    @Suppress("unused") private val playerAnalytics: PlayerAnalytics,
    @Suppress("unused") private val updateLanguageInteractor: UpdateLanguageInteractor,
) : ProgramModulesContract.Presenter {

    private val errorUiModelMapper = ErrorUiModelMapper()

    private var session: DetailedSession? = null
    private var position = 0

    override fun start(sessionId: String, position: Int) {
        view.showUiModel(ProgramModulesUiModel.Loading)
        uiScope.launch {
            loadDetailedSession(sessionId, 1.days).fold(
                { session ->
                    this@ProgramModulesPresenter.session = session
                    // A session without modules has no page to show, which reads as an error.
                    if (session.modules.isEmpty()) view.showUiModel(ProgramModulesUiModel.Error(errorUiModelMapper.mapError(NoSuchElementException("No module").toM360Error())))
                    // Example: with 5 modules and position 9, page 4 is shown. With no modules the
                    // range is 0..0, so show(0) finds no index 0 and returns, and the error stays
                    // on screen.
                    show(position.coerceIn(0, session.modules.lastIndex.coerceAtLeast(0)))
                },
                { view.showUiModel(ProgramModulesUiModel.Error(errorUiModelMapper.mapError(it.toM360Error()))) },
            )
        }
    }

    override fun onPreviousClicked() = show(position - 1)

    override fun onNextClicked() = show(position + 1)

    private fun show(position: Int) {
        val session = session ?: return
        // An out-of-range index leaves position unchanged, so tapping next on the last page does
        // nothing.
        if (position !in session.modules.indices) return
        this.position = position
        view.showUiModel(mapper.map(session, position))
    }
}
