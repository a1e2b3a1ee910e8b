/*
 * Defines the contract between a video-pitch question screen's presenter and its view. The
 * presenter takes user actions and activity results; the view receives whole UiModel states plus
 * one-shot error and permission messages.
 */
package com.m360.android.player.courseelements.ui.videopitch.question

import android.content.Intent

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface VideoPitchQuestionContract {

    interface Presenter : CourseElementContract.Presenter {
        fun onAttachVideo()
        fun onRecordVideo()
        fun onAttachmentRetry()
        fun onAttachmentRemoved()
        fun onSendAnswer()
        /**
         * Takes the raw request code, result code and possibly null Intent from an activity
         * result, unfiltered.
         */
        fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onSettings()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showVideoTooShortError()
        fun showVideoTooLongError()
        fun showAttachmentError()
        /**
         * The flag tells the view whether to offer a button that leads to settings.
         */
        fun showPermissionDenied(shouldShowSettingsButton: Boolean)
    }

    sealed class UiModel {

        object Loading : UiModel()

        /**
         * By default, send is unavailable, the record buttons are available, and there is no error
         * or attachment; canEditAnswer has no default, so every caller must set it.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val isSendAnswerAvailable: Boolean = false,
            val isRecordButtonsAvailable: Boolean = true,
            val recordError: String? = null,
            val attachmentUiModel: AttachmentUiModel? = null,
            val canEditAnswer: Boolean,
        ) : UiModel()

        /**
         * Keeps the question text and media but has no answer controls or attachment fields.
         */
        data class Unavailable(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
        ) : UiModel()

        data class Error(
            val placeholderContent: PlaceholderViewUiModel,
        ) : UiModel()
    }
}
