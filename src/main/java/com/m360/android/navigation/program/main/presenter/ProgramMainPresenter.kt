package com.m360.android.navigation.program.main.presenter

import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramMainUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Loads the program session for the screen; a refresh asks the platform again. A failed refresh
 * keeps the content already shown.
 */
class ProgramMainPresenter(
    private val view: ProgramMainContract.View,
    private val uiScope: CoroutineScope,
    private val loadDetailedSession: LoadDetailedSessionInteractor,
    private val mapper: ProgramMainUiMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : ProgramMainContract.Presenter {

    private lateinit var sessionId: String
    private var uiModel = ProgramMainUiModel(isLoading = true)

    override fun start(sessionId: String) {
        this.sessionId = sessionId
        load(1.days)
    }

    override fun onRefresh() = load(Duration.ZERO)

    override fun onModuleClicked(position: Int) = view.showModules(sessionId, position)

    private fun load(freshness: Duration) {
        show(uiModel.copy(isLoading = true))
        uiScope.launch {
            show(
                loadDetailedSession(sessionId, freshness).fold(
                    { mapper.map(it) },
                    {
                        val error = errorUiModelMapper.mapError(it.toM360Error())
                        if (uiModel.modules.isEmpty()) ProgramMainUiModel(isLoading = false, error = error) else uiModel.copy(isLoading = false)
                    },
                ),
            )
        }
    }

    private fun show(uiModel: ProgramMainUiModel) {
        this.uiModel = uiModel
        view.showUiModel(uiModel)
    }
}
