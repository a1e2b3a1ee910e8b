/*
 * Contract between the order question screen and its presenter. The view receives screen models
 * and error popups. On top of the common course element calls, the presenter receives item moves
 * and the send action. Screen models go from loading to either an error placeholder or content.
 */
package com.m360.android.player.courseelements.ui.order.question

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface OrderQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /** Moves the item shown at position from to position to. */
        fun onItemMoved(from: Int, to: Int)
        /**
         * Sends the learner's current order as the answer.
         */
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /** The items in the learner's current order. */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val items: List<String>,
            val isAnswerable: Boolean,
        ) : UiModel()
    }
}
