/*
 * Loads a question's correction by course element id. It pushes Loading to the view, then either
 * mapped content or an error placeholder whose retry calls start again with the same id. onNext
 * passes the stored id to the course element navigator.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the correction of an answered question; Next goes on to the element after it.
 */
internal class CorrectionPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: CorrectionContract.View,
    private val uiModelMapper: CorrectionUiModelMapper,
    private val errorViewMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCorrection: GetCorrectionInteractor,
    private val analytics: PlayerAnalytics,
) : CorrectionContract.Presenter {

    /**
     * Written by start and read by onNext; calling onNext before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseElementId: String

    override fun start(courseElementId: String) {
        this.courseElementId = courseElementId
        // Loading is set synchronously, before the coroutine launches, so a retry also shows the
        // spinner straight away.
        view.setUiModel(CorrectionContract.UiModel.Loading)
        uiScope.launch {
            // The when covers both response types. Success maps question, correction and answer
            // together; Failure builds a placeholder from the error's string, its level and the
            // navigator.
            when (val response = getCorrection.execute(Id(courseElementId))) {
                is GetCorrectionInteractor.Response.Success -> view.setUiModel(
                    uiModelMapper.map(response.question, response.correction, response.answer),
                )
                is GetCorrectionInteractor.Response.Failure -> view.setUiModel(
                    CorrectionContract.UiModel.Error(
                        errorViewMapper.mapPlaceholder(
                            response.error.toStringRes(),
                            response.error.errorLevel,
                            navigator,
                        ) { start(courseElementId) },
                    ),
                )
            }
        }
    }

    /**
     * Hands the current element's id to the navigator, which chooses what comes after it.
     */
    override fun onNext() {
        navigator.onNext(courseElementId)
    }

    /**
     * This when is used as an expression, so any new Error constant must be given a string here
     * for the code to compile.
     */
    private fun GetCorrectionInteractor.Error.toStringRes() = when (this) {
        GetCorrectionInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
        GetCorrectionInteractor.Error.CORRECTION_MISSING -> R.string.error_correction_missing
    }
}
