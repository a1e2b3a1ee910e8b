package com.m360.android.navigation.program

import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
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
import com.m360.mobile.program.data.CachedProgramRepository
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.fake
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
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

/**
 * Alice opens the leadership program from the stand-in server: its session and modules show, a
 * module opens the modules screen. (The course page test: see src/test/pending/s15.)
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

    private val loadSession by lazy {
        val programDao = fake<ProgramDao> { name, _ -> if (name.startsWith("get")) Failure(NoSuchElementException()) else Success<Unit, Throwable>(Unit) }
        LoadDetailedSessionInteractor(CachedProgramRepository(com.m360.mobile.program.data.api.ProgramApi(koin.get()), programDao), ProgramApi(koin.get()), koin.get())
    }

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
                is ProgramActivity -> target.presenter = ProgramMainPresenter(target, target.lifecycleScope, loadSession, mainMapper, ErrorUiModelMapper())
                is ProgramModulesActivity -> {
                    // The screen's own injector, which its course page asks for.
                    val forCoursePage = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                        CourseFragment::class.java to Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { app.injector.inject(it) } } },
                    )
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance<Any>(forCoursePage, emptyMap()))
                    target.presenter = ProgramModulesPresenter(
                        target, target.lifecycleScope, ProgramModulesUiModelMapper(FromDateToDateTextMapper(resources), resources), loadSession, ErrorUiModelMapper(),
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
}
