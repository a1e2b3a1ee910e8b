/*
 * Declares the three states a viewer screen can show: loading, a loaded element, or an error with
 * its message resource and level. It also declares the single call that sets this sequence off.
 */
package com.m360.android.player.elementviewer

import androidx.annotation.StringRes
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.Id

/**
 * One course element opened outside any attempt (from the feed): it is loaded, then shown by the
 * screen of its kind.
 */
interface ElementViewerContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Content(val courseElement: CourseElement) : UiModel()
        /**
         * The view uses errorLevel to choose between closing the viewer and retrying the load.
         */
        data class Error(@StringRes val errorRes: Int, val errorLevel: ErrorLevel) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type)
    }
}
