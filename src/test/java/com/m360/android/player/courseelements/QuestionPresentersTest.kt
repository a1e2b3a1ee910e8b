/*
 * Builds question presenters by hand from a PlayerPlatform's Koin graph, with recording fakes for
 * the view, the navigator and the analytics. Tests call start and the answer methods, then run
 * queued UI work with player.idle(). Views collect every UiModel and popup, so assertions read the
 * last one. The navigator records the ids of answered elements, so a single entry proves a single
 * send. Each test signs in and starts a free attempt before a presenter starts, and reads answers
 * back from the attempt repository's cache.
 */
package com.m360.android.player.courseelements

import android.graphics.PointF
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The question screens' presenters over the stand-in server: what they show and how an answer
 * goes to the attempt.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionPresentersTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own platform and an
     * empty answered list.
     */
    private val player = PlayerPlatform()
    private val koin = player.koin
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks Koin again.
     */
    private val attempts get() = koin.get<AttemptRepository>()

    /**
     * Element ids in the order onQuestionAnswered received them.
     */
    private val answered = mutableListOf<String>()
    /**
     * Only onQuestionAnswered records anything; every other navigation call does nothing.
     */
    private val navigator = object : CourseElementContract.Navigator {
        override fun onRetry() = Unit
        override fun onQuestionAnswered(courseElementId: String) { answered += courseElementId }
        override fun onMediaIsNotDownloaded(isPdf: Boolean) = Unit
        override fun onShareMedia(path: String, isPdf: Boolean) = Unit
        override fun onNext(courseElementId: String) = Unit
        override fun onClose() = Unit
    }
    private val analytics = object : PlayerAnalytics {
        override fun onPlayActivity(attempt: Attempt, courseElement: CourseElement) = Unit
        override fun onMediaDownload(mediaId: Id<Media>, fileExtension: String) = Unit
        override fun onSheetDownload() = Unit
    }
    private val errorMapper = CourseElementErrorViewMapper(ErrorViewMapper(context))
    /**
     * Shared by the true-false and area presenters. Its rich-text parser is built on the
     * application context.
     */
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(),
        RichTextParser(koin.get(), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        koin.get(),
    )

    @After
    fun tearDown() = player.stop()

    /**
     * Sign-in has to come first. The returned attempt's id is what the presenters get in
     * Mode.Player.
     */
    private suspend fun startAttempt(): Attempt {
        player.signIn()
        return attempts.startAttempt(AttemptContext.Free(Id("course-safety"))).getOrThrow()
    }

    /**
     * Keeps every model and popup so tests can check the latest one or count popups.
     */
    private class TrueFalseView : TrueFalseQuestionContract.View {
        val models = mutableListOf<UiModel>()
        val popups = mutableListOf<PopupUiModel>()
        override fun setUiModel(uiModel: UiModel) { models += uiModel }
        override fun showError(popup: PopupUiModel) { popups += popup }
    }

    /**
     * The send interactor takes false as its parameter, the same flag CoursePlayerAttemptTest
     * passes as playOffline, so answers go to the server.
     */
    private suspend fun startTrueFalse(view: TrueFalseView, attempt: Attempt) = TrueFalseQuestionPresenter(
        player.uiScope, view, navigator, koin.get(), koin.get<SendUserAnswerInteractor> { parametersOf(false) },
        descriptionMapper, errorMapper, analytics,
    ).also {
        it.start(Id("q-exits"), CourseElement.Type.QUESTION, Id("course-safety"), CourseElementContract.Mode.Player(attempt.id, true, true))
        // Runs the start work so the first model has reached the view before the test reads it.
        player.idle()
    }

    @Test
    fun `a true-false answer is sent once, checked, and the host moves on`() = runBlocking {
        val attempt = startAttempt()
        val view = TrueFalseView()
        val presenter = startTrueFalse(view, attempt)
        val question = "Emergency exits must stay clear at all times."
        // The first model shows the question with null in the second field, no answer selected,
        // and the question answerable.
        assertEquals(UiModel.Content(question, null, selectedAnswer = null, isAnswerable = true), view.models.last())

        presenter.onAnswerSelected(true)
        player.idle()
        assertEquals(listOf("q-exits"), answered)
        // The cached attempt now holds exactly one answer, judged correct.
        assertEquals(listOf(true), attempts.getCachedAttempt(attempt.id).getOrThrow().answers.map { it.isCorrect })

        // Opened again, the screen shows the answer given and takes no other.
        val reopened = TrueFalseView()
        // A second presenter on the same attempt reads the answer already given, so selecting
        // false here must change nothing.
        startTrueFalse(reopened, attempt).onAnswerSelected(false)
        player.idle()
        assertEquals(UiModel.Content(question, null, selectedAnswer = true, isAnswerable = false), reopened.models.last())
        // Still one entry, so the reopened screen sent nothing.
        assertEquals(listOf("q-exits"), answered)
    }

    @Test
    fun `an answer the server refuses shows the error and can be chosen again`() = runBlocking {
        val attempt = startAttempt()
        val view = TrueFalseView()
        val presenter = startTrueFalse(view, attempt)
        // The attempt is closed before answering, so the send that follows is refused.
        attempts.closeAttempt(attempt.id, AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100))

        presenter.onAnswerSelected(false)
        player.idle()
        // A refused answer never reaches the navigator.
        assertTrue(answered.isEmpty())
        // single() also checks that exactly one popup was shown.
        assertEquals(context.getString(R.string.error_attempt_completed_elsewhere), view.popups.single().description)
        // The question is answerable again after the error, so the learner can choose again.
        assertEquals(true, (view.models.last() as UiModel.Content).isAnswerable)
    }

    @Test
    fun `an area answer is the point picked last, kept as a draft, then sent and checked`() = runBlocking {
        val attempt = startAttempt()
        val models = mutableListOf<AreaQuestionContract.UiModel>()
        val presenter = AreaQuestionPresenter(
            object : AreaQuestionContract.View {
                override fun setUiModel(uiModel: AreaQuestionContract.UiModel) { models += uiModel }
            },
            player.uiScope, AreaQuestionUiModelMapper(ResourcesRepository(context), descriptionMapper, koin.get()), errorMapper, navigator,
            koin.get(), koin.get(), koin.get<SendUserAnswerInteractor> { parametersOf(false) }, analytics,
        )
        presenter.start(Id("q-area"), CourseElement.Type.QUESTION, Id("course-safety"), CourseElementContract.Mode.Player(attempt.id, true, true))
        player.idle()
        // With no point picked yet, sending is disabled.
        assertEquals(false, (models.last() as AreaQuestionContract.UiModel.Content).isSendAnswerEnabled)

        // Two points picked in a row; only the last one, (320, 80), is kept.
        presenter.onAnswerChanged(PointF(10f, 10f))
        presenter.onAnswerChanged(PointF(320f, 80f))
        player.idle()
        val content = models.last() as AreaQuestionContract.UiModel.Content
        assertEquals(true to PointF(320f, 80f), content.isSendAnswerEnabled to content.areaImage.answer?.point)
        // The picked point is stored as one unsent answer, a draft in the cached attempt.
        assertEquals(listOf(false), attempts.getCachedAttempt(attempt.id).getOrThrow().answers.map { it.isSent })

        // Sending turns that draft into a sent answer, and the server checks it as correct.
        presenter.onSendAnswer()
        player.idle()
        assertEquals(listOf("q-area"), answered)
        assertEquals(listOf(true), attempts.getCachedAttempt(attempt.id).getOrThrow().answers.map { it.isCorrect })
    }
}
