/*
 * Contract for the screencast question screen. The view only receives screen models, and the
 * presenter adds nothing to the common course element calls. Content holds the question, its
 * optional description and media, a placeholder and an optional attachment.
 */
package com.m360.android.player.courseelements.ui.screencast.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface ScreencastQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    /**
     * It has no calls of its own beyond the common presenter's, such as start.
     */
    interface Presenter : CourseElementContract.Presenter

    /**
     * A screencast is recorded on a computer: the screen shows the placeholder saying so, or the
     * video already attached to the answer.
     */
    sealed class UiModel {
        object Loading : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val placeholderContent: PlaceholderViewUiModel,
            val attachment: AttachmentUiModel?,
        ) : UiModel()
    }
}
