/*
 * Declares the contract between the open question screen and its presenter. The presenter receives
 * text edits, attach requests, the activity result of a pick and the send. It pushes a Loading,
 * Error or Content UiModel back to the view, plus error popups.
 */
package com.m360.android.player.courseelements.ui.open.question

import android.content.Intent
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import com.m360.mobile.user.ui.image.UserPortrait

interface OpenQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showError(popup: PopupUiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        /**
         * Receives the whole current text, not a change; the presenter ignores a value equal to
         * the one it holds.
         */
        fun onAnswerChanged(text: String)
        fun onAttachClicked()
        /**
         * Takes the arguments of an activity result and hands them to the attachment picker that
         * onAttachClicked started.
         */
        fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * Shown in place of the question when loading the element fails.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()

        /**
         * The learner's text and files; uploadState says a file is being sent or failed to be.
         * The text field shows only when the question takes text, the attach button only when it
         * takes files.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val userName: String?,
            val userPortrait: UserPortrait?,
            val hint: String,
            val answer: String,
            val attachments: List<AttachmentUiModel>,
            val uploadState: String?,
            val isTextAvailable: Boolean,
            val canAttach: Boolean,
            val isAnswerable: Boolean,
            val isSendAvailable: Boolean,
        ) : UiModel()
    }
}
