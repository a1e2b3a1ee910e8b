package com.m360.android.path

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.download.downloaders.PathDownloader
import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.offline.ui.path.PathDownloadPresenter
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Failure
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Alice, in no session of pa-onboarding, opens the path from the stand-in server: its name and
 * Register show, and Register leads to the session selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PathDescriptionActivityTest.App::class)
class PathDescriptionActivityTest {

    /** Stands for the app's Dagger graph: gives the screen its download presenter. */
    class App : Application(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    private val platform = TrainingsPlatform()
    private val navigations = mutableListOf<PathNavigation>()

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `the path shows and Register leads to the session selection`() {
        val app = RuntimeEnvironment.getApplication() as App
        Strings.context = app
        Drawables.context = app
        platform.signIn("alice@northwind.example", "Welcome2024")
        // Only the download state is read here: nothing is on the device or downloading.
        val downloads = allocate<DownloadManager>("states" to MutableStateFlow(emptyMap<String, DownloadState>()))
        val offline = fake<OfflineContentRepository> { _, _ -> Failure(NoSuchElementException()) }
        val pathDownloader = allocate<PathDownloader>("downloadManager" to downloads, "offlineContentRepository" to offline)
        app.injector = AndroidInjector { activity ->
            (activity as PathDescriptionActivity).downloadPresenter = PathDownloadPresenter(
                allocate<AndroidDownloadCenter>("pathDownloader" to pathDownloader), pathDownloader,
                SyncOfflineAttemptsJobService.Scheduler(app), fake { _, _ -> Unit },
            )
        }
        startKoin {
            modules(module {
                factory { (scope: CoroutineScope) -> platform.koin.get<PathDescriptionPresenter> { parametersOf(scope) } }
                factory<PathNavigator> { fake { _, args -> navigations += args[0] as PathNavigation } }
                factory<CourseNavigator> { fake { _, _ -> Unit } }
                factory<ClassroomNavigator> { fake { _, _ -> Unit } }
                factory<LocationNavigator> { fake { _, _ -> Unit } }
                factory<ProgramNavigator> { fake { _, _ -> Unit } }
                factory<PathStepsNavigator> { fake { _, _ -> Unit } }
                factory<CertificateNavigator> { fake { _, _ -> Unit } }
                factory { RichTextViewOnClickListener(fake { _, _ -> Unit }) }
                factory {
                    val online = object : NetworkChecker(app) {
                        override fun isNetworkAvailable() = true
                    }
                    RichTextUiModelMapper(
                        platform.koin.get(),
                        RichTextParser(platform.koin.get(), online, RichTextUrlActivator(), RichTextDarkModeAdapter()),
                        fake<AccountRepository> { _, _ -> null },
                    )
                }
                single<Logger.Printer> {
                    object : Logger.Printer {
                        override fun isLoggable(level: Logger.Level) = false
                        override fun log(level: Logger.Level, tag: String, throwable: Throwable?, message: String) = Unit
                        override fun report(throwable: Throwable) = throwable.printStackTrace()
                    }
                }
            })
        }

        val activity = Robolectric.buildActivity(
            PathDescriptionActivity::class.java,
            PathDescriptionActivity.createIntent(app, "pa-onboarding"),
        ).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while ("REGISTER" !in activity.window.decorView.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, "Onboarding" in activity.window.decorView.texts())

        activity.window.decorView.click("REGISTER")
        while (navigations.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf(PathNavigation.NavigateToSessionSelection("pa-onboarding")), navigations)
    }

    /** An instance built without its constructor, holding only the given fields (what the screen reads). */
    private inline fun <reified T> allocate(vararg fields: Pair<String, Any?>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val instance = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
        fields.forEach { (name, value) -> T::class.java.getDeclaredField(name).apply { isAccessible = true }.set(instance, value) }
        return instance
    }

    private fun View.roots(): List<RootForTest> = listOfNotNull(this as? RootForTest) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).roots() } } ?: emptyList())

    private fun View.nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.allNodes() }

    private fun View.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun View.click(text: String) {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
}
