/*
 * Drives the course screen. start stores the context and loads the course. A retry, or a
 * successful language change, loads it again. Each load clears the error and the model, then
 * publishes content, an error or a navigation event. Work runs in the supplied scope, to which the
 * presenter delegates. start must come first, because every other entry point reads the lateinit
 * courseContext.
 */
package com.m360.mobile.player.course.ui

import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.player.analytics.PlayerAnalytics
import com.m360.mobile.player.course.core.interactor.LoadCourseToPlayInteractor
import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The course screen before playing: shows the course of a context, reloads it in another language
 * when the learner picks one, and sends the learner back to the session when it is over.
 */
class CoursePresenter(
    private val scope: CoroutineScope,
    private val loadCourseToPlayInteractor: LoadCourseToPlayInteractor,
    private val updateLanguageInteractor: UpdateLanguageInteractor,
    private val uiModelMapper: CourseUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val analytics: PlayerAnalytics,
) : CoroutineScope by scope {

    // Null while the course loads.
    private val _uiModel = MutableStateFlow<CourseUiModel?>(null)
    /**
     * Only this class writes the flows; the screen sees read-only views.
     */
    val uiModel: StateFlow<CourseUiModel?> = _uiModel

    private val _error = MutableStateFlow<ErrorUiModel?>(null)
    val error: StateFlow<ErrorUiModel?> = _error

    /**
     * Built with no replay and no buffer, so emit waits until current collectors receive the
     * event, and an event sent while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<PlayerCourseNavigation>()
    val navigation: SharedFlow<PlayerCourseNavigation> = _navigation

    /**
     * Assigned only by start; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var courseContext: CourseContext

    fun start(courseContext: CourseContext) {
        this.courseContext = courseContext
        load()
    }

    fun onRetryClicked() = load()

    /**
     * shouldUpdateLang filters out choices that need no change, and then nothing is launched. A
     * failure sets only the error and keeps the current model; a success loads the course again.
     */
    fun onLanguageSelected(language: String) {
        if (!updateLanguageInteractor.shouldUpdateLang(language)) return
        launch {
            when (val response = updateLanguageInteractor.execute(UpdateLanguageInteractor.Request(language))) {
                is UpdateLanguageInteractor.Response.Failure -> _error.value = errorUiModelMapper.mapError(response.error)
                UpdateLanguageInteractor.Response.Success -> load()
            }
        }
    }

    fun onPlayClicked() {
        val attemptContext = courseContext.attemptContext
        // Only a Program context sends a session id to analytics; every other context passes null.
        analytics.onPlayTraining(attemptContext.courseId.raw, (attemptContext as? AttemptContext.Program)?.programSessionId?.raw)
    }

    /**
     * Clearing both flows first puts the screen back in its loading state, with a null model and
     * no error, until the result arrives.
     */
    private fun load() {
        _error.value = null
        _uiModel.value = null
        launch {
            when (val response = loadCourseToPlayInteractor.execute(LoadCourseToPlayInteractor.Request(courseContext))) {
                is LoadCourseToPlayInteractor.Response.Success -> _uiModel.value = uiModelMapper.getContentUiModel(
                    course = response.course,
                    author = response.author,
                    attempt = response.attempt,
                    attemptContext = response.attemptContext,
                    attemptOptions = response.attemptOptions,
                    isInOnlineSessionContext = response.isInOnlineSessionContext,
                    isCourseDownloaded = response.isCourseDownloaded,
                )
                is LoadCourseToPlayInteractor.Response.Redirect -> _navigation.emit(response.navigation)
                is LoadCourseToPlayInteractor.Response.Failure -> _error.value = errorUiModelMapper.mapError(response.error)
            }
        }
    }
}
