package com.m360.android.player.elementviewer

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.player.elementviewer.view.QuestionViewerFragment
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A question opened from the feed in the element viewer, outside any attempt, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ElementViewerActivityTest.App::class)
class ElementViewerActivityTest {

    /** Injects the viewer the way its Dagger subcomponents do. */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { injector(it) }
    }

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = fake<AnalyticsManager> { _, _ -> Unit }
    private val descriptionMapper = DescriptionAndMediaUiModelMapper(
        koin.get(), RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()), koin.get(),
    )

    private fun inject(activity: ElementViewerActivity) {
        activity.presenter = ElementViewerPresenter(activity, activity.lifecycleScope, koin.get())
        activity.fragmentFactory = CourseElementFragmentFactory()
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            activity, injectors(QuestionViewerFragment::class.java to { injectQuestionViewer(it as QuestionViewerFragment, activity) }),
        )
    }

    private fun injectQuestionViewer(fragment: QuestionViewerFragment, activity: ElementViewerActivity) {
        val scope = fragment.lifecycleScope
        val userImages = UserImageFactory(koin.get())
        fragment.fragmentFactory = CourseElementFragmentFactory()
        fragment.reactionsBarDelegate = PlayerReactionsBarDelegate(koin.get())
        fragment.reactionsPresenter = ReactionsBarPresenter(
            fragment, fragment, scope, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            PlayerReactionUiModelMapper(userImages, koin.get()), false,
        )
        fragment.forumHighlightPresenter = ForumHighlightsPresenter(
            scope, fragment,
            GetForumHighlightsInteractor(koin.get(), fake { name, _ -> error(name) }, fake { name, _ -> error(name) }, koin.get(), false),
            ForumHighlightsUiModelMapper(userImages, TimeToTextMapper()), koin.get(), koin.get(), koin.get(),
            fake { name, _ -> error(name) }, ForumAnalytics(analytics),
        )
        DaggerFragment_MembersInjector.injectAndroidInjector(
            fragment,
            injectors(TrueFalseQuestionFragment::class.java to { question ->
                question as TrueFalseQuestionFragment
                question.presenter = TrueFalseQuestionPresenter(
                    question.lifecycleScope, question, activity, koin.get(), SendUserAnswerInteractor.NoOp,
                    descriptionMapper, CourseElementErrorViewMapper(ErrorViewMapper(app)), fake { _, _ -> Unit },
                )
            }),
        )
    }

    private fun injectors(vararg injectors: Pair<Class<*>, (Fragment) -> Unit>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            injectors.toMap().mapValues { (_, inject) ->
                Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Fragment> { AndroidInjector { inject(it) } } }
            },
            emptyMap(),
        )

    @After
    fun tearDown() = player.stop()

    @Test
    fun `a question is shown with its forum highlights and cannot be answered`() {
        Strings.context = app
        runBlocking { player.signIn() }
        injector = { inject(it as ElementViewerActivity) }
        val intent = ElementViewerActivity.createIntent(app, "course-drill", "q-exits", CourseElement.Type.QUESTION)
        val activity = Robolectric.buildActivity(ElementViewerActivity::class.java, intent).setup().get()

        waitUntil { activity.findViewById<TextView>(R.id.question)?.text?.isNotEmpty() == true }
        assertEquals("Emergency exits must stay clear at all times.", activity.findViewById<TextView>(R.id.question).text.toString())
        // Outside any attempt, no answer can be given.
        assertFalse(activity.findViewById<View>(R.id.trueButton).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.falseButton).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forumHighlights).visibility)
    }

    @Test
    fun `an element that cannot be read offers to retry`() {
        runBlocking { player.signIn() }
        injector = { inject(it as ElementViewerActivity) }
        val intent = ElementViewerActivity.createIntent(app, "course-drill", "q-gone", CourseElement.Type.QUESTION)
        val activity = Robolectric.buildActivity(ElementViewerActivity::class.java, intent).setup().get()

        val errorView = activity.findViewById<View>(R.id.errorView)
        waitUntil { errorView.isShown }
        assertEquals("Retry", errorView.findViewById<Button>(com.m360.android.design.R.id.actionButton).text.toString())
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
