/*
 * Drives the sheet and video pitch presenters through start in preview mode and records what they
 * push to a faked view and navigator. Each test signs the platform in and builds its presenter
 * from Koin-provided dependencies plus hand-made mappers. It then starts the presenter, idles the
 * platform so the load launched by start completes, and triggers one user action. The shared calls
 * list records the navigator's traffic, so each test asserts the exact navigation that action
 * caused. The platform is stopped after every test.
 */
package com.m360.android.player.courseelements

import android.app.Activity
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.attachments.ValidateVideoInteractor
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.util.ActivityForResultStarter
import com.m360.android.util.PermissionChecker
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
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
 * The sheet and video pitch presenters outside an attempt (a preview): nothing is fetched for
 * sharing, and an open question cannot be answered.
 */
@RunWith(RobolectricTestRunner::class)
class ElementPresentersTest {

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * Each navigator call is stored as its name followed by the list form of its arguments, so
     * onNext with one Id reads as onNext[q-assembly-pitch]. Both tests compare this list whole, so
     * any extra navigator call fails them.
     */
    private val calls = mutableListOf<String>()
    private val navigator = fake<CourseElementContract.Navigator> { name, args -> calls += "$name${args.toList()}" }
    /**
     * Analytics calls are accepted and ignored.
     */
    private val analytics = fake<PlayerAnalytics> { _, _ -> Unit }
    private val errorMapper = CourseElementErrorViewMapper(ErrorViewMapper(context))
    /**
     * Shared by both presenters' UI model mappers. The RichTextParser inside it needs a
     * NetworkChecker on the application context.
     */
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(),
        RichTextParser(koin.get(), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        koin.get(),
    )
    /**
     * A null attemptId with isActive false is the mode both presenters are started in here.
     */
    private val preview = CourseElementContract.Mode.Player(attemptId = null, isActive = false, isSocialActionsEnabled = false)

    /**
     * JUnit builds a new instance, and so a new PlayerPlatform, for every test, and each one is
     * stopped here.
     */
    @After
    fun tearDown() = player.stop()

    @Test
    fun `outside an attempt, a sheet offers no PDF and sharing says it is not downloaded`() = runBlocking {
        // Signs in before start, so the element load that start triggers runs signed in.
        player.signIn()
        val models = mutableListOf<SheetContract.UiModel>()
        val thumbnails = MediaThumbnailFactory(koin.get())
        // The sheet view fake treats every call as a model update and casts its first argument to
        // SheetContract.UiModel, so a view call with another first argument would throw.
        val presenter = SheetPresenter(
            fake<SheetContract.View> { _, args -> models += args[0] as SheetContract.UiModel }, player.uiScope,
            SheetUiModelMapper(descriptionMapper, MediaPreviewUiModelMapper(thumbnails, context), thumbnails), errorMapper, navigator,
            koin.get(), GetSheetPdfInteractor(koin.get()), GetMediaInteractor(koin.get(), koin.get()), MediaViewerStarter(context, koin.get()), analytics,
        )
        // Started in preview mode, so no attempt is involved.
        presenter.start(Id("sheet-assembly"), CourseElement.Type.SHEET, Id("course-evacuation"), preview)
        // Lets the load started by start finish before sharing, otherwise the share and the
        // assertions would see no content.
        player.idle()
        // With no PDF fetched, sharing reaches the navigator as onMediaIsNotDownloaded(true), as
        // the assertions below expect.
        presenter.onSharePdf()

        // The last model is the state after load and share; the cast fails if the presenter ended
        // in any state other than Content.
        val content = models.last() as SheetContract.UiModel.Content
        // Checks the loaded title, that the share button is hidden and that Next is disabled, all
        // in one comparison.
        assertEquals(Triple("Assembly point", false, false), Triple(content.title, content.showsSharePdfButton, content.isNextEnabled))
        // Only one navigator call is expected: start navigates nowhere, and the share produces the
        // not-downloaded notice.
        assertEquals(listOf("onMediaIsNotDownloaded[true]"), calls)
    }

    @Test
    fun `outside an attempt, a video pitch is only read and Send moves on`() = runBlocking {
        player.signIn()
        val models = mutableListOf<VideoPitchQuestionContract.UiModel>()
        val attachments = AttachmentUiModelMapper(context, AttachmentImageFactory(koin.get()))
        val presenter = VideoPitchQuestionPresenter(
            fake<VideoPitchQuestionContract.View> { name, args -> if (name == "setUiModel") models += args[0] as VideoPitchQuestionContract.UiModel },
            player.uiScope, VideoPitchQuestionUiModelMapper(descriptionMapper, attachments), attachments, errorMapper, navigator,
            SettingsNavigator(context), koin.get(), koin.get<SendUserAnswerInteractor> { parametersOf(false) }, ValidateVideoInteractor(context),
            AttachmentPicker(player.uiScope, PermissionChecker(activity), AttachmentPickerNavigator(context, context.contentResolver, ActivityForResultStarter { _, _ -> })),
            AnswerAttachmentUploadInteractor(koin.get(), koin.get(), koin.get(), false), NoOpVideoPitchAnalytics(), analytics,
        )
        // Same preview mode as the sheet test.
        presenter.start(Id("q-assembly-pitch"), CourseElement.Type.QUESTION, Id("course-evacuation"), preview)
        player.idle()
        // In preview, sending does not submit an answer; the navigator receives onNext with the
        // element's id instead.
        presenter.onSendAnswer()

        // Unavailable carries the question text and null, so the pitch can be read but not
        // recorded.
        assertEquals(
            VideoPitchQuestionContract.UiModel.Unavailable("In one minute, explain the way to the assembly point.", null),
            models.last(),
        )
        // onNext with the question id must be the only navigation.
        assertEquals(listOf("onNext[q-assembly-pitch]"), calls)
    }
}
