/*
 * Exercises four question presenters inside a live attempt. Each test signs in, starts a free
 * attempt on a course and starts a presenter on one of its questions in active player mode. It
 * then feeds input through the presenter's callbacks and sends. The cached attempt is then read
 * back through AttemptRepository to check what answer was stored, whether it was sent and how it
 * was judged. The navigator fake keeps only onQuestionAnswered ids, so the answered list shows
 * whether a send went through. player.idle follows start and each send so the asynchronous work
 * settles first. One test calls the fill-the-gaps correction mapper directly, with no presenter or
 * attempt.
 */
package com.m360.android.player.courseelements

import android.app.Activity
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.correction.ItemsCorrectionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.util.ActivityForResultStarter
import com.m360.android.util.PermissionChecker
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The multiple-choice, fill-the-gaps, order and open question presenters over the stand-in
 * server: the answer each builds, and the server's verdict on it.
 */
@RunWith(RobolectricTestRunner::class)
class ListQuestionPresentersTest {

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the repository is looked up in Koin on every access rather than once when the
     * test instance is built.
     */
    private val attempts get() = koin.get<AttemptRepository>()
    /**
     * Used by the multiple choices and open question mappers.
     */
    private val resources = ResourcesRepository(context)

    private val answered = mutableListOf<String>()
    /**
     * Only onQuestionAnswered is recorded, with its first argument cast to String; all other
     * navigator calls are dropped.
     */
    private val navigator = fake<CourseElementContract.Navigator> { name, args -> if (name == "onQuestionAnswered") answered += args[0] as String }
    private val analytics = fake<PlayerAnalytics> { _, _ -> Unit }
    private val errorMapper = CourseElementErrorViewMapper(ErrorViewMapper(context))
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(),
        RichTextParser(koin.get(), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        koin.get(),
    )
    /**
     * A getter, so every presenter gets an interactor resolved with the parameter false at the
     * time it is built.
     */
    private val sendAnswer get() = koin.get<SendUserAnswerInteractor> { parametersOf(false) }

    @After
    fun tearDown() = player.stop()

    /**
     * getOrThrow fails the test at once if the attempt cannot be started.
     */
    private suspend fun startAttempt(courseId: String): Attempt {
        player.signIn()
        // A free attempt on the given course, not tied to a program.
        return attempts.startAttempt(AttemptContext.Free(Id(courseId))).getOrThrow()
    }

    /**
     * Active mode on the attempt's id with social actions on, unlike the preview mode of the
     * element tests.
     */
    private fun mode(attempt: Attempt) = CourseElementContract.Mode.Player(attempt.id, isActive = true, isSocialActionsEnabled = true)

    /**
     * Reads the cached attempt, so unsent drafts show up alongside sent answers.
     */
    private suspend fun answersOf(attempt: Attempt) = attempts.getCachedAttempt(attempt.id).getOrThrow().answers

    /**
     * Builds a fake view of whatever view type the call site needs, which reified V makes
     * possible. Each setUiModel call's first argument is appended to models. M is erased, so the
     * cast is not checked when the call is recorded. A model of the wrong type fails only when the
     * test reads it.
     */
    private inline fun <reified V, M> viewOf(models: MutableList<M>): V = fake { name, args ->
        @Suppress("UNCHECKED_CAST")
        if (name == "setUiModel") models += args[0] as M
    }

