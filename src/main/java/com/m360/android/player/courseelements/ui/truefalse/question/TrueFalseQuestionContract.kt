/*
 * The true/false question screen's contract. The presenter drives the view through setUiModel:
 * Loading first, then Content or an error placeholder. It uses showError for a popup when sending
 * an answer fails. The view reports taps through onAnswerSelected, and the presenter also gets the
 * shared course-element start.
 */
package com.m360.android.player.courseelements.ui.truefalse.question

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface TrueFalseQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * The fragment passes true from its true button and false from its false button.
         */
        fun onAnswerSelected(answer: Boolean)
    }

    sealed class UiModel {
        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * selectedAnswer is the answer already given in the attempt, if any; the answer buttons
         * work only while isAnswerable.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val selectedAnswer: Boolean?,
            val isAnswerable: Boolean,
        ) : UiModel()
    }
}
