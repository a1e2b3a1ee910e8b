/*
 * Starts a seeded StandInServer for each test instance and signs in the seed user before each
 * test. It resolves the forum interactors and repository from a local Koin application whose only
 * client is the one pointed at that server. Because each instance has its own server, forum reads
 * see only what that test published. tearDown closes the client and then stops the server.
 */
package com.m360.mobile.forum

import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.interactor.PublishPostInteractor
import com.m360.mobile.forum.core.interactor.PublishReplyInteractor
import com.m360.mobile.forum.di.forumModule
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.stubs.server.StandInServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.nio.file.Path

/**
 * Posts published and read back through the forum interactors and ForumRepository as forumModule
 * builds them, against the stand-in server (alice writes on course co-sales-101).
 */
class ForumPostTest {

    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        // A var so logIn can store the token once the server has issued it; the client's later
        // requests read it from here.
        override var token = ""
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    private val client = buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false))

    /**
     * A local Koin application, not the global one, so nothing has to be stopped between tests.
     */
    private val koin = koinApplication { modules(forumModule(), module { single<HttpClient> { client } }) }.koin

    /**
     * Every request posts on course co-sales-101 in group g-sales; only the message, mentions and
     * skipConfirmation vary.
     */
    private fun request(message: String, mentions: List<Mention> = emptyList(), skipConfirmation: Boolean = false) =
        PublishPostInteractor.Request(
            type = PostCollectionType.Courses,
            targetId = "co-sales-101",
            courseId = "co-sales-101",
            programId = null,
            sessionId = null,
            groupId = Id("g-sales"),
            message = message,
            mediaId = null,
            mentions = mentions,
            isPinned = false,
            skipConfirmation = skipConfirmation,
        )

    @Before
    fun logIn() = runBlocking {
        // Runs before each test and sets the token on the shared delegate, which the client's
        // later requests read.
        delegate.token = client.post("auth/login") {
            setBody(buildJsonObject { put("email", "alice@northwind.example"); put("password", "Welcome2024"); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content
    }

    @After
    fun tearDown() {
        client.close()
        server.stop()
    }

    @Test
    fun `a post created is read back with its reply`() = runBlocking {
        // The cast fails the test with a ClassCastException if publishing returns anything but
        // Success.
        val published = koin.get<PublishPostInteractor>().publish(request("<p>Who has tried the new pitch?</p>"))
        val postId = (published as PublishPostInteractor.Response.Success).postId
        val replied = koin.get<PublishReplyInteractor>().publish(
            PublishReplyInteractor.Request(PostCollectionType.Courses, postId, "<p>I did</p>", null, emptyList())
        )

        // The post is read back through the repository, not the interactor, so the post is checked
        // as the server stored it.
        val forum = koin.get<ForumRepository>().getForum("co-sales-101", PostCollectionType.Courses, "").getOrThrow()

        // single() fails unless the forum holds exactly one post, the one just published.
        val post = forum.posts.single()
        assertEquals(postId, post.id)
        assertEquals("<p>Who has tried the new pitch?</p>", post.body.text)
        assertEquals(Id<Any>("u-alice"), post.authorId)
        assertEquals(Id<Any>("g-sales"), post.groupId)
        assertEquals(Post.Target(Id<Any>("co-sales-101"), PostCollectionType.Courses), post.target)
        assertEquals((replied as PublishReplyInteractor.Response.Success).replyId, post.replies.single().id)
        assertEquals(Id<Any>("g-sales"), forum.bestGroupId)
    }

    @Test
    fun `a post mentioning a group waits for confirmation before it is published`() = runBlocking {
        val mentions = listOf(Mention("g-sales", isGroup = true, disabled = false))
        val publish = koin.get<PublishPostInteractor>()

        // A group mention is not published at first; the interactor answers NeedsConfirmation
        // instead.
        assertEquals(PublishPostInteractor.Response.NeedsConfirmation(1), publish.publish(request("<p>@Sales</p>", mentions)))
        // Nothing was stored by the unconfirmed call.
        assertTrue(koin.get<ForumRepository>().getForum("co-sales-101", PostCollectionType.Courses, "").getOrThrow().posts.isEmpty())

        // The same request with skipConfirmation set goes through.
        val confirmed = publish.publish(request("<p>@Sales</p>", mentions, skipConfirmation = true))

        val post = koin.get<ForumRepository>().getPost((confirmed as PublishPostInteractor.Response.Success).postId).getOrThrow()
        // The mention list survives the round trip unchanged.
        assertEquals(mentions, post.body.mentions)
    }
}
