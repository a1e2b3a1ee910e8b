package com.m360.android.forum

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.util.ActivityForResultStarter
import com.m360.android.util.PermissionChecker
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.di.forumModule
import com.m360.mobile.forum.ui.forum.presenter.ForumUiModelMapper
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import com.m360.mobile.course.StandInPlatform
import io.ktor.client.HttpClient
import javax.inject.Provider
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The forum of course co-sales-101 opened in its screen against the stand-in server: alice writes
 * a message in the create-post bar, publishes it, and it heads the thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ForumScreenTest.App::class)
class ForumScreenTest {

    /**
     * Gives the screens what Dagger would inject: the forum fragment gets a flow controller and
     * the attachment picker.
     */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { instance ->
            val activity = instance as PlayerForumActivity
            val fragmentInjector = AndroidInjector.Factory<ForumFragment> { _ ->
                AndroidInjector { fragment ->
                    fragment.flowController = fake<ForumFlowController> { _, _ -> Unit }
                    fragment.attachmentPicker = AttachmentPicker(
                        activity.lifecycleScope, PermissionChecker(activity),
                        AttachmentPickerNavigator(activity.contentResolver, ActivityForResultStarter(activity::startActivityForResult)),
                    )
                }
            }
            val factories = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(ForumFragment::class.java to Provider { fragmentInjector })
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap()))
        }
    }

    private val standIn = StandInPlatform()

    private val alice = AccountUser(
        id = Id("u-alice"), mail = "alice@northwind.example", name = "Alice", companyId = Id("c-northwind"),
        groupIds = listOf(Id("g-sales")), administratedGroupIds = emptyList(), bCrypt = "",
        hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
        username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
    )
    private val sales = Group(
        Id("g-sales"), null, "Sales", Id("c-northwind"), null, emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), null, Group.Type.PRIVATE, Timestamp.now(),
    )

    /**
     * The server through forumModule; account, groups, users and media of other areas are fakes.
     */
    private val platform = module {
        single<HttpClient> { standIn.client }
        single { ErrorUiModelMapper() }
        single<AccountRepository> { fake { name, _ -> if (name == "getAccountUser") Success<AccountUser, Throwable>(alice) else error(name) } }
        single<GroupRepository> { fake { _, _ -> Success<Group, Throwable>(sales) } }
        single<UserRepository> { fake { _, args -> (args[0] as Set<*>).associateWith { Success<User, Throwable>(user()) } } }
        single<MediaContentRepository> { fake { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) } }
        single<ForumUiModelMapper.MediaThumbnailFactory> { fake { _, _ -> error("no attachment") } }
        single<AnalyticsManager> { fake { _, _ -> Unit } }
        single<ConfigRepository> {
            object : ConfigRepository {
                override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
            }
        }
        single<LocaleRepository> {
            object : LocaleRepository {
                override val languages = listOf("en")
                override fun selectLanguage(language: String) = Unit
            }
        }
        factory { UserImageFactory(get()) }
        factory { GetAccountUserInteractor(get()) }
        factory { UpdateAchievementInteractor(fake { _, _ -> error("unused") }, AchievementsUpdateNotifier()) }
        factory { LikeInteractor(fake { _, _ -> error("unused") }) }
        factory { UnlikeInteractor(fake { _, _ -> error("unused") }) }
        factory { LoadMediaInteractor(fake { _, _ -> error("unused") }) }
        factory { UploadInteractor(fake { _, _ -> error("unused") }) }
        single<com.m360.mobile.course.core.boundary.CourseRepository> { fake { _, _ -> error("no course") } }
    }

    @After
    fun tearDown() {
        stopKoin()
        standIn.stop()
    }

    @Test
    fun `a message published from the forum's bar heads its thread`() {
        Strings.context = RuntimeEnvironment.getApplication()
        Drawables.context = RuntimeEnvironment.getApplication()
        runBlocking {
            standIn.signIn(alice.mail, "Welcome2024")
        }
        startKoin { modules(forumModule(), platform) }
        val intent = PlayerForumActivity.newIntent(
            RuntimeEnvironment.getApplication(), "co-sales-101", PostCollectionType.Courses, "co-sales-101", null, null,
        )
        val activity = Robolectric.buildActivity(PlayerForumActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<com.m360.android.forum.ui.createpost.view.CreatePostBar>(R.id.createPostBar)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { bar.findViewById<TextView>(R.id.target).text == "Sales" }

        bar.contentEditText.setText("Who has tried the new pitch?")
        waitUntil { bar.findViewById<TextView>(R.id.publishButton).isEnabled }
        bar.findViewById<TextView>(R.id.publishButton).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val message = list.getChildAt(0).findViewById<TextView>(R.id.message)
        assertEquals("Who has tried the new pitch?", message.text.toString())
        assertEquals("Alice", list.getChildAt(0).findViewById<TextView>(R.id.authorName).text.toString())
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(condition()) { "condition not met in time" }
    }

    private fun user() = User(
        id = Id("u-alice"), name = "Alice", mail = "", job = null, firstName = null, lastName = null, phone = null,
        linkedInLink = null, twitterLink = null, biography = null, organisationName = null, modifiedAt = null,
        syncedAt = Timestamp.now(),
    )
}
