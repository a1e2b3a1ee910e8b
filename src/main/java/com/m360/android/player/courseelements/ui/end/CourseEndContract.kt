/*
 * Declares the view and presenter pair of the course end page and the three states the view
 * switches between.
 */
package com.m360.android.player.courseelements.ui.end

import androidx.annotation.DrawableRes
import com.m360.mobile.design.ErrorUiModel

/**
 * The last page of the player: the attempt's result and score, and a button that leaves the
 * player.
 */
interface CourseEndContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start()
        fun onCloseClicked()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * A null score means the score line is hidden, and isFinished tells the view that the
         * attempt is finished.
         */
        data class Content(
            @param:DrawableRes val icon: Int,
            val title: String,
            val score: String?,
            val description: String,
            val isFinished: Boolean,
        ) : UiModel()

        data class Error(val error: ErrorUiModel) : UiModel()
    }
}
