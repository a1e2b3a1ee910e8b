/*
 * Defines the contract between the area-question screen and its presenter: the presenter receives
 * tapped answer points and send requests, and pushes one UiModel state at a time to the view.
 */
package com.m360.android.player.courseelements.ui.area.question

import android.graphics.PointF
import com.m360.android.design.AreaImage
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

internal interface AreaQuestionContract {

    sealed class UiModel {

        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * Content carries the prompt, the optional description and media, the image to tap on, and
         * whether sending is currently allowed.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val areaImage: AreaImage,
            val isSendAnswerEnabled: Boolean,
        ) : UiModel()
    }

    interface Presenter : CourseElementContract.Presenter {

        fun onAnswerChanged(answer: PointF)

        fun onSendAnswer()

    }

    interface View {

        fun setUiModel(uiModel: UiModel)

    }
}
