package com.m360.android.feed

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.navigation.feed.main.di.mainFeedModule
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.feed.di.feedModule
import com.m360.mobile.group.data.CachedGroupRepository
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Strings
import io.ktor.client.HttpClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main feed of alice against the stand-in server, in the feed layout of the home tab: the
 * company's item and her group's, not the other group's; a like reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedTest {

    /** Wires the feed as MainFeedFragment does, with a flow controller that records routes. */
    class FeedActivity : AppCompatActivity() {
        lateinit var presenter: MainFeedPresenter

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.fragment_main_feed)
            presenter = getKoin().get { parametersOf(lifecycleScope) }
            val feedView = FeedView(
                FeedRecyclerAdapter(MediaThumbnailFactory(getKoin().get())),
                findViewById(R.id.swipeRefreshLayout), findViewById(R.id.recycler), findViewById(R.id.emptyView),
                findViewById(R.id.banner), supportFragmentManager,
            )
            feedView.setListener(FeedViewListener(presenter, fake<FeedFlowController> { _, _ -> Unit }, ResourcesRepository(this)))
            lifecycleScope.launch { presenter.uiModel.collect(feedView::setUiModel) }
            presenter.start(null)
        }
    }

    private val standIn = StandInPlatform()

    private val alice = AccountUser(
        id = Id("u-alice"), mail = "alice@northwind.example", name = "Alice Martin", companyId = Id("c-northwind"),
        groupIds = listOf(Id("g-sales")), administratedGroupIds = emptyList(), bCrypt = "",
        hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
        username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
    )

    /** The server through the feed modules and the user and group APIs; device storage keeps nothing. */
    private val platform = module {
        single<HttpClient> { standIn.client }
        single { ErrorUiModelMapper() }
        single<UrlConfig> { UrlConfig.Container(standIn.server.port()) }
        single<AccountRepository> { fake { name, _ -> if (name == "getAccountUser") Success<AccountUser, Throwable>(alice) else error(name) } }
        single<BlockListDao> { fake { _, _ -> Success<Set<String>, Throwable>(emptySet()) } }
        single<MediaContentRepository> { fake { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) } }
        single { CachedUserRepository(UserApi(get()), fake<UserDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }) } bind com.m360.mobile.user.core.boundary.UserRepository::class
        single { CachedGroupRepository(GroupApi(get()), fake<GroupDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }) } bind com.m360.mobile.group.core.boundary.GroupRepository::class
        factory { UserImageFactory(get()) }
        factory { CourseImageFactory(get()) }
    }

    @After
    fun tearDown() {
        stopKoin()
        standIn.stop()
    }

    @Test
    fun `the main feed shows the company's and the user's groups' items and sends a like`() {
        Strings.context = RuntimeEnvironment.getApplication()
        runBlocking { standIn.signIn(alice.mail, "Welcome2024") }
        startKoin { modules(feedModule(), mainFeedModule(), platform) }

        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.adapter!!.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        val first = list.getChildAt(0)
        assertEquals("Workplace safety", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Alice Martin", first.findViewById<TextView>(R.id.author_name).text.toString())
        assertEquals("2 comments", first.findViewById<TextView>(R.id.commentsInCourse).text.toString())
        val second = list.getChildAt(1)
        assertEquals("Sales pitch 101", second.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sales", second.findViewById<TextView>(R.id.target_name).text.toString())

        second.findViewById<ToggleButton>(R.id.like).performClick()
        waitUntil { runBlocking { likedOnServer("fi-sales") } }
        waitUntil {
            list.layout(0, 0, 1080, 4000)
            list.getChildAt(1).findViewById<ToggleButton>(R.id.like).let { it.isChecked && it.text.toString() == "1" }
        }
    }

    private suspend fun likedOnServer(itemId: String): Boolean =
        getKoin().get<FeedRepository>().getFeed(null, null).getOrThrow().first { it.id == itemId }.isLiked


    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(condition()) { "condition not met in time" }
    }
}