    @Test
    fun `the choices ticked last are kept as a draft, then sent and found right`() = runBlocking {
        val attempt = startAttempt("course-safety")
        val models = mutableListOf<MultipleChoicesQuestionContract.UiModel>()
        val presenter = MultipleChoicesQuestionPresenter(
            viewOf(models), player.uiScope, MultipleChoicesQuestionUiModelMapper(resources, descriptionMapper), errorMapper, navigator,
            koin.get(), koin.get(), sendAnswer, analytics,
        )
        presenter.start(Id("q-equipment"), CourseElement.Type.QUESTION, Id("course-safety"), mode(attempt))
        player.idle()
        // Clicking 0, 1, 2 and then 1 again toggles choice 1 back off, leaving [true, false,
        // true].
        presenter.onChoiceClicked(0)
        presenter.onChoiceClicked(1)
        presenter.onChoiceClicked(2)
        presenter.onChoiceClicked(1)
        // Lets the draft reach the attempt cache before it is read.
        player.idle()
        val content = models.last() as MultipleChoicesQuestionContract.UiModel.Content
        assertEquals(listOf(true, false, true), content.choices.map { it.isSelected })
        // One stored answer that is not sent: the ticks are saved as a draft before any send.
        assertEquals(listOf(false), answersOf(attempt).map { it.isSent })

        // Sends the draft with choices 0 and 2, which the server judges correct.
        presenter.onSendAnswer()
        player.idle()
        assertEquals(listOf("q-equipment"), answered)
        assertEquals(listOf(true), answersOf(attempt).map { it.isCorrect })
    }

    @Test
    fun `the gaps are sent once all are filled, and a wrong word makes the answer wrong`() = runBlocking {
        val attempt = startAttempt("course-checks")
        val models = mutableListOf<FillTheGapsQuestionContract.UiModel>()
        val presenter = FillTheGapsQuestionPresenter(
            viewOf(models), player.uiScope, FillTheGapsUiModelMapper(descriptionMapper), errorMapper, navigator,
            koin.get(), koin.get(), sendAnswer, analytics,
        )
        presenter.start(Id("q-gaps-extinguisher"), CourseElement.Type.QUESTION, Id("course-checks"), mode(attempt))
        player.idle()
        // Only gap 0 is filled, so the send below must be refused: no answered id and
        // isSendAvailable false.
        presenter.onGapChanged(0, "Safety pin")
        presenter.onSendAnswer()
        player.idle()
        val content = models.last() as FillTheGapsQuestionContract.UiModel.Content
        // The texts are the fragments around the gaps: two gaps split the sentence into three
        // pieces.
        assertEquals(listOf("Pull the ", ", aim at the ", " of the fire."), content.texts)
        assertEquals(false, content.isSendAvailable)
        assertEquals(emptyList<String>(), answered)

        // With gap 1 filled the send goes through, but "top" is a wrong word, so the stored answer
        // is incorrect.
        presenter.onGapChanged(1, "top")
        presenter.onSendAnswer()
        player.idle()
        assertEquals(listOf("q-gaps-extinguisher"), answered)
        assertEquals(listOf(false), answersOf(attempt).map { it.isCorrect })
    }

    @Test
    fun `a wrong gap's correction line shows the expected word, an alternative counts as right`() {
        // The question text holds two ___ markers, one for each GapCorrection below, in order.
        val question = CourseElement.Question.FillTheGaps(Id("q"), "Fill in the gaps.", null, null, "Pull the ___, aim at the ___.")
        // Gap 1 expects "pin" and also accepts "safety pin"; gap 2 expects "base" with no
        // alternative.
        val correction = Correction.FillTheGaps(
            Id("q"), "",
            listOf(Correction.FillTheGaps.GapCorrection("pin", listOf("safety pin")), Correction.FillTheGaps.GapCorrection("base", emptyList())),
        )
        // " Safety Pin" still matches the alternative "safety pin", so the leading space and the
        // case do not count against it. The item text keeps the answer as typed, hence the two
        // spaces after "1.". A right gap shows only the answer; a wrong one shows answer →
        // expected word.
        val body = FillTheGapsCorrectionUiModelMapper(descriptionMapper, QuestionChecker())
            .getCorrectionUiModel(question, Answer.Content.FillTheGaps(listOf(" Safety Pin", "top")), correction)
        assertEquals(
            listOf(ItemsCorrectionContract.Item("1.  Safety Pin", R.color.correctAnswer), ItemsCorrectionContract.Item("2. top → base", R.color.wrongAnswer)),
            body.items,
        )
    }

