/*
 * Builds a UserProfilePresenter by hand from real interactors and the platform's HTTP client, then
 * starts it on the account user's own id. Account, block list, user store, media, analytics and
 * feed flow are answered by lambdas, so only the user API call reaches the platform. The presenter
 * runs on an IO scope: the view stores what it is shown in a volatile field, and the test thread
 * polls that field until it is set. The assertion reads only the flag saying whether the profile
 * can be blocked.
 */
package com.m360.android.profile

import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.android.profile.userprofile.ui.UserProfilePresenter
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.feed.data.LocalBlockedIdsRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.M360Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Alice's own profile, read from the stand-in server, offers no block (another user's profile
 * blocked through its screen: see ProfileScreensTest).
 */
class UserProfilePresenterTest {

    private val standIn = StandInPlatform()
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.IO means
     * the view is called off the test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built locally with the same id the test opens later, so the profile shown is the account
     * user's own.
     */
    private val alice = AccountUser(
        id = Id("u-alice"), mail = "alice@northwind.example", name = "Alice Martin", companyId = Id("c-northwind"),
        groupIds = listOf(Id("g-sales")), administratedGroupIds = emptyList(), bCrypt = "",
        hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
        username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
    )
    /**
     * Only getAccountUser is answered, with the user above; any other call throws with the
     * member's name.
     */
    private val accountRepository = fake<AccountRepository> { name, _ ->
        if (name == "getAccountUser") Success<AccountUser, Throwable>(alice) else error(name)
    }
    /**
     * An empty block list means nothing is already blocked when the check runs.
     */
    private val blockListDao = fake<BlockListDao> { name, _ ->
        if (name == "getBlockedIds") Success<Set<String>, Throwable>(emptySet()) else error(name)
    }
    private val blockedIds = LocalBlockedIdsRepository(accountRepository, blockListDao)
    /**
     * Media content is built from the requested media's id with the other two fields null, which
     * is enough for the header's image factory.
     */
    private val mediaContentRepository = fake<MediaContentRepository> { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) }

    /**
     * Volatile because the view writes it from an IO thread while waitUntil reads it from the test
     * thread.
     */
    @Volatile private var shown: Pair<UserHeaderUiModel, Boolean>? = null
    private val view = object : UserProfileContract.View {
        override fun showLoading() = Unit
        override fun showProfile(header: UserHeaderUiModel, canBlock: Boolean) { shown = header to canBlock }
        override fun showError(error: M360Error) = throw AssertionError(error.toString())
        override fun onUserBlocked() = Unit
    }

    private fun presenter() = UserProfilePresenter(
        view, scope,
        LoadDetailedUserInteractor(
            accountRepository,
            CachedUserRepository(UserApi(standIn.client), fake<UserDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }),
            blockedIds,
        ),
        UserHeaderUiModelMapper(UserImageFactory(mediaContentRepository)),
        fake<AnalyticsManager> { _, _ -> Unit },
        fake<FeedFlowController> { _, _ -> Unit },
        BlockedIdsInteractor(blockedIds),
    )

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    @Test
    fun `the user's own profile cannot be blocked`() {
        // Signing in completes before the presenter starts, so its user request goes out within
        // the session.
        runBlocking { standIn.signIn(alice.mail, "Welcome2024") }

        presenter().start("u-alice")

        waitUntil { shown != null }
        // The second component of the pair is the canBlock flag passed to showProfile.
        assertFalse(shown!!.second)
    }

    /**
     * Polls every 20 ms for up to 10 seconds. The check runs the condition once more, so a success
     * that arrives at the deadline still passes; otherwise it fails with the message.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        check(condition()) { "condition not met in time" }
    }
}
