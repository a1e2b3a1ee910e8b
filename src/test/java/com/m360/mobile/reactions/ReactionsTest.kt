/*
 * Builds one Koin application from the platform's modules, the account module with in-memory DAOs,
 * the achievements module and the reaction modules. Each scenario first signs in through the
 * platform. The authentication DAO always returns the fixed mail with the platform's current
 * token, while the user DAO fails every lookup and stores nothing. After each test the Koin
 * application is closed and the platform stopped, so no definitions carry over to the next test.
 */
package com.m360.mobile.reactions

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.di.accountModule
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.di.reactionsCommonModules
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.cache.CacheContainerRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.time.Duration

/**
 * Reactions given and taken back on a course element, and the achievement they count for, against
 * the stand-in server through the interactors as the Koin modules build them.
 */
class ReactionsTest {

    private val platform = StandInPlatform()

    private val accountDaos = module {
        single { CacheContainerRegistry() }
        single<AuthenticationDao> {
            object : AuthenticationDao {
                /**
                 * Reads platform.token on every call, so a token obtained by signIn after this
                 * object was built is the one returned.
                 */
                override fun getAuthentication() = Authentication(MAIL, platform.token)
                override fun setAuthentication(authentication: Authentication?) = Unit
            }
        }
        single<AccountUserDao> {
            object : AccountUserDao {
                /**
                 * Every lookup fails with NoSuchElementException, whatever the id, mail or
                 * freshness.
                 */
                override suspend fun getById(userId: Id<User>, freshness: Duration) = Failure(NoSuchElementException())
                override suspend fun getByMail(mail: String, freshness: Duration) = Failure(NoSuchElementException())
                override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> = Failure(NoSuchElementException())
                override suspend fun store(accountUser: AccountUser) = Unit
            }
        }
    }

    private val app = koinApplication {
        // The modules are listed in this order; the account DAOs sit next to accountModule, which
        // resolves them from this same graph.
        modules(platform.modules + listOf(accountModule(), accountDaos, achievementsModule) + reactionsCommonModules)
    }
    private val koin = app.koin

    @After
    fun tearDown() {
        // Singles live in the module objects, which every test's Koin shares: closing drops them.
        app.close()
        platform.stop()
    }

    @Test
    fun `a reaction is posted, read back and removed`() = runBlocking {
        platform.signIn(MAIL, "Welcome2024")
        val target = Reactions.TargetCollection.QUESTIONS

        val posted = koin.get<PostReactionInteractor>()
            .execute(PostReactionInteractor.Request(target, "q-exits", Reactions.Type.LIKE, "Clear"))
        // The response lists exactly one LIKE from a user, carrying the comment that was sent.
        assertEquals("Clear", (posted as PostReactionInteractor.Response.Success).reactions.getUsers(Reactions.Type.LIKE).single().comment)

        val read = koin.get<GetReactionsInteractor>().execute(GetReactionsInteractor.Request(target, "q-exits"))
        read as GetReactionsInteractor.Response.Success
        // loggedUserId comes back in the response, so the check is on the caller's own reaction
        // types.
        assertEquals(listOf(Reactions.Type.LIKE), read.reactions.getReactionTypesOfUser(read.loggedUserId))

        val delete = koin.get<DeleteReactionInteractor>()
        val removed = delete.execute(DeleteReactionInteractor.Request(target, "q-exits", Reactions.Type.LIKE))
        // Removing the only reaction leaves the target with none.
        assertTrue((removed as DeleteReactionInteractor.Response.Success).reactions.isEmpty())
        // Deleting the same reaction a second time finds nothing to remove and answers Failure.
        assertTrue(delete.execute(DeleteReactionInteractor.Request(target, "q-exits", Reactions.Type.LIKE)) is DeleteReactionInteractor.Response.Failure)
    }

    @Test
    fun `reactions given unlock the first level, then raise the next`() = runBlocking {
        platform.signIn(MAIL, "Welcome2024")
        val update = koin.get<UpdateAchievementInteractor>()
        val request = UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN)
        val post = koin.get<PostReactionInteractor>()
        // Before any reaction is given, the achievement has nothing to update.
        assertEquals(UpdateAchievementInteractor.Response.NoChange, update.execute(request))

        post.execute(PostReactionInteractor.Request(Reactions.TargetCollection.SHEETS, "sheet-intro", Reactions.Type.LEARNED))
        // One reaction given unlocks the first level, index 0.
        val unlocked = update.execute(request) as UpdateAchievementInteractor.Response.Unlocked
        assertEquals(0, unlocked.achievement.index)

        post.execute(PostReactionInteractor.Request(Reactions.TargetCollection.SHEETS, "sheet-intro", Reactions.Type.LIKE))
        val progressed = update.execute(request) as UpdateAchievementInteractor.Response.Progressed
        // A second reaction raises the level to index 1 with a score of 2, so the score follows
        // the number of reactions given: two reactions, score 2.
        assertEquals(1 to 2, progressed.achievement.index to progressed.achievement.score)
    }

    private companion object {
        const val MAIL = "alice@northwind.example"
    }
}
