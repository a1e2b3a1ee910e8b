package com.m360.android.player.courseelements

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.achievements.di.achievementsAndroidModules
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.attachments.ValidateVideoInteractor
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.R
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.analytics.PlayerProgressAnalytics
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater
import com.m360.android.player.courseplayer.di.coursePlayerScreenModule
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.ActivityForResultStarter
import com.m360.android.util.PermissionChecker
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.di.SHEET_FOLDER
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import java.io.File
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import kotlin.time.Duration.Companion.ZERO

/**
 * The evacuation course played in the course player against the stand-in server: the media page,
 * the sheet (shared as PDF), the linker question answered, then a recorded video pitch checked,
 * uploaded and sent as the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MediaSheetPitchPlayerTest.App::class)
class MediaSheetPitchPlayerTest {

    class App : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { injector(it) }
    }

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val app = RuntimeEnvironment.getApplication()
    private val attempts get() = koin.get<AttemptRepository>()
    private val playerRepository get() = koin.get<CoursePlayerRepository>()
    private val analyticsManager = fake<AnalyticsManager> { _, _ -> Unit }
    private val playerAnalytics = fake<PlayerAnalytics> { _, _ -> Unit }
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(),
        RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        koin.get(),
    )
    private val errorMapper = CourseElementErrorViewMapper(ErrorViewMapper(app))
    private val userImages = UserImageFactory(koin.get())

    private lateinit var dispatching: DispatchingAndroidInjector<Any>

    private fun injectActivity(activity: CoursePlayerActivity) {
        val heartbeater = OnlineHeartbeater(koin.get(), playerRepository)
        val closer = OnlinePlayerAttemptCloser(attempts)
        activity.context = activity
        activity.analytics = PlayerProgressAnalytics(analyticsManager)
        activity.courseElementFragmentFactory = CourseElementFragmentFactory()
        activity.startCoursePlayer = StartCoursePlayerInteractor(
            OnlinePlayerAttemptStarter(attempts, koin.get(), koin.get(), fake<ProgramRepository> { name, _ -> error(name) }),
            playerRepository, koin.get(), koin.get(), attempts, heartbeater, playerAnalytics,
        )
        activity.stopCoursePlayer = StopCoursePlayerInteractor(closer, playerRepository)
        activity.loadCoursePlayer = LoadCoursePlayerInteractor(
            playerRepository, koin.get(), attempts, OnlinePlayerAttemptUpdater(attempts), closer, koin.get(), heartbeater, koin.get(), playerAnalytics,
        )
        activity.heartbeatTimer = HeartbeatTimer(activity.lifecycleScope, activity.lifecycle, HeartbeatInteractor(playerRepository, heartbeater, koin.get()))
        val thumbnails = MediaThumbnailFactory(koin.get())
        val previews = MediaPreviewUiModelMapper(thumbnails, activity)
        val sendAnswer = { koin.get<SendUserAnswerInteractor> { parametersOf(false) } }
        val fragments = mapOf<Class<*>, (Any) -> Unit>(
            MediaFragment::class.java to { fragment ->
                fragment as MediaFragment
                fragment.presenter = MediaPresenter(
                    fragment, fragment.lifecycleScope, MediaUiModelMapper(previews, thumbnails), errorMapper, activity, koin.get(),
                    GetMediaInteractor(koin.get(), koin.get()), MediaViewerStarter(activity, koin.get()), playerAnalytics,
                )
                fragment.reactionsPresenter = reactions(fragment, fragment, fragment.lifecycleScope)
                fragment.forumHighlightPresenter = highlights(fragment, fragment.lifecycleScope)
                fragment.reactionsBarDelegate = PlayerReactionsBarDelegate(playerRepository)
            },
            SheetFragment::class.java to { fragment ->
                fragment as SheetFragment
                fragment.presenter = SheetPresenter(
                    fragment, fragment.lifecycleScope, SheetUiModelMapper(descriptionMapper, previews, thumbnails), errorMapper, activity,
                    koin.get(), GetSheetPdfInteractor(koin.get()), GetMediaInteractor(koin.get(), koin.get()),
                    MediaViewerStarter(activity, koin.get()), playerAnalytics,
                )
                fragment.reactionsPresenter = reactions(fragment, fragment, fragment.lifecycleScope)
                fragment.forumHighlightPresenter = highlights(fragment, fragment.lifecycleScope)
                fragment.richTextClickListener = RichTextViewOnClickListener(fake<MediaViewerLauncher> { name, _ -> error(name) })
                fragment.reactionsBarDelegate = PlayerReactionsBarDelegate(playerRepository)
            },
            SelectLinkerQuestionFragment::class.java to { fragment ->
                fragment as SelectLinkerQuestionFragment
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching)
                fragment.presenter = LinkerQuestionPresenter(
                    fragment.lifecycleScope, fragment, activity, koin.get(), sendAnswer(), descriptionMapper, playerAnalytics,
                    LinkerAbTestLogger(), errorMapper,
                )
            },
            SelectLinkerDialog::class.java to { },
            VideoPitchQuestionFragment::class.java to { fragment ->
                fragment as VideoPitchQuestionFragment
                val attachments = AttachmentUiModelMapper(app, AttachmentImageFactory(koin.get()))
                val starter = ActivityForResultStarter { intent, requestCode -> @Suppress("DEPRECATION") fragment.startActivityForResult(intent, requestCode) }
                fragment.analytics = NoOpVideoPitchAnalytics()
                fragment.presenter = VideoPitchQuestionPresenter(
                    fragment, fragment.lifecycleScope, VideoPitchQuestionUiModelMapper(descriptionMapper, attachments), attachments,
                    errorMapper, activity, SettingsNavigator(app), koin.get(), sendAnswer(), ValidateVideoInteractor(app),
                    AttachmentPicker(fragment.lifecycleScope, PermissionChecker(activity), AttachmentPickerNavigator(app.contentResolver, starter)),
                    AnswerAttachmentUploadInteractor(koin.get(), koin.get(), koin.get(), false), NoOpVideoPitchAnalytics(), playerAnalytics,
                )
            },
        )
        val factories = fragments.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { inject(it) } } }
        }
        dispatching = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatching)
    }

    private fun <T> reactions(view: T, scope: Fragment, uiScope: CoroutineScope) where T : com.m360.android.player.reactions.bar.ReactionsBarContract.View, T : com.m360.android.player.reactions.bar.ReactionsBarContract.Navigator =
        ReactionsBarPresenter(
            view, view, uiScope, koin.get(), koin.get(), koin.get(), koin.get(), playerRepository,
            PlayerReactionUiModelMapper(userImages, koin.get()), false,
        )

    private fun highlights(view: ForumHighlightsContract.View, uiScope: CoroutineScope) = ForumHighlightsPresenter(
        uiScope, view,
        GetForumHighlightsInteractor(koin.get(), fake { name, _ -> error(name) }, fake { name, _ -> error(name) }, koin.get(), false),
        ForumHighlightsUiModelMapper(userImages, TimeToTextMapper()), koin.get(), koin.get(), koin.get(),
        fake<ForumHighlightsContract.Navigator> { name, _ -> error(name) }, ForumAnalytics(analyticsManager),
    )

    @After
    fun tearDown() {
        stopKoin()
        player.stop()
    }

    @Test
    fun `a media, a sheet, a linker and a video pitch are played, and the pitch video is uploaded and sent`() {
        Strings.context = app
        Drawables.context = app
        runBlocking { player.signIn() }
        koin.loadModules(listOf(module { single(named(SHEET_FOLDER)) { File(app.cacheDir, "sheets") } }), allowOverride = true)
        injector = { injectActivity(it as CoursePlayerActivity) }
        val notifier = koin.get<AchievementsUpdateNotifier>()
        startKoin {
            androidContext(app)
            modules(coursePlayerScreenModule, achievementsAndroidModules, module { single { notifier } })
        }
        val params = CoursePlayerActivity.Params(
            attemptId = null,
            attemptContext = AttemptContext.Free(Id("course-evacuation")),
            startCourseElementId = null,
            playOffline = false,
            externalContentUrl = null,
        )
        val activity = Robolectric.buildActivity(CoursePlayerActivity::class.java, CoursePlayerActivity.newIntent(app, params)).setup().get()

        // The media page, then Next.
        waitUntil { activity.shownText(R.id.title) == "Evacuation plan" && activity.shownView(R.id.nextButton)?.isShown == true }
        activity.shownView(R.id.nextButton)!!.performClick()

        // The sheet, shared as PDF once it is downloaded.
        waitUntil { activity.shownText(R.id.title) == "Assembly point" }
        val pdf = File(app.cacheDir, "sheets/Assembly point.pdf")
        waitUntil { pdf.exists() }
        activity.shownView(R.id.sharePdfButton)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to "application/pdf", chooser.action to shared.type)
        activity.shownView(R.id.nextButton)!!.performClick()

        // The linker: each sign matched with its meaning, then sent.
        waitUntil { activity.shownText(R.id.question) == "Match each sign with its meaning." }
        link(activity, 0, 1)
        link(activity, 1, 0)
        waitUntil { activity.shownView(R.id.sendButton)?.isEnabled == true }
        activity.shownView(R.id.sendButton)!!.performClick()

        // The pitch: a recorded video, checked, uploaded, then sent.
        waitUntil { activity.shownText(R.id.questionView) == "In one minute, explain the way to the assembly point." }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.shownView(R.id.videoCameraImageButton)!!.performClick()
        val video = File(app.cacheDir, "pitch.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val pitchPage = activity.shownFragment() as VideoPitchQuestionFragment
        val before = tempCopies()
        @Suppress("DEPRECATION")
        pitchPage.onActivityResult(RECORD_VIDEO_REQUEST, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // The picker copies the video to a temporary file: the device's metadata reader gets its length.
        val copy = waitFor { (tempCopies() - before).firstOrNull { it.length() == video.length() } }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(copy)), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(copy)), MediaMetadataRetriever.METADATA_KEY_DURATION, "42000")
        waitUntil { activity.shownView(R.id.sendButton)?.isShown == true }
        activity.shownView(R.id.sendButton)!!.performClick()

        waitUntil { runBlocking { attempts.getAttempt(Id(playerRepository.attempt!!.id), ZERO).getOrThrow() }.answers.size == 2 }
        val answers = runBlocking { attempts.getAttempt(Id(playerRepository.attempt!!.id), ZERO).getOrThrow() }.answers
        assertEquals(Answer.Content.Linker(listOf(1, 0)), answers[0].content)
        assertEquals(true, answers[0].isCorrect)
        val pitch = answers[1].content as Answer.Content.VideoPitch
        val uploaded = runBlocking { koin.get<com.m360.mobile.media.core.boundary.MediaRepository>().getMedia(Id(pitch.attachment.mediaId), ZERO).getOrThrow() }
        assertEquals("pitch.mp4", uploaded.name)
    }

    /** Picks, for the left item at leftIndex, the right item at rightIndex. */
    private fun link(activity: CoursePlayerActivity, leftIndex: Int, rightIndex: Int) {
        val links = activity.shownView(R.id.links) as ViewGroup
        waitUntil { links.childCount == 2 && links.getChildAt(leftIndex).isEnabled }
        links.getChildAt(leftIndex).performClick()
        val page = activity.shownFragment()!!
        waitUntil { page.childFragmentManager.fragments.any { it is SelectLinkerDialog } }
        val dialog = (page.childFragmentManager.fragments.first { it is SelectLinkerDialog } as SelectLinkerDialog).dialog as AlertDialog
        dialog.listView.performItemClick(null, rightIndex, rightIndex.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tempCopies() = File(System.getProperty("java.io.tmpdir")).listFiles { file -> file.name.startsWith("attachment") }.orEmpty().toSet()

    private fun CoursePlayerActivity.shownFragment(): Fragment? {
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        if (pager.adapter!!.itemCount == 0) return null
        return supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
    }

    private fun CoursePlayerActivity.shownView(id: Int): View? = shownFragment()?.view?.findViewById(id)

    private fun CoursePlayerActivity.shownText(id: Int) = (shownView(id) as? TextView)?.text?.toString()

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }

    /** Waits, without running the main thread, for a value to appear. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("value not found in time")
    }

    companion object {
        var injector: (Any) -> Unit = {}
        private const val RECORD_VIDEO_REQUEST = 7102
    }
}
