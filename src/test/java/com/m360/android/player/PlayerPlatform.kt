/*
 * Builds an isolated Koin application for tests. It holds a StandInPlatform's modules plus the
 * account, achievements, course, attempt, media, player and reactions modules, with account
 * storage replaced by in-memory objects whose token comes from the platform. Call signIn before
 * any work that needs a token, use idle to wait for coroutines launched in uiScope, and call stop
 * when done to close Koin and the platform.
 */
package com.m360.android.player

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.di.accountModule
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.reactions.di.reactionsCommonModules
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.AuthenticationDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration

/**
 * The stand-in server signed in as a seed learner, the player's Koin modules over it, and a ui
 * scope whose work the tests wait for. Robolectric tests only (the token store needs a Context).
 */
class PlayerPlatform {

    val platform = StandInPlatform()

    /**
     * These singles are listed after accountModule and so supply the account storage the other
     * modules resolve.
     */
    private val accountDaos = module {
        single { CacheContainerRegistry() }
        // The token is read from the platform on each call, so it reflects a signIn made after
        // this object is built.
        single<AuthenticationDelegate> {
            object : AuthenticationDelegate(RuntimeEnvironment.getApplication()) {
                override fun getToken() = platform.token
            }
        }
        single<AuthenticationDao> {
            object : AuthenticationDao {
                override fun getAuthentication() = Authentication(MAIL, platform.token)
                /**
                 * Storing an authentication does nothing; getAuthentication always rebuilds it
                 * from the mail and the platform's current token.
                 */
                override fun setAuthentication(authentication: Authentication?) = Unit
            }
        }
        // Every lookup fails with NoSuchElementException and store does nothing, so code reading
        // stored account users always finds none.
        single<AccountUserDao> {
            object : AccountUserDao {
                override suspend fun getById(userId: Id<User>, freshness: Duration) = Failure(NoSuchElementException())
                override suspend fun getByMail(mail: String, freshness: Duration) = Failure(NoSuchElementException())
                override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> = Failure(NoSuchElementException())
                override suspend fun store(accountUser: AccountUser) = Unit
            }
        }
    }

    /**
     * koinApplication builds an instance that is not started as the global context, so tests reach
     * it only through koin.
     */
    private val app = koinApplication {
        modules(
            platform.modules + listOf(accountModule(), accountDaos, achievementsModule, courseModule, attemptModule, mediaModule(), coursePlayerCoreModule) +
                reactionsCommonModules
        )
    }
    val koin = app.koin

    private val job = SupervisorJob()
    /**
     * Unconfined starts launched work at once on the caller's thread; the SupervisorJob is the
     * parent that idle watches, and one failing child does not cancel the others.
     */
    val uiScope = CoroutineScope(Dispatchers.Unconfined + job)

    /** Waits until everything launched in the ui scope has finished. */
    suspend fun idle() {
        // Joining can let children launch new ones, so the loop repeats until a pass finds no
        // active child.
        while (job.children.any { it.isActive }) job.children.toList().joinAll()
    }

    suspend fun signIn() = platform.signIn(MAIL, "Welcome2024")

    fun stop() {
        // Koin is closed before the platform stops, so no dependency is resolved against a stopped
        // platform.
        app.close()
        platform.stop()
    }

    private companion object {
        const val MAIL = "alice@northwind.example"
    }
}
