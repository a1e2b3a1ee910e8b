package com.m360.android.validations

import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.android.validations.list.CorrectionsActivity
import com.m360.android.validations.list.ValidationsActivity
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.fake
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.validations.di.validationsModule
import com.m360.mobile.validations.ui.CorrectionsNavigation
import com.m360.mobile.validations.ui.CorrectionsNavigator
import io.ktor.client.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The validations lists against the stand-in server: alice, assessor, opens bob's pending answer
 * to grade it; bob opens his own correction; alice, who answered nothing herself, gets the empty
 * corrections list.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationsScreensTest {

    private val platform = TrainingsPlatform()
    private val navigations = mutableListOf<CorrectionsNavigation>()

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    private fun signIn(mail: String, password: String) {
        val app = RuntimeEnvironment.getApplication()
        Strings.context = app
        Drawables.context = app
        platform.signIn(mail, password)
        startKoin {
            modules(validationsModule, module {
                single<HttpClient> { platform.client }
                single { ErrorUiModelMapper() }
                factory { platform.koin.get<com.m360.mobile.user.ui.image.UserImageFactory>() }
                single<UserRepository> {
                    fake { name, args ->
                        if (name.startsWith("getUsers")) (args[0] as Set<*>).associateWith { Success<User, Throwable>(user(it as Id<*>)) }
                        else error(name)
                    }
                }
                factory<CorrectionsNavigator> { CorrectionsNavigator { navigations += it } }
                single<Logger.Printer> {
                    object : Logger.Printer {
                        override fun isLoggable(level: Logger.Level) = false
                        override fun log(level: Logger.Level, tag: String, throwable: Throwable?, message: String) = Unit
                        override fun report(throwable: Throwable) = throwable.printStackTrace()
                    }
                }
            })
        }
    }

    @Test
    fun `the assessor's pending answer is listed and opens for grading`() {
        signIn("alice@northwind.example", "Welcome2024")
        val activity = Robolectric.buildActivity(ValidationsActivity::class.java).setup().get()
        activity.waitUntil { "Pitch our new offer" in activity.texts() }

        activity.click("Pitch our new offer")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CorrectionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("cr-bob-pitch", next.getStringExtra("element_id"))
    }

    @Test
    fun `the learner's correction is listed and opens`() {
        signIn("bob@northwind.example", "Bob-secret-9")
        val activity = Robolectric.buildActivity(CorrectionsActivity::class.java).setup().get()
        activity.waitUntil { "Pitch our new offer" in activity.texts() }

        activity.click("Pitch our new offer")
        activity.waitUntil { navigations.isNotEmpty() }

        assertEquals(listOf(CorrectionsNavigation.LearnerCorrection("cr-bob-pitch")), navigations)
    }

    @Test
    fun `a learner without corrections gets the empty list`() {
        signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = Robolectric.buildActivity(CorrectionsActivity::class.java).setup().get()
        activity.waitUntil { "No correction yet" in activity.texts() }

        assertTrue("No correction yet" in activity.texts())
    }

    private fun user(id: Id<*>) = User(
        id = Id(id.raw), name = "Bob", mail = "", job = null, firstName = null, lastName = null, phone = null, linkedInLink = null,
        twitterLink = null, biography = null, organisationName = null, modifiedAt = null, syncedAt = Timestamp.now(),
    )

}
