/*
 * Declares the two sides of a fill-the-gaps question screen. The view shows one UI model at a time
 * plus error popups, and the presenter receives gap edits and the send request.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question

import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface FillTheGapsQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * index is the gap's position, counted from zero in the order of Content.gaps.
         */
        fun onGapChanged(index: Int, text: String)
        fun onSendAnswer()
    }

    /**
     * The view shows exactly one of these states at a time: loading, an error placeholder, or the
     * question itself.
     */
    sealed class UiModel {
        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * The text around the gaps: texts has one piece more than gaps, gap i standing between
         * texts[i] and texts[i + 1]. The answer can be sent once every gap is filled.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val texts: List<String>,
            val gaps: List<String?>,
            val isAnswerable: Boolean,
            val isSendAvailable: Boolean,
        ) : UiModel()
    }
}
