/*
 * Loads a screencast question for read-only display. start builds the load request from the
 * element and the mode's attempt. load then pushes Loading to the view, fetches the element on the
 * UI scope, and pushes either the mapped content or an error placeholder. The request is kept in a
 * field so the placeholder's retry can run load again with the same input. Nothing in this class
 * sends an answer.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScreencastQuestionPresenter @Inject constructor(
    private val view: ScreencastQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val uiModelMapper: ScreencastQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics,
) : ScreencastQuestionContract.Presenter {

    /**
     * Set only by start, and load reads it, so start must run before load or any retry, or the
     * lateinit access throws.
     */
    private lateinit var request: GetCourseElementInteractor.Request

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        // courseId is not part of the request; the mode supplies both the attempt id and whether
        // the attempt is active.
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        // Loading is shown right away, before the coroutine starts, so a retry from the error
        // placeholder also clears the error at once.
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            // The when yields one model for a single setUiModel call. A Failure's placeholder gets
            // load as its retry callback, which repeats the whole fetch with the stored request.
            view.setUiModel(
                when (val response = getCourseElement.execute(request)) {
                    is GetCourseElementInteractor.Response.Success -> {
                        // Play analytics fire only when the response carries an attempt; a
                        // response with no attempt reports nothing.
                        response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                        uiModelMapper.map(response)
                    }
                    is GetCourseElementInteractor.Response.Failure -> UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }
                    )
                }
            )
        }
    }
}
