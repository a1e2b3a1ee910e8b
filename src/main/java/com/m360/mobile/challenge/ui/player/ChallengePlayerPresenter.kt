/*
 * Runs the challenge player as a small state machine over uiModel and navigation. start loads the
 * challenge, starts the attempt and shows element zero. onNext advances index and either shows the
 * next element or closes the attempt. attempt, index and urgeJob are shared by these calls, so
 * onNext needs start to have succeeded first. Any failure replaces the screen with an Error model.
 */
package com.m360.mobile.challenge.ui.player

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.challenge.core.interactor.StartChallengeAttemptInteractor
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.BonusProgress
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.Header
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.UrgeBanner
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Plays a challenge: starts the learner's challenge attempt on its course, then shows its elements
 * one after the other. A question answered or another element read leads to the next; after the
 * last, the attempt is closed.
 */
class ChallengePlayerPresenter(
    private val scope: CoroutineScope,
    private val challengeRepository: ChallengeRepository,
    private val startChallengeAttempt: StartChallengeAttemptInteractor,
    private val getCourseElement: GetCourseElementInteractor,
    private val attemptRepository: AttemptRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {
    private val _uiModel = MutableStateFlow<ChallengePlayerUiModel>(ChallengePlayerUiModel.Loading)
    val uiModel: StateFlow<ChallengePlayerUiModel> = _uiModel

    /**
     * Stays null until the player closes; as a StateFlow it keeps the last Close, and setting an
     * equal value again does not notify collectors.
     */
    private val _navigation = MutableStateFlow<ChallengePlayerNavigation?>(null)
    val navigation: StateFlow<ChallengePlayerNavigation?> = _navigation

    /**
     * Set only once the attempt has started; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attempt: Attempt
    /**
     * Position of the shown element in attempt.elements, counted from 0.
     */
    private var index = 0
    /**
     * Timer of the shown question's urge banner, cancelled when the learner moves on.
     */
    private var urgeJob: Job? = null

    /**
     * Loading is set before the coroutine starts; a failed challenge fetch returns from the launch
     * early, so no attempt is started.
     */
    fun start(challengeId: String) {
        _uiModel.value = ChallengePlayerUiModel.Loading
        scope.launch {
            val challenge = when (val result = challengeRepository.getChallenge(challengeId.toId())) {
                is Either.First -> result.value
                is Either.Second -> return@launch showError(result.value.toM360Error())
            }
            when (val response = startChallengeAttempt.execute(challenge)) {
                is StartChallengeAttemptInteractor.Response.Success -> {
                    attempt = response.attempt
                    index = 0
                    showElement()
                }
                is StartChallengeAttemptInteractor.Response.Failure -> showError(response.error)
            }
        }
    }

    /**
     * The shown element is done with: its question answered, or any other element read.
     */
    fun onNext() {
        // Cancelled first so the previous question's timer cannot later replace the next element
        // with its banner copy.
        urgeJob?.cancel()
        // Incremented before launching, so each call advances once even while earlier coroutines
        // still run. With 5 elements, onNext at index 4 makes it 5, which is not below 5, so the
        // attempt is closed.
        index++
        scope.launch { if (index < attempt.elements.size) showElement() else finish() }
    }

    /**
     * Leaving early reports isFinished false and does not close the attempt.
     */
    fun onClose() {
        _navigation.value = ChallengePlayerNavigation.Close(isFinished = false)
    }

    private suspend fun showElement() {
        // The element summary gives the id and type the interactor needs to load the full element.
        val summary = attempt.elements[index]
        val request = GetCourseElementInteractor.Request(summary.id, summary.type, attempt.id, isActive = true)
        // When loading fails, the name of the interactor's error becomes the message of an unknown
        // error.
        when (val response = getCourseElement.execute(request)) {
            is GetCourseElementInteractor.Response.Success -> show(response.courseElement)
            is GetCourseElementInteractor.Response.Failure ->
                showError(M360Error.Unknown(IllegalStateException(response.error.name)))
        }
    }

    private fun show(element: CourseElement) {
        // Only a question is timed: answered within the bonus time, it wins the speed bonus.
        val isQuestion = element is CourseElement.Question
        // Progress counts from 1: index 0 of 5 elements is formatted with 1 and 5.
        val header = Header(
            title = attempt.trainingName.orEmpty(),
            progress = Strings.format("challenge_player_progress", index + 1, attempt.elements.size),
            bonusProgress = if (isQuestion) BonusProgress(BONUS_DURATION) else null,
        )
        val uiModel = ChallengePlayerUiModel.CourseElement(header, null, element, attempt.context.courseId, attempt.id)
        _uiModel.value = uiModel
        if (isQuestion) {
            // After 20 seconds without onNext, the same model is published again with the urge
            // banner.
            urgeJob = scope.launch {
                delay(BONUS_DURATION)
                _uiModel.value = uiModel.copy(urgeBanner = UrgeBanner(Strings["challenge_player_urge_banner"]))
            }
        }
    }

    private suspend fun finish() {
        // Closes the attempt as finished, outside a program, at progress 100; only a successful
        // close navigates away.
        val closing = AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100)
        when (val result = attemptRepository.closeAttempt(attempt.id, closing)) {
            is Either.First -> _navigation.value = ChallengePlayerNavigation.Close(isFinished = true)
            is Either.Second -> showError(result.value.toM360Error())
        }
    }

    private fun showError(error: M360Error) {
        _uiModel.value = ChallengePlayerUiModel.Error(errorUiModelMapper.mapError(error))
    }

    private companion object {
        val BONUS_DURATION = 20.seconds
    }
}
