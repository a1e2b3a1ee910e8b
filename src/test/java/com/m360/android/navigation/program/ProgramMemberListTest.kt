package com.m360.android.navigation.program

import android.os.Looper
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor
import com.m360.android.core.program.data.api.ProgramApi
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper
import com.m360.android.navigation.user.UserRowUiModel
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The member list of program session ps-leadership-1 against the stand-in server: each person
 * once with their highest role (Bob is coach and learner); an unknown session shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramMemberListTest {

    private val standIn = StandInPlatform()
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, so the second
     * start call still runs after the first. Dispatchers.Main runs on Robolectric's main looper,
     * which only advances when waitUntil idles it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Stays null until the first showMembers call, so the wait below can tell "no answer yet"
     * apart from an empty list.
     */
    private var members: List<UserRowUiModel>? = null
    /**
     * Counts showError calls rather than keeping a flag, so the unknown-session check can require
     * exactly one error.
     */
    private var errors = 0

    private val view = object : MemberListContract.View {
        override fun showMembers(members: List<UserRowUiModel>) { this@ProgramMemberListTest.members = members }
        override fun showError() { errors++ }
    }

    @After
    fun tearDown() {
        // Cancels any presenter coroutine still running before the server it talks to is stopped.
        scope.cancel()
        standIn.stop()
    }

    @Test
    fun `a program session lists its members once each with their role`() {
        // Signs in first, because every repository below uses standIn.client and calls made
        // without a session would not reach the member data.
        runBlocking { standIn.signIn("alice@northwind.example", "Welcome2024") }
        // Answers any media lookup with content that carries the asked media's id and nothing
        // else, so user images resolve without a media server.
        val mediaContentRepository = fake<MediaContentRepository> { _, args -> MediaContent((args[0] as SimpleMedia).id, null, null) }
        // Any call to the fake ProgramRepository throws with the called method's name. A passing
        // test therefore shows members load only through the program-user and user repositories.
        // The UserDao fake accepts "store" and fails every read, so no user comes from a cache and
        // each one is fetched over the API.
        val interactor = LoadProgramMembersInteractor(
            fake<ProgramRepository> { name, _ -> error(name) },
            ProgramUserRepositoryImpl(ProgramUserNetworkDataSource(ProgramApi(standIn.client))),
            CachedUserRepository(UserApi(standIn.client), fake<UserDao> { name, _ -> if (name == "store") Unit else Failure(NoSuchElementException()) }),
        )
        val presenter = MemberListPresenter(
            view, scope, interactor,
            MemberListUiModelMapper(RoleUiModelMapper(ResourcesRepository(RuntimeEnvironment.getApplication())), UserImageFactory(mediaContentRepository)),
        )

        // Starting the presenter only launches work on the scope; results arrive asynchronously
        // through the view.
        presenter.start("ps-leadership-1")
        waitUntil { members != null }
        assertEquals(
            listOf("Alice Martin" to "Author", "Bob Lee" to "Coach", "Chloe Dubois" to null, "Dan Operator" to null),
            members!!.map { it.name to it.detail },
        )

        // The same presenter is reused. The earlier members value stays in place, so this check
        // counts errors instead.
        presenter.start("ps-unknown")
        waitUntil { errors == 1 }
    }

    /**
     * Polls for up to 10 seconds, for example about 500 rounds at 20 ms each. Every round first
     * idles the main looper so posted main-dispatcher work runs, then sleeps so network threads
     * can progress. The final check throws IllegalStateException if the condition still fails
     * after the deadline.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(condition()) { "condition not met in time" }
    }
}
