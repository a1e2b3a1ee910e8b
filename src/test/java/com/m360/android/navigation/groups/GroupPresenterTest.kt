package com.m360.android.navigation.groups

import android.os.Looper
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor
import com.m360.android.core.group.core.interactor.LoadGroupInteractor
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModel
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.feed.di.feedModule
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.data.CachedGroupRepository
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The page of group g-sales against the stand-in server: its head with the welcome message, the
 * group's feed only, and the message hidden for good once closed.
 */
@RunWith(RobolectricTestRunner::class)
class GroupPresenterTest {

    private val standIn = StandInPlatform()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val hidden = mutableSetOf<String>()

    private val alice = AccountUser(
        id = Id("u-alice"), mail = "alice@northwind.example", name = "Alice Martin", companyId = Id("c-northwind"),
        groupIds = listOf(Id("g-sales")), administratedGroupIds = emptyList(), bCrypt = "",
        hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
        username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
    )
    private val accountRepository = fake<AccountRepository> { name, _ ->
        if (name == "getAccountUser") Success<AccountUser, Throwable>(alice) else error(name)
    }
    private val groupRepository = CachedGroupRepository(GroupApi(standIn.client), fake<GroupDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) })
    private val mediaContentRepository = fake<MediaContentRepository> { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) }
    private val messages = object : GroupMessageRepository {
        override fun isWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>) = "${groupId.raw}/${userId.raw}" in hidden
        override fun setWelcomeMessagePermanentlyHidden(groupId: Id<Group>, userId: Id<User>, isHidden: Boolean) {
            if (isHidden) hidden += "${groupId.raw}/${userId.raw}" else hidden -= "${groupId.raw}/${userId.raw}"
        }
    }

    private val groups = mutableListOf<GroupUiModel>()
    private var feed: FeedUiModel? = null
    private val view = object : GroupContract.View {
        override fun showLoading() = Unit
        override fun showGroup(uiModel: GroupUiModel) { groups += uiModel }
        override fun showFeed(uiModel: FeedUiModel) { feed = uiModel }
        override fun showError(error: Throwable) = throw error
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        standIn.stop()
    }

    @Test
    fun `a group page shows its welcome message and its own feed, and hides the message once closed`() {
        val context = RuntimeEnvironment.getApplication()
        Strings.context = context
        runBlocking { standIn.signIn(alice.mail, "Welcome2024") }
        val urlConfig = UrlConfig.Container(standIn.server.port())
        startKoin {
            modules(
                feedModule(),
                module {
                    single { standIn.client }
                    single { ErrorUiModelMapper() }
                    single { accountRepository }
                    single<GroupRepository> { groupRepository }
                    single<UserRepository> { CachedUserRepository(UserApi(get()), fake<UserDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }) }
                    single<BlockListDao> { fake { _, _ -> Success<Set<String>, Throwable>(emptySet()) } }
                    factory { UserImageFactory(mediaContentRepository) }
                    factory { CourseImageFactory(urlConfig) }
                },
            )
        }
        val mapper = GroupUiModelMapper(
            GroupUiModelMapperHelper(GroupImageFactory(mediaContentRepository), UserImageFactory(mediaContentRepository), ResourcesRepository(context)),
            urlConfig,
            RichTextParser(mediaContentRepository, NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter()),
        )
        val presenter = GroupPresenter(
            view, scope, mapper, LoadGroupInteractor(groupRepository, messages, accountRepository),
            HideGroupMessageInteractor(messages, accountRepository), fake<FeedFlowController> { _, _ -> Unit },
        )

        presenter.start("g-sales")
        waitUntil { groups.isNotEmpty() && feed?.isLoading == false }
        assertEquals("Sales", groups.last().name)
        assertTrue(groups.last().welcomeMessage!!.body.contains("Welcome to the sales team!"))
        assertEquals(listOf("fi-sales"), feed!!.feed.map { (it as CourseFeedItemUiModel).id })

        presenter.onWelcomeMessageClosed()
        waitUntil { groups.size == 2 }
        assertNull(groups.last().welcomeMessage)
        assertTrue("g-sales/u-alice" in hidden)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }
}
