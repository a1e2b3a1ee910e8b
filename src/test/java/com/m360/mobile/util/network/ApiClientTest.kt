/*
 * Tests the Ktor client that buildApiClient makes, with a MockEngine in place of the network. Each
 * client built by client() records every request and answers with one fixed status and JSON body.
 * The checks cover URL resolution and headers taken from the delegate, omission of an empty token,
 * conversion of error statuses into M360Error.ApiRequest with the 401 callback, recovery of listed
 * business errors, mapping of throwables, and the URLs of each environment.
 */
package com.m360.mobile.util.network

import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.recoverBusinessError
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.map
import io.ktor.client.call.body
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.get
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class ApiClientTest {

    @Serializable
    data class Token(val token: String)

    /**
     * The delegate raises this on each 401. JUnit builds a fresh test instance per test, so it
     * starts at zero in each.
     */
    private var authenticationFailures = 0
    /**
     * Every request the mock engine receives, in order. The list is fresh per test, so single()
     * asserts that exactly one request was sent.
     */
    private val requests = mutableListOf<HttpRequestData>()

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        // This port is only used to build the URLs checked below. Nothing listens there, since the
        // mock engine answers every request.
        override val apiUrl = UrlConfig.Container(port = 8123).getApiUrl()
        override val globalizationLanguage = "fr"
        override var token = "secret"
        override fun onAuthenticationFailed() {
            authenticationFailures++
        }
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    private fun client(status: HttpStatusCode, body: String) = buildApiClient(
        delegate,
        ApiClientConfig(1_000, 1_000, 1_000, enableLogging = false),
        MockEngine { request ->
            requests += request
            // The JSON content type lets body<Token>() decode the text. The extra "other" key in
            // the first test is ignored.
            respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
        },
    )

    /**
     * Catches whatever the block throws into a Second, so a failing request can be inspected as a
     * value.
     */
    private suspend fun <T> call(block: suspend () -> T): Either<T, Throwable> =
        runCatching { block() }.fold({ Either.First(it) }, { Either.Second(it) })

    @Test
    fun `requests resolve against the environment and carry agent, language and token`() = runBlocking {
        val token = client(HttpStatusCode.OK, """{"token":"abc","other":1}""").get("auth/me").body<Token>()

        assertEquals(Token("abc"), token)
        val request = requests.single()
        assertEquals("http://localhost:8123/api/auth/me", request.url.toString())
        assertEquals("android/7.55.1", request.headers[HttpHeaders.UserAgent])
        assertEquals("fr", request.headers[HttpHeaders.AcceptLanguage])
        assertEquals("Bearer secret", request.headers[HttpHeaders.Authorization])
    }

    @Test
    fun `an empty token sends no authorization`() = runBlocking {
        delegate.token = ""
        client(HttpStatusCode.OK, "{}").get("users/me")

        assertEquals(null, requests.single().headers[HttpHeaders.Authorization])
    }

    @Test
    fun `error statuses become api errors and 401 tells the delegate`() = runBlocking {
        // A 401 makes get throw rather than return. The error carries the status and the body's
        // errorId, and the delegate is told exactly once.
        val error = call { client(HttpStatusCode.Unauthorized, """{"errorId":"expired"}""").get("users/me") }

        val apiError = (error as Either.Second).value as M360Error.ApiRequest
        assertEquals(401, apiError.statusCode)
        assertEquals("expired", apiError.errorId)
        assertEquals(1, authenticationFailures)
    }

    @Test
    fun `listed api errors become business errors that can be recovered`() = runBlocking {
        val api = client(HttpStatusCode.BadRequest, """{"errorId":"wrong_password"}""")

        // Trace: the 400 carries errorId wrong_password, which is listed, so it becomes a business
        // error. map is skipped on the Second, and recoverBusinessError turns it into First("wrong
        // password"). In the call below only unknown_user is listed, so the error stays an
        // ApiRequest and nothing recovers it.
        val recovered = call { api.get("auth/login").body<Token>() }
            .mapApiToBusinessErrors("wrong_password")
            .map { "logged in" }
            .recoverBusinessError("wrong_password" to "wrong password")
        val notListed = call { api.get("auth/login").body<Token>() }
            .mapApiToBusinessErrors("unknown_user")
            .map { "logged in" }
            .recoverBusinessError("wrong_password" to "wrong password")

        assertEquals(Either.First("wrong password"), recovered)
        assertTrue((notListed as Either.Second).value is M360Error.ApiRequest)
    }

    @Test
    fun `throwables map to network or unknown errors`() {
        // An IOException counts as a network error, any other throwable as unknown, and an
        // M360Error is returned unchanged.
        assertTrue(IOException().toM360Error() is M360Error.Network)
        assertTrue(IllegalStateException().toM360Error() is M360Error.Unknown)
        val business = M360Error.Business("x")
        assertEquals(business, business.toM360Error())
    }

    @Test
    fun `each environment has its own addresses`() {
        assertEquals("http://localhost:9000/api/", UrlConfig.Container(9000).getApiUrl())
        assertEquals("http://localhost:9000/passback/", UrlConfig.Container(9000).getPassbackUrl())
        assertEquals("http://localhost:9000/", UrlConfig.Container(9000).getRichTextBaseUrl())
        assertTrue(UrlConfig.Production().getApiUrl().startsWith("https://"))
        assertTrue(UrlConfig.Staging().getApiUrl() != UrlConfig.Production().getApiUrl())
    }
}
