/*
 * Declares the contract between the multiple-choices question screen and its presenter. The view
 * receives a Loading, Error or Content UiModel plus error popups, and the presenter receives
 * choice toggles and the send.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface MultipleChoicesQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        /**
         * For failures that leave the content on screen, such as a send that did not go through.
         */
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * The index is the choice's position in Content.choices. Each call toggles that choice.
         */
        fun onChoiceClicked(index: Int)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * Shown in place of the question when loading the element fails.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** The answer can be sent once at least one choice is selected. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val hint: String,
            val choices: List<Choice>,
            val isAnswerable: Boolean,
            val isSendAvailable: Boolean,
        ) : UiModel()

        /**
         * isSelected drives the check box state that the view draws.
         */
        data class Choice(val text: String, val isSelected: Boolean)
    }
}
