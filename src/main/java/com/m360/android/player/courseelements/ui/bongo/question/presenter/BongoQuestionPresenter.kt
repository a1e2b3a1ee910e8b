/*
 * Loads a Bongo question course element and pushes Loading, Content or Error UI models to the
 * view. The public start builds and stores the interactor request, then the private start
 * publishes Loading and launches the call in the injected UI scope. On success it reports
 * analytics when an attempt exists and maps the element to content. On failure it maps the error
 * to a placeholder whose retry action reruns the private start with the stored request. Every
 * assignment to uiModel is forwarded to the view at once.
 */
package com.m360.android.player.courseelements.ui.bongo.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor.Response.Failure
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor.Response.Success
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class BongoQuestionPresenter @Inject constructor(
    private val view: BongoQuestionContract.View,
    uiScope: CoroutineScope,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val uiModelMapper: BongoQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val analytics: PlayerAnalytics
) : BongoQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set only by the public start. The private start and every retry read it, so neither may run
     * before the first public start call.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request

    /**
     * The initializer does not run the setter, so the initial Loading value only reaches the view
     * once the private start assigns it.
     */
    private var uiModel: BongoQuestionContract.UiModel = BongoQuestionContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        startRequest = GetCourseElementInteractor.Request(
            elementId,
            elementType,
            mode.attemptId,
            mode.isActive
        )
        start()
    }

    private fun start() {
        uiModel = BongoQuestionContract.UiModel.Loading

        launch {
            uiModel = when (val response = getCourseElement.execute(startRequest)) {
                is Success -> {
                    // Analytics fire only when the response carries an attempt; a success without
                    // one still renders content.
                    response.attempt?.let {
                        analytics.onPlayActivity(it, response.courseElement)
                    }

                    uiModelMapper.map(response)
                }

                is Failure -> mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    /**
     * The retry lambda calls the private start again, which resets the view to Loading and resends
     * the same stored request.
     */
    private fun mapError(
        errorStringRes: Int,
        errorLevel: ErrorLevel,
    ): BongoQuestionContract.UiModel.Error =
        BongoQuestionContract.UiModel.Error(
            errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator) { start() }
        )
}