    @Test
    fun `the items moved into the right order are sent and found right`() = runBlocking {
        val attempt = startAttempt("course-checks")
        val models = mutableListOf<OrderQuestionContract.UiModel>()
        // startOrder has already loaded the question, so the move applies to the server's initial
        // order.
        val presenter = startOrder(viewOf(models), attempt)
        // Moves the item at index 1 to index 0. The model is read without idling, so the reorder
        // must reach the view synchronously.
        presenter.onItemMoved(1, 0)
        val content = models.last() as OrderQuestionContract.UiModel.Content
        assertEquals(listOf("Stop working", "Walk to the exit", "Wait at the assembly point"), content.items)

        presenter.onSendAnswer()
        player.idle()
        assertEquals(listOf("q-order-alarm"), answered)
        // The answer is stored as the original indices in their new order: swapping the first two
        // items gives [1, 0, 2].
        assertEquals(listOf(Answer.Content.Order(listOf(1, 0, 2)) to true), answersOf(attempt).map { it.content to it.isCorrect })
    }

    /**
     * Shared by both order tests: builds the presenter on the given view, starts it on
     * q-order-alarm in the attempt's mode and idles until the question is loaded.
     */
    private suspend fun startOrder(view: OrderQuestionContract.View, attempt: Attempt) = OrderQuestionPresenter(
        view, player.uiScope, OrderQuestionUiModelMapper(descriptionMapper), errorMapper, navigator, koin.get(), sendAnswer, analytics,
    ).also {
        it.start(Id("q-order-alarm"), CourseElement.Type.QUESTION, Id("course-checks"), mode(attempt))
        player.idle()
    }

    @Test
    fun `an order the server refuses shows the error and can be sent again`() = runBlocking {
        val attempt = startAttempt("course-checks")
        val models = mutableListOf<OrderQuestionContract.UiModel>()
        val popups = mutableListOf<PopupUiModel>()
        // showError popups are kept apart; every other view call is treated as a model update.
        val presenter = startOrder(fake { name, args -> if (name == "showError") popups += args[0] as PopupUiModel else models += args[0] as OrderQuestionContract.UiModel }, attempt)
        // Closes the attempt as finished before sending, so the server refuses the answer.
        attempts.closeAttempt(attempt.id, AttemptClosing(isPartOfProgram = false, isFinished = true, progress = 100))

        presenter.onSendAnswer()
        player.idle()
        // A refused send never reaches onQuestionAnswered.
        assertEquals(emptyList<String>(), answered)
        // The popup carries the completed-elsewhere message, and the question stays answerable so
        // it can be sent again.
        assertEquals(context.getString(R.string.error_attempt_completed_elsewhere), popups.single().description)
        assertEquals(true, (models.last() as OrderQuestionContract.UiModel.Content).isAnswerable)
    }

    @Test
    fun `an open answer is sent as written`() = runBlocking {
        val attempt = startAttempt("course-checks")
        val models = mutableListOf<OpenQuestionContract.UiModel>()
        val attachments = AttachmentUiModelMapper(context, AttachmentImageFactory(koin.get()))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // This presenter takes the scope before the view, unlike the other three.
        val presenter = OpenQuestionPresenter(
            player.uiScope, viewOf(models), navigator, koin.get(), koin.get(),
            AnswerAttachmentUploadInteractor(koin.get(), koin.get(), koin.get(), false), koin.get(), sendAnswer,
            OpenQuestionUiModelMapper(descriptionMapper, attachments, UserImageFactory(koin.get()), resources), errorMapper,
            AttachmentPicker(player.uiScope, PermissionChecker(activity), AttachmentPickerNavigator(context, context.contentResolver, ActivityForResultStarter { _, _ -> })),
            analytics,
        )
        presenter.start(Id("q-open-drill"), CourseElement.Type.QUESTION, Id("course-checks"), mode(attempt))
        player.idle()
        // With no text written yet, sending is not offered.
        assertEquals(false, (models.last() as OpenQuestionContract.UiModel.Content).isSendAvailable)

        // The text is stored unchanged, with an empty attachment list since nothing was picked.
        presenter.onAnswerChanged("Everyone was out in four minutes.")
        presenter.onSendAnswer()
        player.idle()
        assertEquals(listOf("q-open-drill"), answered)
        assertEquals(
            listOf(Answer.Content.Open("Everyone was out in four minutes.", emptyList())),
            answersOf(attempt).map { it.content },
        )
    }
}
