/*
 * Opens the response retry activity under Robolectric for a correction and a true/false question,
 * wiring its presenter and the question fragment's injector by hand from a PlayerPlatform's Koin
 * container. The test App routes every injection request to the companion's injector, which each
 * test sets before building the activity. inject fills in the activity's fragment factory and
 * presenter provider, plus a dispatching injector that serves only TrueFalseQuestionFragment.
 * Tests drive the main looper through waitUntil, then check either the server's correction after
 * an answer or the error view for an element that can't be read.
 */
package com.m360.android.validations

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter
import com.m360.android.validations.responseretry.view.ResponseRetryActivity
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.NetworkChecker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.m360.android.player.R as PlayerR
import com.m360.android.validations.R as ValidationsR

/**
 * A rejected answer answered again in the retry screen, against the stand-in server: alice's
 * answer to the fire drill's first question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResponseRetryActivityTest.App::class)
class ResponseRetryActivityTest {

    /** Injects the retry screen the way its Dagger subcomponents do. */
    class App : Application(), HasAndroidInjector {
        /**
         * Forwarding to the companion's mutable injector at call time lets each test choose the
         * wiring after the application already exists.
         */
        override fun androidInjector() = AndroidInjector<Any> { injector(it) }
    }

    private val player = PlayerPlatform()
    private val koin = player.koin
    private val app = RuntimeEnvironment.getApplication()

    private fun inject(activity: ResponseRetryActivity) {
        activity.fragmentFactory = CourseElementFragmentFactory()
        // The Provider builds a new presenter each time it is asked, bound to the activity's
        // lifecycle scope.
        activity.presenterProvider = Provider { ResponseRetryPresenter(activity.lifecycleScope, koin.get()) }
        // Built once per inject call and shared by every question fragment that this activity's
        // injector wires.
        val descriptionMapper = DescriptionAndMediaUiModelMapper(
            koin.get(), RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()), koin.get(),
        )
        // The map below keys this factory to TrueFalseQuestionFragment, which is what makes the
        // cast on the fragment hold.
        val question = Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<Fragment> {
                AndroidInjector { fragment ->
                    fragment as TrueFalseQuestionFragment
                    // The ResponseRetry variant of SendUserAnswerInteractor sends the answer, and
                    // the last argument is a fake that ignores both its arguments.
                    fragment.presenter = TrueFalseQuestionPresenter(
                        fragment.lifecycleScope, fragment, activity, koin.get(), SendUserAnswerInteractor.ResponseRetry(koin.get()),
                        descriptionMapper, CourseElementErrorViewMapper(ErrorViewMapper(app)), fake { _, _ -> Unit },
                    )
                }
            }
        }
        // The members injector sets the activity's android injector directly. The second, empty
        // map means no injector is keyed by class name.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            activity, DispatchingAndroidInjector_Factory.newInstance(mapOf(TrueFalseQuestionFragment::class.java to question), emptyMap()),
        )
    }

    @After
    fun tearDown() = player.stop()

    @Test
    fun `a rejected answer is answered again and waits for a new verdict`() {
        // Signs in before the activity is built, so the screen starts with a session in place.
        runBlocking { player.signIn() }
        // Set before buildActivity, because the App forwards every injection request to this
        // lambda.
        injector = { inject(it as ResponseRetryActivity) }
        val intent = ResponseRetryActivity.createIntent(app, "cr-alice-exits", Id("course-drill"), Id("q-exits"))
        val activity = Robolectric.buildActivity(ResponseRetryActivity::class.java, intent).setup().get()

        // The enabled true button is the sign that the question has loaded, and the question text
        // is read only after it.
        waitUntil { activity.findViewById<View>(PlayerR.id.trueButton)?.isEnabled == true }
        assertEquals("Emergency exits must stay clear at all times.", activity.findViewById<TextView>(PlayerR.id.question).text.toString())
        activity.findViewById<View>(PlayerR.id.trueButton).performClick()
        // Answering finishes the activity. The correction is then read straight from the server,
        // not from the screen.
        waitUntil { activity.isFinishing }

        val correction = runBlocking { player.platform.client.get("corrections/cr-alice-exits").body<JsonObject>() }
        // A JSON null success means no verdict yet, and two submissions show the new answer stored
        // next to the first one.
        assertEquals(JsonNull, correction["success"])
        assertEquals(2, correction["submissions"]!!.jsonArray.size)
    }

    @Test
    fun `an element that cannot be read shows the error`() {
        runBlocking { player.signIn() }
        injector = { inject(it as ResponseRetryActivity) }
        // Same correction and course, but a question id that cannot be read, so the screen must
        // show its error instead of a question.
        val intent = ResponseRetryActivity.createIntent(app, "cr-alice-exits", Id("course-drill"), Id("q-gone"))
        val activity = Robolectric.buildActivity(ResponseRetryActivity::class.java, intent).setup().get()

        val flipper = activity.findViewById<ViewFlipper>(ValidationsR.id.viewFlipper)
        // The test passes once the flipper shows the error view; otherwise waitUntil throws.
        waitUntil { flipper.currentView.id == ValidationsR.id.errorView }
    }

    /**
     * Advances the main looper in 200 ms steps and sleeps 20 ms between them so background work
     * can post its results, for up to 15 seconds of wall time. The final check throws
     * IllegalStateException with a fixed message if the condition still fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }

    companion object {
        /**
         * Static, so it outlives any one test; each test overwrites it, and the default does
         * nothing.
         */
        var injector: (Any) -> Unit = {}
    }
}
