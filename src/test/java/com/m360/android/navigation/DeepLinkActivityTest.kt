package com.m360.android.navigation

import android.app.AlertDialog
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.group.data.CachedGroupRepository
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.group.data.api.GroupApi
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Failure
import com.m360.mobile.util.cache.CacheContainerRegistry
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Deep links against the stand-in server, signed in as a seeded learner, through the resolvers and
 * flow controller DeepLinkModule binds: each kind of link opens its screen on top of Landing, and a
 * link to a group the learner cannot load shows the no-access dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class DeepLinkActivityTest {

    private val platform = TrainingsPlatform()

    init {
        platform.signIn("alice@northwind.example", "Welcome2024")
        val account = fake<AccountRepository> { name, _ -> if (name == "hasAuthentication") true else error(name) }
        val groups = CachedGroupRepository(GroupApi(platform.client), fake<GroupDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) })
        val posts = PostDeepLinkResolver(account, ForumApi(platform.client))
        (RuntimeEnvironment.getApplication() as ShellTestApp).injector = AndroidInjector { activity ->
            activity as DeepLinkActivity
            val resolver = DeepLinkResolverImpl(
                DeepLinkRejecter(emptyList()),
                DeepLinkTransformer(platform.client, activity.lifecycleScope),
                posts,
                AuthenticatedResolver(account),
                AccountCreationDeepLinkResolver(),
                LikeDeepLinkResolver(account, LikeInteractor(fake { _, _ -> error("no likes") }), posts),
                CourseDeepLinkResolver(account, fake { _, _ -> error("no courses") }),
                ProgramDeepLinkResolver(account, platform.koin.get()),
                PathDeepLinkResolver(account, platform.koin.get()),
                ChallengeDeepLinkResolver(account, fake { _, _ -> error("no challenges") }),
                GroupDeepLinkResolver(account, groups),
                TokenDeepLinkResolver(account, OnlineLoginInteractor(account, fake { _, _ -> error("") }, fake { _, _ -> Unit }), LogoutInteractor(account, CacheContainerRegistry())),
                SafeLinkDeepLinkResolver(),
            )
            val flowController = DeepLinkFlowController(ActivityStarterImpl(activity), BrowserIntentChooserImpl(activity.packageManager, emptyList()))
            activity.deepLinkPresenter = DeepLinkPresenter(
                activity, activity.lifecycleScope, flowController, ActivityCourseNavigator(activity), resolver, fake { _, _ -> Unit },
            ) as DeepLinkContract.Presenter
        }
    }

    @After
    fun tearDown() = platform.close()

    @Test
    fun `a group the learner cannot load shows the no-access dialog`() {
        assertEquals(emptyList<String>(), open("m360://groups/g-unknown"))

        assertNotNull(ShadowDialog.getLatestDialog() as? AlertDialog)
    }

    /** Opens the link and answers the screens it started, in order. */
    private fun open(url: String): List<String> {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, DeepLinkActivity.newIntent(RuntimeEnvironment.getApplication(), url))
            .setup().get()
        val started = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && ShadowDialog.getLatestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idle()
            // TaskStackBuilder starts the stack through the application's instrumentation.
            generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started += it.component!!.className }
            if (started.isNotEmpty()) break
            Thread.sleep(50)
        }
        return started
    }
}
