package com.m360.android.mytrainings

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyWorkFragment
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.catalog.navigation.CatalogNavigator
import com.m360.mobile.mytrainings.ui.MyWorkPresenter
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.Failure
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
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
 * My work (group mode) opened against the stand-in server: bob's assigned path and program are
 * listed, the home badge gets the actionable count, and tapping the path opens it. A signed-in
 * user with nothing assigned gets the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class MyWorkFragmentTest {

    class Host : FragmentActivity(), MyTrainingsContract.BadgeCountInterface {
        var badge = -1
        override fun updateTrainingsBadge(count: Int) {
            badge = count
        }
    }

    private val platform = TrainingsPlatform()
    private val navigations = mutableListOf<PathNavigation>()
    private var catalogOpened = 0

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    private fun open(mail: String, password: String): Pair<Host, MyWorkFragment> {
        val app = RuntimeEnvironment.getApplication()
        Strings.context = app
        Drawables.context = app
        platform.signIn(mail, password)
        // Robolectric reports no active network; the device is online here.
        val online = object : NetworkChecker(app) {
            override fun isNetworkAvailable() = true
        }
        startKoin {
            modules(module {
                factory { (scope: CoroutineScope) ->
                    // The company lookup fails here, so the empty state offers the catalog.
                    val checkHasCatalog = CheckHasCatalogInteractor(platform.koin.get(), fake { _, _ -> Failure(NoSuchElementException()) })
                    MyWorkPresenter(scope, platform.koin.get(), platform.koin.get(), checkHasCatalog, platform.koin.get(), online)
                }
                single<Logger.Printer> {
                    object : Logger.Printer {
                        override fun isLoggable(level: Logger.Level) = false
                        override fun log(level: Logger.Level, tag: String, throwable: Throwable?, message: String) = Unit
                        override fun report(throwable: Throwable) = throwable.printStackTrace()
                    }
                }
                factory<CatalogNavigator> { fake { _, _ -> catalogOpened++ } }
                factory<PathNavigator> { fake { _, args -> navigations += args[0] as PathNavigation } }
            })
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = MyWorkFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun MyWorkFragment.waitFor(done: (MyWorkUiModel) -> Boolean): MyWorkUiModel {
        val presenter = javaClass.getDeclaredField("presenter\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>
        val uiModel = (presenter.value as MyWorkPresenter).uiModel
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(uiModel.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return uiModel.value
    }

    @Test
    fun `bob's assigned trainings are listed and the path opens on tap`() {
        val (host, fragment) = open("bob@northwind.example", "Bob-secret-9")

        val content = fragment.waitFor { model ->
            model is MyWorkUiModel.Content && model.trainingSections.all { (_, items) -> items.none { it is MyWorkUiModel.Item.Loading } }
        } as MyWorkUiModel.Content
        assertEquals(content.actionableTrainingsCount, host.badge)
        val items = content.trainingSections.flatMap { it.second }.filterIsInstance<MyWorkUiModel.Item.Data>()
        assertEquals(2, items.size)

        val sections = fragment.requireView().findViewById<RecyclerView>(com.m360.android.mytrainings.R.id.recyclerView)
        sections.measure(0, 0); sections.layout(0, 0, 1080, 1920)
        val firstRow = sections.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(com.m360.android.mytrainings.R.id.itemListView)
        firstRow.measure(0, 0); firstRow.layout(0, 0, 1080, 600)
        firstRow.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(PathNavigation.NavigateToPath("pa-onboarding")), navigations)
    }

    @Test
    fun `alice, with nothing assigned, gets the empty state and its action opens the catalog`() {
        val (host, fragment) = open("alice@northwind.example", "Welcome2024")

        assertEquals(MyWorkUiModel.Empty(isCallToActionVisible = true, isOffline = false), fragment.waitFor { it !is MyWorkUiModel.Loading })
        assertEquals(0, host.badge)
        val placeholder = fragment.requireView().findViewById<View>(com.m360.android.mytrainings.R.id.placeholderView)
        assertEquals(View.VISIBLE, placeholder.visibility)
        placeholder.findViewById<View>(com.m360.android.design.R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, catalogOpened)
    }
}
