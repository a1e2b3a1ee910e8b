package com.m360.android.navigation.program

import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.m360.android.core.program.core.entity.RegistrationState
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus
import com.m360.android.core.program.data.ProgramRepositoryImpl
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.mapper.GroupsLibraryMapper
import com.m360.android.core.program.data.mapper.ModuleMapper
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SkillsMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.UserAttemptMapper
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.player.course.ui.CourseUiModelMapper
import com.m360.android.core.program.data.api.ProgramApi
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.offline.OfflineDownloads
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.fake
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.workspace.di.workspaceModules
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.time.Duration

/**
 * Alice opens the leadership program from the stand-in server: its session and modules show, a
 * module opens the modules screen; she asks for a place in it and withdraws the request. (The course
 * page test: see src/test/pending/s15.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProgramScreensTest.App::class)
class ProgramScreensTest {

    /** Stands for the app's Dagger graph: gives each screen its presenter. */
    class App : Application(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    /** The company's shared devices keep the safety course. */
    private val downloads = OfflineDownloads(
        listOf(SharedModeContent("c-northwind", emptyList(), emptyList(), emptyList(), emptyList(), listOf("course-safety"), emptyList(), Timestamp(0))),
    )
    private val koin = downloads.koin
    private val app = RuntimeEnvironment.getApplication() as App

    /** Alice's device is her own: she may ask for a place in a session. */
    private val ownDevice = fake<SharedModeRepository> { name, _ -> if (name == "isSharedModeActivated") false else error(name) }

    private val programRepository by lazy {
        koin.loadModules(listOf(workspaceModules))
        val summaries = SummarizedProgramMapper(DurationMapper())
        ProgramRepositoryImpl(
            koin.get(), koin.get(), ProgramRealmRepository(koin.get(), ProgramStatusMapper(UserAttemptMapper()), ProgramMapper(GroupsLibraryMapper(), SkillsMapper(), ModuleMapper(), DurationMapper()), summaries),
            ProgramNetworkRepository(ProgramApi(koin.get())), ownDevice, summaries, NetworkChecker(app),
        )
    }

    private val loadSession by lazy {
        LoadDetailedSessionInteractor(
            programRepository, koin.get(), fake { n, _ -> error(n) }, fake { n, _ -> error(n) }, koin.get(), fake { n, _ -> error(n) },
            LoadSessionStatus(programRepository), loadRegistrationState, fake { n, _ -> error(n) },
        )
    }

    private val loadRegistrationState by lazy { LoadRegistrationState(koin.get(), koin.get(), ownDevice) }

    private fun registrator() = ProgramRegistratorImpl(ProgramApi(koin.get()))

    @Before
    fun setUp() {
        Strings.context = app
        Drawables.context = app
        runBlocking { downloads.player.signIn() }
        val resources = ResourcesRepository(app)
        val programImages = ProgramImageFactory(koin.get(), koin.get())
        val mainMapper = ProgramMainUiMapper(
            resources, programImages, UserImageFactory(koin.get()), MediaThumbnailFactory(koin.get()),
            TrainingUiModelMapperHelper(
                resources, CourseImageFactory(koin.get()), programImages, PathImageFactory(koin.get(), koin.get()), UserImageFactory(koin.get()),
                ExternalContentLabelMapper(),
            ),
            RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter()), koin.get(),
        )
        app.injector = AndroidInjector { target ->
            when (target) {
                is ProgramActivity -> target.presenter = ProgramMainPresenter(
                    target, loadSession, GetRegistrationStateInteractor(loadRegistrationState),
                    RequestProgramRegistrationInteractor(koin.get(), registrator(), programRepository),
                    CancelProgramRegistrationInteractor(koin.get(), registrator(), programRepository),
                    programRepository, LoadProgramUsersInteractor(programRepository, ProgramUserRepositoryImpl(ProgramUserNetworkDataSource(ProgramApi(koin.get())))),
                    ProgramDownloadInteractor(downloads.center, fake { _, _ -> Unit }, downloads.sharedModeRepository, target.lifecycleScope),
                    mainMapper, NetworkChecker(app), fake { n, _ -> error(n) },
                    ErrorUiModelMapper(), target.lifecycleScope,
                )
                is ProgramModulesActivity -> {
                    // The screen's own injector, which its course page asks for.
                    val forCoursePage = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                        CourseFragment::class.java to Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { app.injector.inject(it) } } },
                    )
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance<Any>(forCoursePage, emptyMap()))
                    target.presenter = ProgramModulesPresenter(
                        target, target.lifecycleScope, ProgramModulesUiModelMapper(
                            programImages, CourseUiModelMapper(CourseImageFactory(koin.get()), UserImageFactory(koin.get()), ExternalContentLabelMapper()),
                            FromDateToDateTextMapper(resources), resources,
                        ),
                        loadSession, fake { n, _ -> error(n) }, fake { n, _ -> error(n) }, UpdateLanguageInteractor(fake { n, _ -> error(n) }, fake { n, _ -> error(n) }),
                    )
                }
                is CourseFragment -> target.presenter = CourseFragmentPresenter(
                    target, target.lifecycleScope, CourseDownloadInteractor(downloads.center, CourseContextRepository(koin.get())),
                    DeleteOfflineCourseInteractor(downloads.deleteCourse), downloads.center, fake { _, _ -> Unit }, downloads.sharedModeRepository,
                )
            }
        }
    }

    @After
    fun tearDown() = downloads.stop()

    @Test
    fun `the program lists its modules and a module opens on its page`() {
        val activity = Robolectric.buildActivity(ProgramActivity::class.java, ProgramActivity.createIntent(app, "ps-leadership-1")).setup().get()
        activity.waitUntil { "Wrap-up" in activity.texts() }

        assertTrue(activity.texts().containsAll(listOf("Leadership, December", "Workplace safety", "Fire drill", "Wrap-up")))
        activity.click("Fire drill")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProgramModulesActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("position", -1))
    }

    @Test
    fun `a learner asks for a place in the session, then withdraws the request`() {
        val activity = Robolectric.buildActivity(ProgramActivity::class.java, ProgramActivity.createIntent(app, "ps-leadership-1")).setup().get()
        activity.waitUntil { "Register" in activity.texts() }

        activity.click("Register")
        activity.waitUntil { "Cancel my registration request" in activity.texts() }
        activity.click("Cancel my registration request")
        activity.waitUntil { "Register" in activity.texts() }
        assertEquals(RegistrationState.NOT_REGISTERED, runBlocking { loadRegistrationState("ps-leadership-1", Duration.ZERO) }.getOrNull())
    }

    @Test
    fun `withdrawing a request that was never made fails and keeps the learner unregistered`() {
        val cancel = CancelProgramRegistrationInteractor(koin.get(), registrator(), programRepository)

        val result = runBlocking { cancel("ps-leadership-1") }

        assertTrue(result is Either.Second)
        assertEquals(RegistrationState.NOT_REGISTERED, runBlocking { loadRegistrationState("ps-leadership-1", Duration.ZERO) }.getOrNull())
    }
}
