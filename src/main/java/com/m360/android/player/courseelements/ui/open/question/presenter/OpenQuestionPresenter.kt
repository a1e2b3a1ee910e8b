/*
 * Drives an open question. load fetches the account user and the element with any saved answer.
 * The text, attachments and upload flags are held here and re-rendered through the mapper after
 * each change. A picked file is uploaded at once and appended on success. Each text change or
 * successful upload saves a draft when the mode has an attempt id. Sending needs an answerable
 * state, no upload in progress, and some text or a file. Success hands over to the navigator;
 * failure re-enables answering and shows a popup. start must run first, because request, mode and
 * courseId are lateinit.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The learner writes an answer and attaches files (each sent as soon as picked); the draft is
 * kept in the attempt, then the answer is sent once: in an attempt, or as the retry of a
 * correction. It is not checked automatically.
 */
@Suppress("LongParameterList")
internal class OpenQuestionPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: OpenQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val getAccountUser: GetAccountUserInteractor,
    private val uploadAttachment: AnswerAttachmentUploadInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val uiModelMapper: OpenQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val attachmentPicker: AttachmentPicker,
    private val analytics: PlayerAnalytics,
) : OpenQuestionContract.Presenter {

    /**
     * Built by start from the element id and type plus the mode's attempt id and active flag.
     * Every reload and answer() reuse it.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var mode: CourseElementContract.Mode
    private lateinit var courseId: Id<Course>
    private var element: CourseElement.Question.Open? = null
    private var user: AccountUser? = null
    /**
     * The last text received from the view. onAnswerChanged compares against it, so repeated
     * values are dropped.
     */
    private var text = ""
    /**
     * Kept in upload order and always sent whole in each draft and in the final answer.
     */
    private var attachments: List<Attachment> = emptyList()
    /**
     * True only while upload runs. It blocks a second pick and the send.
     */
    private var isUploading = false
    /**
     * Cleared when each upload starts, so a failure shows only until the next attempt.
     */
    private var isUploadFailed = false
    private var isAnswerable = false

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        this.mode = mode
        this.courseId = courseId
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            // A failed user lookup leaves user null, and the load carries on without it.
            user = (getAccountUser.execute() as? GetAccountUserInteractor.Response.Success)?.user
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Analytics are reported only when the response includes an attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // Expects the element to be an open question; the cast is not checked.
                    val element = response.courseElement as CourseElement.Question.Open
                    // Only this element's answer within the attempt is restored, and a missing one
                    // gives empty text and no files.
                    val answer = response.attempt?.answers?.firstOrNull { it.courseElementId == element.id }
                    val content = answer?.content as? Answer.Content.Open
                    this@OpenQuestionPresenter.element = element
                    text = content?.answer.orEmpty()
                    attachments = content?.attachments.orEmpty()
                    // Example: an active mode with no answer gives true, an active mode whose
                    // answer is already sent gives false, and an inactive mode always gives false.
                    isAnswerable = mode.isActive && answer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> view.setUiModel(
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() }),
                )
            }
        }
    }

    override fun onAnswerChanged(text: String) {
        // Ignored before the element loads, after sending, and when the text is unchanged, so a
        // repeated value saves no draft.
        if (!isAnswerable || text == this.text) return
        this.text = text
        showContent()
        saveDraft()
    }

    override fun onAttachClicked() {
        // Only one upload at a time: a pick is not offered while a file is still being sent.
        if (!isAnswerable || isUploading) return
        // Only a Picked result starts an upload; any other result leaves everything unchanged.
        attachmentPicker.pickFile { result ->
            if (result is AttachmentPicker.Result.Picked) uiScope.launch { upload(result.attachmentFile) }
        }
    }

    override fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Makes no answerable or uploading check itself; those checks were made when the pick
        // started.
        uiScope.launch { attachmentPicker.onActivityResult(requestCode, resultCode, data) }
    }

    private suspend fun upload(file: AttachmentFile) {
        // Rendered before the upload call so that the view shows the uploading state while it
        // runs.
        isUploading = true
        isUploadFailed = false
        showContent()
        // The file goes to this course and to the mode's attempt id, which may be null. The
        // trailing lambda does nothing.
        val result = uploadAttachment.execute(
            AnswerAttachmentUploadInteractor.Request(file.filePath, file.fileName, courseId, mode.attemptId),
        ) {}
        isUploading = false
        when (result) {
            is Either.First -> {
                // Appended, not replaced, so files build up in pick order, and the saved draft
                // includes the new file.
                attachments = attachments + result.value
                saveDraft()
            }
            is Either.Second -> isUploadFailed = true
        }
        showContent()
    }

    override fun onSendAnswer() {
        // Example: text "  " with no files is ignored, while text "  " with one file is sent.
        if (!isAnswerable || isUploading || (text.isBlank() && attachments.isEmpty())) return
        // Set before launching, so a second tap during the send returns early.
        isAnswerable = false
        showContent()
        uiScope.launch {
            when (val response = sendAnswer.execute(answer(), mode)) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(request.courseElementId.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // On failure, answering is re-enabled and re-rendered before the popup, so the
                    // learner can edit and send again.
                    isAnswerable = true
                    showContent()
                    view.showError(errorMapper.mapPopup(response.error.toStringRes()))
                }
            }
        }
    }

    private fun saveDraft() {
        // With no attempt id, no draft is saved and the answer lives only in memory until it is
        // sent.
        val attemptId = mode.attemptId ?: return
        // Saves the whole current answer, text plus every attachment, rather than only the change.
        uiScope.launch { saveAnswer.execute(answer(), attemptId) }
    }

    /**
     * An open answer is never marked as a poll.
     */
    private fun answer() = Answer(request.courseElementId, Answer.Content.Open(text, attachments), isPoll = false)

    private fun showContent() {
        // Before the element loads there is nothing to render, so the Loading or Error model stays
        // on screen.
        val element = element ?: return
        view.setUiModel(uiModelMapper.map(element, user, text, attachments, isUploading, isUploadFailed, isAnswerable))
    }
}
