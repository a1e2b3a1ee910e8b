package com.m360.android.player.courseplayer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.achievements.di.achievementsAndroidModules
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.R
import com.m360.android.player.analytics.PlayerProgressAnalytics
import com.m360.android.player.analytics.RatingAnalytics
import com.m360.android.player.correction.presenter.CorrectionPresenter
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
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
import com.m360.android.player.rating.RatingPresenter
import com.m360.android.player.rating.RatingPromptInteractor
import com.m360.android.player.rating.SharedPreferencesRatingRepository
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.player.courseelements.core.interactor.LoadCourseEndElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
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
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.ZERO

/**
 * The fire drill course played in its screen against the stand-in server, opened as the course
 * navigator opens it: the first question answered right, the second wrong, each correction read,
 * the end of the course chosen in the summary, then the player closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoursePlayerActivityTest.App::class)
class CoursePlayerActivityTest {

    /** Injects the player the way its Dagger subcomponents do, from [injector]. */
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
    private val config = object : ConfigRepository {
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
    }
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(),
        RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        koin.get(),
    )
    private val errorMapper = CourseElementErrorViewMapper(ErrorViewMapper(app))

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
        val fragments = mapOf<Class<*>, (Fragment) -> Unit>(
            TrueFalseQuestionFragment::class.java to { fragment ->
                fragment as TrueFalseQuestionFragment
                fragment.presenter = TrueFalseQuestionPresenter(
                    fragment.lifecycleScope, fragment, activity, koin.get(), koin.get<SendUserAnswerInteractor> { parametersOf(false) },
                    descriptionMapper, errorMapper, playerAnalytics,
                )
            },
            CorrectionFragment::class.java to { fragment -> injectCorrection(fragment as CorrectionFragment, activity) },
            CourseEndFragment::class.java to { fragment ->
                fragment as CourseEndFragment
                fragment.configRepository = config
                fragment.presenter = CourseEndPresenter(
                    fragment, fragment.lifecycleScope, CourseEndUiModelMapper(app), ErrorUiModelMapper(), activity,
                    LoadCourseEndElementInteractor(playerRepository, attempts),
                )
                fragment.ratingPresenter = RatingPresenter(
                    fragment, RatingAnalytics(analyticsManager),
                    RatingPromptInteractor(SharedPreferencesRatingRepository(app.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)), config),
                    fragment.lifecycleScope,
                )
            },
        )
        val factories = fragments.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Fragment> { AndroidInjector { inject(it) } } }
        }
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap()))
    }

    private fun injectCorrection(fragment: CorrectionFragment, activity: CoursePlayerActivity) {
        val scope = fragment.lifecycleScope
        val userImages = UserImageFactory(koin.get())
        fragment.presenter = CorrectionPresenter(
            scope, fragment,
            CorrectionUiModelMapper(
                descriptionMapper,
                { TrueFalseCorrectionUiModelMapper(koin.get(), descriptionMapper) },
                { MultipleChoicesCorrectionUiModelMapper(descriptionMapper) },
                { FillTheGapsCorrectionUiModelMapper(descriptionMapper, koin.get()) },
                { OrderCorrectionUiModelMapper(koin.get(), descriptionMapper, ResourcesRepository(app)) },
                { AreaCorrectionUiModelMapper(descriptionMapper, koin.get(), koin.get(), ResourcesRepository(app)) },
                { OpenEndedCorrectionUiModelMapper(descriptionMapper, AttachmentUiModelMapper(app, AttachmentImageFactory(koin.get()))) },
                { LinkerCorrectionUiModelMapper(descriptionMapper) },
                { BongoCorrectionUiModelMapper(descriptionMapper) },
            ),
            errorMapper, activity, koin.get(), playerAnalytics,
        )
        fragment.reactionsPresenter = ReactionsBarPresenter(
            fragment, fragment, scope, koin.get(), koin.get(), koin.get(), koin.get(), playerRepository,
            PlayerReactionUiModelMapper(userImages, koin.get()), false,
        )
        fragment.forumHighlightPresenter = ForumHighlightsPresenter(
            scope, fragment,
            GetForumHighlightsInteractor(koin.get(), fake { name, _ -> error(name) }, fake { name, _ -> error(name) }, koin.get(), false),
            ForumHighlightsUiModelMapper(userImages, TimeToTextMapper()), koin.get(), koin.get(), koin.get(),
            fake<ForumHighlightsContract.Navigator> { name, _ -> error(name) }, ForumAnalytics(analyticsManager),
        )
        fragment.richTextClickListener = RichTextViewOnClickListener(fake<MediaViewerLauncher> { name, _ -> error(name) })
        fragment.reactionsBarDelegate = PlayerReactionsBarDelegate(playerRepository)
    }

    @After
    fun tearDown() {
        stopKoin()
        player.stop()
    }

    @Test
    fun `a course is played from its first question to its end page, then closed`() {
        Strings.context = app
        Drawables.context = app
        runBlocking { player.signIn() }
        injector = { injectActivity(it as CoursePlayerActivity) }
        val notifier = koin.get<AchievementsUpdateNotifier>()
        startKoin {
            androidContext(app)
            modules(coursePlayerScreenModule, achievementsAndroidModules, module { single { notifier } })
        }
        val params = CoursePlayerActivity.Params(
            attemptId = null,
            attemptContext = AttemptContext.Free(Id("course-drill")),
            startCourseElementId = null,
            playOffline = false,
            externalContentUrl = null,
        )
        val activity = Robolectric.buildActivity(CoursePlayerActivity::class.java, CoursePlayerActivity.newIntent(app, params)).setup().get()

        answer(activity, "Emergency exits must stay clear at all times.")
        waitUntil { activity.shownText(R.id.correctionTitle) == "Right answer" }
        activity.shownView(R.id.nextButton)!!.performClick()
        answer(activity, "When the alarm rings, you first collect your belongings.")
        waitUntil { activity.shownText(R.id.correctionTitle) == "Wrong answer" }
        activity.shownView(R.id.nextButton)!!.performClick()
        waitUntil { activity.shownText(R.id.courseEndScore) == "1 of 2 correct answers" }

        // The end of the course, chosen in the summary, closes the attempt.
        activity.findViewById<View>(R.id.summaryView).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("CourseSummaryDialogFragment") != null }
        val summary = activity.supportFragmentManager.findFragmentByTag("CourseSummaryDialogFragment") as DialogFragment
        val steps = summary.dialog!!.window!!.decorView.findRecyclerView()!!
        steps.measure(0, 0)
        steps.layout(0, 0, 1080, 1920)
        steps.getChildAt(steps.childCount - 1).performClick()
        waitUntil { playerRepository.attempt?.isClosed == true }

        // One question of two right: 50 %, the course's minimum score.
        val attempt = runBlocking { attempts.getAttempt(Id(playerRepository.attempt!!.id), ZERO).getOrThrow() }
        assertEquals(Attempt.Result.SUCCESS to true, attempt.result to attempt.finished)
        assertEquals(listOf(true, false), attempt.answers.map { it.isCorrect })

        activity.shownView(R.id.courseEndCloseButton)!!.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(CoursePlayerActivity.EXTRA_COURSE_FINISHED_IN_PLAYER, false))
    }

    /** Answers "true" on the question page showing [question]. */
    private fun answer(activity: CoursePlayerActivity, question: String) {
        waitUntil { activity.shownText(R.id.question) == question && activity.shownView(R.id.trueButton)?.isEnabled == true }
        activity.shownView(R.id.trueButton)!!.performClick()
    }

    /** The view of that id on the page the pager shows. */
    private fun CoursePlayerActivity.shownView(id: Int): View? {
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        if (pager.adapter!!.itemCount == 0) return null
        val fragment = supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
        return fragment?.view?.findViewById(id)
    }

    private fun CoursePlayerActivity.shownText(id: Int) = (shownView(id) as? TextView)?.text?.toString()

    private fun View.findRecyclerView(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRecyclerView() }
        else -> null
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }

    companion object {
        var injector: (Any) -> Unit = {}
    }
}
