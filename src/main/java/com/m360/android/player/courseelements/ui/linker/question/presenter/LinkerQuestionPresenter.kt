/*
 * Runs a linker question screen. start stores the mode and request. load fetches the element and
 * any attempt. render turns the element, matches and isAnswerable into the content model.
 * onLinkSelected edits matches and redraws. onSendAnswer sends the matches and then either tells
 * the navigator the question was answered or turns answering back on with an error popup.
 */
package com.m360.android.player.courseelements.ui.linker.question.presenter

import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.execute
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the question, lets the learner match each left item with a right one, then sends the
 * matches once: in an attempt, or as the retry of a correction.
 */
internal class LinkerQuestionPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: LinkerQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val analytics: PlayerAnalytics,
    @Suppress("unused") private val abTestLogger: LinkerAbTestLogger,
    private val errorMapper: CourseElementErrorViewMapper,
) : LinkerQuestionContract.Presenter {

    /**
     * Set by start, and reused by load on every retry.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var mode: CourseElementContract.Mode
    /**
     * Set only by a successful load. isAnswerable stays false until then, which keeps
     * onLinkSelected and onSendAnswer from reading this field earlier.
     */
    private lateinit var element: CourseElement.Question.Linker

    /** For each left item, the index of the right item matched to it. */
    private var matches: List<Int?> = emptyList()
    private var isAnswerable = false

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ) {
        this.mode = mode
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        view.setUiModel(UiModel.Loading)
        uiScope.launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // Analytics record the play only when the response carries an attempt.
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    // The cast requires the request to have named a linker element, and throws
                    // otherwise.
                    element = response.courseElement as CourseElement.Question.Linker
                    // A previous answer is the attempt's answer whose element id matches. One with
                    // another content type counts as none.
                    val given = response.attempt?.answers
                        ?.firstOrNull { it.courseElementId == element.id }?.content as? Answer.Content.Linker
                    // Without a previous answer every left item starts unmatched, e.g. three nulls
                    // for three left items.
                    matches = given?.answer ?: List(element.linkerList.first.size) { null }
                    // An element already answered in the attempt, or shown in an inactive mode, is
                    // read-only.
                    isAnswerable = mode.isActive && given == null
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
        val (left, right) = element.linkerList
        view.setUiModel(
            UiModel.Content(
                question = element.question,
                descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
                links = left.mapIndexed { index, item -> UiModel.Link(item, matches.getOrNull(index)?.let(right::getOrNull)) },
                rightItems = right,
                isAnswerable = isAnswerable,
                isSendAvailable = isAnswerable && matches.none { it == null },
            )
        )
    }

    override fun onLinkSelected(leftIndex: Int, rightIndex: Int) {
        if (!isAnswerable) return
        // Picking again replaces the previous match. A leftIndex outside the list leaves matches
        // unchanged, since no index equals it.
        matches = matches.mapIndexed { index, match -> if (index == leftIndex) rightIndex else match }
        render()
    }

    override fun onSendAnswer() {
        if (!isAnswerable || matches.any { it == null }) return
        // Turning isAnswerable off first hides and disables sending, so repeated taps do nothing
        // while the request runs.
        isAnswerable = false
        render()
        // filterNotNull drops nothing here, because the guard above rules out nulls. The list
        // keeps one right index per left item, in left order.
        val userAnswer = Answer(element.id, Answer.Content.Linker(matches.filterNotNull()), isPoll = false)
        uiScope.launch {
            val response = sendAnswer.execute(userAnswer, mode)
            when (response) {
                is SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(element.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> {
                    // On failure the learner's matches are kept, and answering is turned back on
                    // before the popup appears.
                    isAnswerable = true
                    render()
                    view.showError(errorMapper.mapPopup(response.error.toStringRes()))
                }
            }
        }
    }
}
