/*
 * Loads the end-of-course summary when the view starts and turns the response into either content
 * or an error; closing is handed to the navigator.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.CourseEndContract.UiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.error.M360Error
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseEndPresenter @Inject constructor(
    private val view: CourseEndContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: CourseEndUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val navigator: CourseElementContract.Navigator,
    private val loadCourseEndElement: LoadCourseEndElementInteractor,
) : CourseEndContract.Presenter {

    override fun start() {
        // Loading is set synchronously before the coroutine runs, so the view shows it for the
        // whole load.
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            when (val response = loadCourseEndElement.execute()) {
                is LoadCourseEndElementInteractor.Response.Success -> view.setUiModel(uiModelMapper.map(response))
                // The failure response carries no error, so an unknown error wrapping an
                // IllegalStateException is built here for the mapper.
                LoadCourseEndElementInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(errorUiModelMapper.mapError(M360Error.Unknown(IllegalStateException("No attempt to end")))),
                )
            }
        }
    }

    /**
     * Leaving is left entirely to the navigator; no state is kept here.
     */
    override fun onCloseClicked() {
        navigator.onClose()
    }
}
