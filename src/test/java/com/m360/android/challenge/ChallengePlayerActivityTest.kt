package com.m360.android.challenge

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.challenge.di.challengeModules
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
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
import io.ktor.client.HttpClient
import java.io.File
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
import com.m360.android.player.R as PlayerR

/**
 * Alice plays the challenge bob sent her (the fire drill course) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChallengePlayerActivityTest.App::class)
class ChallengePlayerActivityTest {

    /** Injects the challenge player the way its Dagger subcomponents do. */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { injector(it) }
    }

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val app = RuntimeEnvironment.getApplication()
    private val attempts get() = koin.get<AttemptRepository>()
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(), RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()), koin.get(),
    )

    private fun inject(activity: ChallengePlayerActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            activity,
            injectors(ChallengePlayerCourseElementFragment::class.java to { page ->
                page as ChallengePlayerCourseElementFragment
                page.courseElementFragmentFactory = CourseElementFragmentFactory()
                page.coursePlayerRepository = koin.get()
                DaggerFragment_MembersInjector.injectAndroidInjector(page, injectors(TrueFalseQuestionFragment::class.java to { injectQuestion(it, page) }))
            }),
        )
    }

    private fun injectQuestion(fragment: Fragment, page: ChallengePlayerCourseElementFragment) {
        fragment as TrueFalseQuestionFragment
        fragment.presenter = TrueFalseQuestionPresenter(
            fragment.lifecycleScope, fragment, page, koin.get(), koin.get<SendUserAnswerInteractor> { parametersOf(false) },
            descriptionMapper, CourseElementErrorViewMapper(ErrorViewMapper(app)), fake { _, _ -> Unit },
        )
    }

    private fun injectors(vararg injectors: Pair<Class<*>, (Fragment) -> Unit>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            injectors.toMap().mapValues { (_, inject) ->
                Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Fragment> { AndroidInjector { inject(it) } } }
            },
            emptyMap(),
        )

    @Before
    fun setUp() {
        Strings.context = app
        Drawables.context = app
        runBlocking { player.signIn() }
        injector = { inject(it as ChallengePlayerActivity) }
        val bridge = module {
            single<HttpClient> { koin.get() }
            single<AttemptRepository> { koin.get() }
            factory<GetCourseElementInteractor> { koin.get() }
        }
        startKoin { modules(challengeModules + bridge) }
    }

    @After
    fun tearDown() {
        stopKoin()
        player.stop()
    }

    @Test
    fun `a challenge is played to its end and a shared image keeps its type`() {
        val activity = Robolectric.buildActivity(ChallengePlayerActivity::class.java, ChallengePlayerActivity.createIntent(app, "ch-drill")).setup().get()

        answer(activity, "Emergency exits must stay clear at all times.", "1 of 2")
        // An element screen shares a downloaded image through the page.
        val image = File(app.filesDir, "exit-plan.jpg").apply { writeBytes(byteArrayOf(1)) }
        page(activity).onShareMedia(image.path, isPdf = false)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("image/jpeg", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        answer(activity, "When the alarm rings, you first collect your belongings.", "2 of 2")
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val attempt = runBlocking {
            attempts.getAttempt(page(activity).uiModel!!.attemptId, ZERO).getOrThrow()
        }
        assertEquals(AttemptContext.Challenge(Id("course-drill")), attempt.context)
        assertEquals(listOf(true, false), attempt.answers.map { it.isCorrect })
        assertEquals(true, attempt.finished)
    }

    @Test
    fun `a challenge that cannot be read shows the error`() {
        val activity = Robolectric.buildActivity(ChallengePlayerActivity::class.java, ChallengePlayerActivity.createIntent(app, "ch-unknown")).setup().get()

        waitUntil { activity.findViewById<View>(R.id.challengePlayerError).isShown }
    }

    /** Answers "true" on the page showing [question], numbered [progress] in the header. */
    private fun answer(activity: ChallengePlayerActivity, question: String, progress: String) {
        waitUntil {
            activity.findViewById<TextView>(PlayerR.id.question)?.text?.toString() == question &&
                activity.findViewById<View>(PlayerR.id.trueButton)?.isEnabled == true
        }
        assertEquals(progress, activity.findViewById<TextView>(R.id.challengeProgress).text.toString())
        activity.findViewById<View>(PlayerR.id.trueButton).performClick()
    }

    private fun page(activity: ChallengePlayerActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ChallengePlayerCourseElementFragment>().single()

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
