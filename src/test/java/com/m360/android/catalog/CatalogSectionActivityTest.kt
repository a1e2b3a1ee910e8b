package com.m360.android.catalog

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor
import com.m360.android.catalog.data.api.CatalogApi
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A catalog section (group navigation off) opened against the stand-in server: its first page of
 * trainings is listed and tapping the path routes to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogSectionActivityTest.App::class)
class CatalogSectionActivityTest {

    /** Stands for the app's Dagger graph: injects the section screen. */
    class App : Application(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    private val platform = TrainingsPlatform()
    private val routes = mutableListOf<String>()

    @After
    fun tearDown() {
        platform.close()
    }

    @Test
    fun `the section's trainings are listed and the path opens on tap`() {
        val app = RuntimeEnvironment.getApplication() as App
        Strings.context = app
        Drawables.context = app
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        val koin = platform.koin
        app.injector = AndroidInjector { activity ->
            activity as CatalogSectionActivity
            val helper = TrainingUiModelMapperHelper(ResourcesRepository(app), koin.get(), koin.get(), koin.get(), koin.get(), ExternalContentLabelMapper())
            activity.presenter = CatalogSectionPresenter(
                activity, activity.lifecycleScope,
                LoadCatalogSectionInteractor(
                    NetworkCatalogRepository(CatalogApi(platform.client), koin.get()),
                    UpgradeTrainingProgress(koin.get(), koin.get(), koin.get(), koin.get()),
                ),
                TrainingUiModelMapper(helper, koin.get()),
            )
            activity.flowController = object : CatalogFlowController {
                override fun routeToProgram(activity: Activity, programId: String) {
                    routes += "program $programId"
                }
                override fun routeToPath(activity: Activity, pathId: String) {
                    routes += "path $pathId"
                }
            }
        }

        val activity = Robolectric.buildActivity(
            CatalogSectionActivity::class.java,
            CatalogSectionActivity.newIntent(app, CatalogSectionId.NEW, "New"),
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Onboarding, Sales 101 and Leadership, then the row loading the next page.
        assertEquals(4, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(listOf("path pa-onboarding"), routes)
    }
}
