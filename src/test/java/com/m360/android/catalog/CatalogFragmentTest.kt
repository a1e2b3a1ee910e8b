package com.m360.android.catalog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.data.api.CatalogApi
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.search.navigation.SearchNavigator
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home's catalog tab (group navigation off) against the stand-in server: its sections are listed
 * with their trainings, and the search field opens search.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogFragmentTest {

    private val platform = TrainingsPlatform()
    private val searches = mutableListOf<Any?>()

    /** Stands for Home: hosts the tab and injects it as Dagger would. */
    class Host : FragmentActivity(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    @After
    fun tearDown() {
        platform.close()
    }

    @Test
    fun `the catalog's sections are listed and the search field opens search`() {
        val app = RuntimeEnvironment.getApplication()
        Strings.context = app
        Drawables.context = app
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        val koin = platform.koin
        val resources = ResourcesRepository(app)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.injector = AndroidInjector { fragment ->
            fragment as CatalogFragment
            val helper = TrainingUiModelMapperHelper(resources, koin.get(), koin.get(), koin.get(), koin.get(), ExternalContentLabelMapper())
            fragment.presenter = CatalogPresenter(
                fragment, fragment.lifecycleScope,
                LoadCatalogInteractor(
                    NetworkCatalogRepository(CatalogApi(platform.client), koin.get()),
                    UpgradeTrainingProgress(koin.get(), koin.get(), koin.get(), koin.get()),
                ),
                CatalogUiModelMapper(resources, koin.get(), TrainingUiModelMapper(helper, koin.get()), ErrorUiModelMapper()),
                fake<SearchNavigator> { _, args -> searches += args[0] },
            )
            fragment.flowController = fake<CatalogFlowController> { name, _ -> error(name) }
            fragment.localeRepository = koin.get()
        }
        val fragment = CatalogFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val deadline = System.currentTimeMillis() + 30_000
        val content = { fragment.requireView().findViewById<android.widget.ViewFlipper>(R.id.viewFlipper).currentView }
        while (content() !is RecyclerView && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sections = content() as RecyclerView
        sections.measure(0, 0); sections.layout(0, 0, 1080, 4000)
        val shown = (0 until sections.adapter!!.itemCount).map { position ->
            val section = sections.findViewHolderForAdapterPosition(position)!!.itemView
            val trainings = section.findViewById<RecyclerView>(R.id.sectionTrainings).adapter!!.itemCount
            section.findViewById<TextView>(R.id.sectionTitle).text.toString() to trainings
        }
        // New shows two of its three trainings then its "discover more" card; Most viewed its one.
        assertEquals(listOf("New" to 3, "Most viewed" to 1), shown)

        val searchField = fragment.requireView().findViewById<TextView>(R.id.searchEditText)
        searchField.performClick()
        assertSame(searchField, searches.single())
    }
}
