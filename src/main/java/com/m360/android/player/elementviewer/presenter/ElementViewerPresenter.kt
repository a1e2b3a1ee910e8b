/*
 * Drives the viewer screen: it shows the loading state at once, then fetches the element on the
 * injected coroutine scope and turns the response into Content or Error for the view. Failures are
 * mapped to a string resource and their error level.
 */
package com.m360.android.player.elementviewer.presenter

import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.ElementViewerContract.UiModel
import com.m360.android.player.elementviewer.di.ElementViewerModule
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.util.Id
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the element outside any attempt; the element is not being played, so the cached one
 * serves.
 */
class ElementViewerPresenter @Inject constructor(
    private val view: ElementViewerContract.View,
    @Named(ElementViewerModule.ACTIVITY_SCOPE) private val uiScope: CoroutineScope,
    private val getCourseElementInteractor: GetCourseElementInteractor,
) : ElementViewerContract.Presenter {

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type) {
        // Set synchronously, before the coroutine starts, so the loader shows even if the launch
        // runs later.
        view.setUiModel(UiModel.Loading)
        // Each start launches a separate coroutine; retries can overlap, and whichever load
        // finishes last sets the final state.
        uiScope.launch {
            val request = GetCourseElementInteractor.Request(elementId, elementType, attemptId = null, isActive = false)
            // The when covers both response types, so every load ends in exactly one setUiModel
            // call.
            val uiModel = when (val response = getCourseElementInteractor.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> UiModel.Content(response.courseElement)
                is GetCourseElementInteractor.Response.Failure -> UiModel.Error(response.error.toStringRes(), response.error.errorLevel)
            }
            view.setUiModel(uiModel)
        }
    }
}
