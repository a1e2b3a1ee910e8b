/*
 * State lives in mutable fields rather than in one model. question and attachment come from load;
 * pendingFile, uploadProgress and isUploadFailed track the upload; isSending guards the send.
 * Every change ends in render, which rebuilds the model from these fields through the mapper and,
 * while a file is pending, overlays that file's progress or error. Recorded or picked files go
 * through onPickResult, the length check and upload, all on the UI scope. onSendAnswer then sends
 * the uploaded attachment, or, when open questions cannot be answered outside a Retry, just moves
 * on.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.ValidateVideoInteractor
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract.UiModel
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Strings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the question, takes a recorded or picked video, checks its length, uploads it, and sends
 * it as the answer: in an attempt, or as the retry of a correction. The host moves on when the
 * answer is accepted.
 */
internal class VideoPitchQuestionPresenter @Inject constructor(
    private val view: VideoPitchQuestionContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: VideoPitchQuestionUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val settingsNavigator: SettingsNavigator,
    private val getCourseElementInteractor: GetCourseElementInteractor,
    private val sendAnswerInteractor: SendUserAnswerInteractor,
    private val validateVideoInteractor: ValidateVideoInteractor,
    private val attachmentPicker: AttachmentPicker,
    private val uploadAttachmentInteractor: AnswerAttachmentUploadInteractor,
    private val pitchAnalytics: VideoPitchAnalytics,
    private val analytics: PlayerAnalytics,
) : VideoPitchQuestionContract.Presenter {

    /**
     * Set in start and reused by every retry of load.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    /**
     * Used only to build the upload request, not for loading.
     */
    private lateinit var courseId: Id<Course>
    /**
     * Decides retry handling, goes with the upload's attempt id, and is passed with the answer to
     * the send.
     */
    private lateinit var mode: CourseElementContract.Mode
    /**
     * Null until the first successful load; render and onSendAnswer do nothing while it is null.
     */
    private var question: Question? = null

    /** The uploaded video, ready to be sent. */
    private var attachment: Attachment? = null

    /** The video being uploaded, or whose upload failed. */
    private var pendingFile: AttachmentFile? = null
    /**
     * 0 as soon as an upload starts, then the last progress value the upload reported, and null
     * once it succeeds or fails.
     */
    private var uploadProgress: Int? = null
    /**
     * Set when an upload fails; render then shows the upload error on the pending file. A new
     * upload or a removal clears it.
     */
    private var isUploadFailed = false
    /**
     * True from the start of a send until its response; it turns editing off in render and blocks
     * a second send.
     */
    private var isSending = false

    /**
     * Facts fixed at load time: canEditAnswer is true only in an active mode with no earlier
     * answer, and answerOpenQuestions comes from the attempt's options.
     */
    private class Question(
        val element: CourseElement.Question.VideoPitch,
        val canEditAnswer: Boolean,
        val answerOpenQuestions: Boolean,
    )

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        this.courseId = courseId
        this.mode = mode
        /**
         * The last argument tells the element request whether the mode is Retry.
         */
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive, mode is CourseElementContract.Mode.Retry)
        load()
    }

    private fun load() {
        // Loading is shown before the coroutine starts, so a retry from the placeholder clears the
        // error at once.
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            when (val response = getCourseElementInteractor.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // The cast throws ClassCastException for any other element type.
                    val element = response.courseElement as CourseElement.Question.VideoPitch
                    val given = response.attempt?.answers
                        ?.firstOrNull { it.courseElementId == element.id }?.content as? Answer.Content.VideoPitch
                    // An earlier answer's attachment becomes the current one, so render shows it
                    // as the answer.
                    attachment = given?.attachment
                    // answerOpenQuestions is false when there is no attempt or the attempt has no
                    // options.
                    question = Question(
                        element = element,
                        canEditAnswer = mode.isActive && given == null,
                        answerOpenQuestions = response.attempt?.options?.answerOpenQuestions ?: false,
                    )
                    // render reads the fields just set, so they must be assigned before this call.
                    render()
                }
                is GetCourseElementInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }
                    )
                )
            }
        }
    }

    private fun render() {
        // Before the first successful load there is nothing to show, so render returns at once.
        val question = question ?: return
        // The shown answer comes only from the uploaded attachment; a pending file is not part of
        // it.
        val userAnswer = attachment?.let { Answer(question.element.id, Answer.Content.VideoPitch(it), isPoll = false) }
        // Editing is turned off during a send even when the question allows it.
        val uiModel = uiModelMapper.map(
            courseElement = question.element,
            userAnswer = userAnswer,
            canEditAnswer = question.canEditAnswer && !isSending,
            answerOpenQuestions = question.answerOpenQuestions,
            isRetry = mode is CourseElementContract.Mode.Retry,
        )
        // Copied into a local so the null check in the condition smart-casts; a mutable property
        // would not.
        val pending = pendingFile
        view.setUiModel(
            if (uiModel is UiModel.Content && pending != null) {
                // The video being sent shows in place of the answer, with its progress or error.
                uiModel.copy(
                    isRecordButtonsAvailable = false,
                    attachmentUiModel = attachmentUiModelMapper.map(Attachment(mediaId = "", filePath = pending.filePath), question.canEditAnswer)
                        .copy(
                            uploadProgress = uploadProgress,
                            uploadError = if (isUploadFailed) Strings["video_pitch_upload_error"] else null,
                        ),
                )
            } else {
                // Without a pending file, or when the mapper returns anything other than Content,
                // the mapped model is shown as it is.
                uiModel
            }
        )
    }

    /**
     * onStartRecording fires before the recorder opens, whatever result comes back.
     */
    override fun onRecordVideo() {
        pitchAnalytics.onStartRecording()
        // onStopRecording fires only when the recorder returns a picked file; a denial skips it
        // but still goes to onPickResult.
        attachmentPicker.recordVideo { result ->
            if (result is AttachmentPicker.Result.Picked) pitchAnalytics.onStopRecording()
            onPickResult(result)
        }
    }

    override fun onAttachVideo() {
        pitchAnalytics.onAttachRecording()
        // Gallery picks share onPickResult with recording, so both go through the same check and
        // upload.
        attachmentPicker.pickGallery(::onPickResult)
    }

    override fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are handed to the picker inside the UI scope; the picker then delivers
        // the outcome to the callback given at recordVideo or pickGallery.
        uiScope.launch { attachmentPicker.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * shouldShowSettingsButton is true only when the picker reports the denial as permanent.
     */
    private fun onPickResult(result: AttachmentPicker.Result) {
        when (result) {
            is AttachmentPicker.Result.Denied -> view.showPermissionDenied(shouldShowSettingsButton = result.permanently)
            is AttachmentPicker.Result.Picked -> uiScope.launch {
                // Only a VALID file is uploaded. Each other result shows its own error and leaves
                // the current attachment and any pending upload unchanged.
                when (validateVideoInteractor.execute(result.attachmentFile.filePath)) {
                    ValidateVideoInteractor.Result.VALID -> upload(result.attachmentFile)
                    ValidateVideoInteractor.Result.TOO_SHORT -> view.showVideoTooShortError()
                    ValidateVideoInteractor.Result.TOO_LONG -> view.showVideoTooLongError()
                    ValidateVideoInteractor.Result.NOT_A_VIDEO -> view.showAttachmentError()
                }
            }
        }
    }

    private suspend fun upload(file: AttachmentFile) {
        // The file and a progress of 0 are set first, so render shows the file before the upload
        // reports anything.
        pendingFile = file
        uploadProgress = 0
        // Clears an earlier failure, since a retry enters here with the same file.
        isUploadFailed = false
        render()
        pitchAnalytics.onUploadRecordingStart()
        // The upload is tied to the course and to the mode's attempt.
        val uploadRequest = AnswerAttachmentUploadInteractor.Request(file.filePath, file.fileName, courseId, mode.attemptId)
        // Progress arrives through a callback and is applied in a new UI-scope coroutine. The
        // check below drops any update that lands after a removal, after a newer file, or after a
        // failure.
        val result = uploadAttachmentInteractor.execute(uploadRequest) { progress ->
            uiScope.launch {
                if (pendingFile == file && !isUploadFailed) {
                    uploadProgress = progress
                    render()
                }
            }
        }
        // The video was removed while it was being sent.
        if (pendingFile != file) return
        // On success the upload replaces any earlier attachment and the pending overlay goes away.
        // On failure the file stays pending with the error flag, so onAttachmentRetry can upload
        // it again.
        when (result) {
            is Either.First -> {
                pitchAnalytics.onUploadRecordingSuccess()
                attachment = result.value
                pendingFile = null
                uploadProgress = null
            }
            is Either.Second -> {
                pitchAnalytics.onUploadFailed()
                isUploadFailed = true
                uploadProgress = null
            }
        }
        // Runs on both outcomes, so the overlay shows either the new answer or the error.
        render()
    }

    override fun onAttachmentRetry() {
        // Only a file that is still pending, as after a failed upload, can be retried; otherwise
        // the call does nothing.
        val file = pendingFile ?: return
        // The retry skips the length check and uploads the same file again.
        uiScope.launch { upload(file) }
    }

    override fun onAttachmentRemoved() {
        pitchAnalytics.onDeleteRecordingConfirm()
        // Clearing pendingFile also makes an upload still running find a different file when it
        // finishes, so its result is dropped.
        attachment = null
        pendingFile = null
        uploadProgress = null
        isUploadFailed = false
        render()
    }

    override fun onSendAnswer() {
        // Before a successful load, Send does nothing.
        val question = question ?: return
        // Without the right to answer open questions, the question is only read and Send moves on.
        if (!question.answerOpenQuestions && mode !is CourseElementContract.Mode.Retry) {
            navigator.onNext(question.element.id.raw)
            return
        }
        // Send needs an uploaded video; a file still uploading or one that failed does not count.
        val attachment = attachment ?: return
        // A question with an earlier answer or an inactive mode cannot be sent, and a tap during a
        // send is ignored.
        if (!question.canEditAnswer || isSending) return
        // isSending is set and rendered before the launch, so editing locks at once.
        isSending = true
        render()
        val userAnswer = Answer(question.element.id, Answer.Content.VideoPitch(attachment), isPoll = false)
        uiScope.launch {
            // The mode goes with the answer, so the same call serves an attempt or a correction
            // retry.
            val response = sendAnswerInteractor.execute(userAnswer, mode)
            // Cleared before the response is handled, so a later render, such as the error's
            // retry, turns editing back on.
            isSending = false
            // On failure the placeholder's retry calls render, which brings back the content
            // without sending; Send must be tapped again.
            when (response) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.element.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { render() }
                    )
                )
            }
        }
    }

    /**
     * Opens the app's settings through the settings navigator.
     */
    override fun onSettings() {
        settingsNavigator.navigateToSettings()
    }
}
