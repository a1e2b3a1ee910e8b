/*
 * Assembles the trainings tab by hand. A TrainingsPlatform signs a learner in and supplies the
 * Koin container whose bindings feed the interactors and mappers. A separate global Koin holds
 * only the program navigator. A Dagger injector on the host activity builds the presenter when the
 * fragment asks to be injected. Once the fragment is added, the test pumps the main looper until a
 * badge count is reported, then lays out the list and taps the session row. The global Koin and
 * the platform are both closed after each test, so every run starts from fresh containers.
 */
package com.m360.android.mytrainings

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper
import com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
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
 * Home's legacy trainings tab against the stand-in server: bob's program session and assigned path
 * are listed under Assigned, the tab badge counts both, and tapping the session opens it.
 */
@RunWith(RobolectricTestRunner::class)
class MyTrainingsFragmentTest {

    /**
     * Holds the signed-in session and the Koin container read through koin.get() when the
     * presenter graph is built; it is closed in tearDown.
     */
    private val platform = TrainingsPlatform()
    /**
     * Collects every ProgramNavigation that the global navigator receives, so the tap can be
     * checked, in order, at the end.
     */
    private val navigations = mutableListOf<ProgramNavigation>()

    /** Stands for Home: hosts the tab, shows its badge and injects the fragment as Dagger would. */
    class Host : FragmentActivity(), MyTrainingsContract.BadgeCountInterface, HasAndroidInjector {
        // Starts at -1, below any real count, so the wait loop can tell that no count has been
        // reported yet.
        var badge = -1
        // Assigned after setup and before the fragment is added; being lateinit, reading it before
        // that throws UninitializedPropertyAccessException.
        lateinit var injector: AndroidInjector<Any>
        override fun updateTrainingsBadge(count: Int) {
            badge = count
        }
        override fun androidInjector() = injector
    }

    @After
    fun tearDown() {
        // Clears the global context started in the test; if it were left running, the next test's
        // startKoin would throw because a context is already started.
        stopKoin()
        platform.close()
    }

    @Test
    fun `bob's session and path are listed and the session opens on tap`() {
        val app = RuntimeEnvironment.getApplication()
        // Strings and Drawables resolve through a static context, which must point at the
        // application before any UI model is mapped.
        Strings.context = app
        Drawables.context = app
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        val koin = platform.koin
        // The global Koin gets only a ProgramNavigator, which appends its first call argument,
        // cast to ProgramNavigation, to navigations whatever method is called.
        startKoin { modules(module { factory<ProgramNavigator> { fake { _, args -> navigations += args[0] as ProgramNavigation } } }) }
        // Answers any method whose name starts with getUsers by mapping each requested id to a
        // Success holding the user built by author; any other call fails the test through
        // error(name).
        val users = fake<UserRepository> { name, args ->
            if (name.startsWith("getUsers")) (args[0] as Set<*>).associateWith { Success<User, Throwable>(author(it as Id<*>)) } else error(name)
        }
        // Always reports the network as available, so the presenter is never offline here.
        val online = object : NetworkChecker(app) {
            override fun isNetworkAvailable() = true
        }
        val resources = ResourcesRepository(app)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Runs when the fragment is injected. It builds the whole presenter graph from the
        // platform's Koin, plus the user lookup, resources and network checker defined above.
        host.injector = AndroidInjector { fragment ->
            fragment as MyTrainingsFragment
            val getMyTrainings = GetMyTrainings(
                GetMySessions(koin.get(), users, koin.get(), koin.get(), koin.get(), koin.get()),
                GetMyPaths(koin.get(), users, koin.get(), koin.get(), koin.get(), koin.get(), koin.get()),
            )
            val helper = TrainingUiModelMapperHelper(resources, koin.get(), koin.get(), koin.get(), koin.get(), ExternalContentLabelMapper())
            // The catalog check is given a source that answers every call with a Failure of
            // NoSuchElementException.
            fragment.presenter = MyTrainingsPresenter(
                fragment, fragment.lifecycleScope, GetMyTrainingsInteractor(getMyTrainings),
                CheckHasCatalogInteractor(koin.get(), fake { _, _ -> Failure(NoSuchElementException()) }),
                MyTrainingsUiModelMapper(TrainingUiModelMapper(helper), ErrorUiModelMapper(), resources), online,
            )
        }
        val fragment = MyTrainingsFragment.Factory.newInstance()
        // commitNow adds the fragment synchronously, so its view exists when the test reads it
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Loading finishes off the main thread, so each round idles the main looper and sleeps 20
        // ms, until a badge arrives or 30 s pass; after a timeout the badge is still -1 and the
        // assertion below fails.
        val deadline = System.currentTimeMillis() + 30_000
        while (host.badge < 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Two: the session and the path.
        assertEquals(2, host.badge)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // A RecyclerView creates view holders only once laid out; 1080 by 4000 px leaves room for
        // all three rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The section title, then the session, then the path.
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the session, since position 0 holds the section title; idling the looper
        // afterwards lets the click reach the navigator.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ProgramNavigation.NavigateToSession("ps-leadership-1")), navigations)
    }

    /**
     * Builds the user returned for any requested id, keeping only the id's raw value and filling
     * every other field with fixed values.
     */
    private fun author(id: Id<*>) = User(
        id = Id(id.raw), name = "Alice", mail = "", job = null, firstName = null, lastName = null, phone = null, linkedInLink = null,
        twitterLink = null, biography = null, organisationName = null, modifiedAt = null, syncedAt = Timestamp.now(),
    )
}
