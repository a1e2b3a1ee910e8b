/*
 * Loads a question course element for the response retry screen and publishes Loading, Content or
 * Error through a StateFlow. The presenter runs its coroutines in the injected UI scope by
 * delegating CoroutineScope to it, so its work ends when that scope is cancelled.
 */
package com.m360.android.validations.responseretry.presenter

import com.m360.android.validations.responseretry.di.ResponseRetryModule
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.util.Id

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ResponseRetryPresenter @Inject constructor(
    @Named(ResponseRetryModule.ACTIVITY_SCOPE) uiScope: CoroutineScope,
    private val getCourseElementInteractor: GetCourseElementInteractor
) : CoroutineScope by uiScope {

    sealed class UiModel {
        object Loading : UiModel()
        data class Content(val courseElement: CourseElement) : UiModel()
        object Error : UiModel()
    }

    /**
     * Starts as Loading, so collectors see a loading state before start is first called.
     */
    private val _uiModel = MutableStateFlow<UiModel>(UiModel.Loading)
    val uiModel: StateFlow<UiModel> = _uiModel

    /**
     * Each call resets to Loading and launches a new load without cancelling earlier ones, so the
     * last request to finish sets the final value.
     */
    fun start(elementId: Id<CourseElement>) {
        _uiModel.value = UiModel.Loading
        launch {
            val request = GetCourseElementInteractor.Request(
                    elementId,
                    CourseElement.Type.QUESTION,
                    null,
                    true,
                    true
            )
            when (val response = getCourseElementInteractor.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    _uiModel.value = UiModel.Content(response.courseElement)
                }
                is GetCourseElementInteractor.Response.Failure -> _uiModel.value = UiModel.Error
            }
        }
    }
}
