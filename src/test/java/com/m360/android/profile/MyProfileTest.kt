package com.m360.android.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.profile.myprofile.MyProfileActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.profile.di.profileModules
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alice's own profile read from the stand-in server, and its settings button.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    private val standIn = StandInPlatform()
    private var settingsOpened = 0

    private val alice = AccountUser(
        id = Id("u-alice"), mail = "alice@northwind.example", name = "Alice Martin", companyId = Id("c-northwind"),
        groupIds = listOf(Id("g-sales")), administratedGroupIds = emptyList(), bCrypt = "",
        hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
        username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
    )

    private val platform = module {
        single { ErrorUiModelMapper() }
        single<AccountRepository> { fake { name, _ -> if (name == "getAccountUser") Success<AccountUser, Throwable>(alice) else error(name) } }
        single<UserRepository> { CachedUserRepository(UserApi(standIn.client), fake<UserDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }) }
        single<MediaContentRepository> { fake { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) } }
        single<SettingsNavigator> { object : SettingsNavigator { override fun navigateToSettings() { settingsOpened++ } } }
        factory { UserImageFactory(get()) }
        factory { GetAccountUserInteractor(get()) }
    }

    @After
    fun tearDown() {
        stopKoin()
        standIn.stop()
    }

    @Test
    fun `my profile shows the user read from the platform and opens the settings`() {
        runBlocking { standIn.signIn(alice.mail, "Welcome2024") }
        startKoin { modules(profileModules, platform) }

        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        waitUntil { activity.nodes().any { it.text() == "Alice Martin" } }

        activity.nodes().first { it.text() == "SETTINGS" }.let { node ->
            (generateSequence(node) { it.parent }).first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, settingsOpened)
    }

    private fun MyProfileActivity.nodes(): List<SemanticsNode> =
        window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.allNodes().orEmpty()

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(condition()) { "condition not met in time" }
    }

    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
}
