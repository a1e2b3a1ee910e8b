/*
 * Declares the two sides of a linker question screen. The view shows one UI model at a time plus
 * error popups, and the presenter receives link choices and the send request.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface LinkerQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /** rightIndex is the position, in the right-hand list, of the item matched to the left one. */
        fun onLinkSelected(leftIndex: Int, rightIndex: Int)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * Each left item shows the right item matched to it, if any; the answer can be sent once
         * every left item is matched.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val links: List<Link>,
            val rightItems: List<String>,
            val isAnswerable: Boolean,
            val isSendAvailable: Boolean,
        ) : UiModel()

        /**
         * right is null while the left item has no match, and the view then shows a question mark.
         */
        data class Link(val left: String, val right: String?)
    }
}
