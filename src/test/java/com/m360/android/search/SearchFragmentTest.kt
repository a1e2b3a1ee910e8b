package com.m360.android.search

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.data.api.NetworkSearchRepository
import com.m360.android.search.data.api.SearchApi
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.data.cache.CachedSearchRepository
import com.m360.android.search.ui.SearchFlowController
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper
import com.m360.android.search.ui.main.presenter.SearchPresenter
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper
import com.m360.android.search.ui.main.presenter.UserUiModelMapper
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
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
 * The search screen against the stand-in server: bob types "sales", the course and the group of
 * that name are listed under their titles, and tapping the course opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private val platform = TrainingsPlatform()
    private val navigations = mutableListOf<CourseNavigation>()

    /** Stands for Home: hosts the screen and injects it as Dagger would. */
    class Host : FragmentActivity(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `typed text finds the server's trainings and groups, and the course opens on tap`() {
        val app = RuntimeEnvironment.getApplication()
        Strings.context = app
        Drawables.context = app
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        val koin = platform.koin
        startKoin { modules(module { factory<CourseNavigator> { fake { _, args -> navigations += args[0] as CourseNavigation } } }) }
        val resources = ResourcesRepository(app)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.injector = AndroidInjector { fragment ->
            fragment as SearchFragment
            val filters = CachedSearchFilterRepository()
            val repository = CachedSearchRepository(
                NetworkSearchRepository(
                    SearchApi(platform.client), koin.get(), fake { _, _ -> emptySet<String>() }, koin.get(), filters, koin.get(),
                    SearchResultsMapper(), ApiSearchFilterMapper(),
                ),
            )
            val analytics = SearchAnalytics(koin.get())
            val mapper = SearchMainUiModelMapper(
                resources,
                TrainingUiModelMapper(
                    TrainingUiModelMapperHelper(resources, koin.get(), koin.get(), koin.get(), koin.get(), ExternalContentLabelMapper()),
                    koin.get(),
                ),
                UserUiModelMapper(koin.get()),
                GroupUiModelMapper("c-northwind", GroupUiModelMapperHelper(GroupImageFactory(koin.get()), koin.get(), resources)),
                ActivityUiModelMapper(),
            )
            fragment.presenter = SearchPresenter(
                fragment, fragment.lifecycleScope, mapper, SearchInteractor(repository, filters), SetSearchFiltersInteractor(filters), analytics,
            )
            fragment.flowController = fake<SearchFlowController> { name, _ -> error(name) }
            fragment.analytics = analytics
        }
        val fragment = SearchFragment.newInstance(isFromMainMenu = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<EditText>(R.id.searchEditText).setText("sales")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val texts = (0 until list.adapter!!.itemCount).map { position ->
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            (item as? TextView ?: item.findViewById<TextView>(R.id.title) ?: item.findViewById<TextView>(R.id.name)).text.toString()
        }
        assertEquals(listOf("Trainings (1)", "Sales 101", "Groups", "Sales"), texts)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(listOf(CourseNavigation.NavigateToFreeCourse("co-sales-101")), navigations)
    }
}
