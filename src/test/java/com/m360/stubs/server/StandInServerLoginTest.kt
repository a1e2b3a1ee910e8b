package com.m360.stubs.server

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import io.ktor.client.call.body
import io.ktor.client.request.get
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
import org.junit.Test
import java.nio.file.Path

/** A login round trip against the stand-in server, through the app's own API client. */
class StandInServerLoginTest {

    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        override var token = ""
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    private val client = buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false))

    @After
    fun tearDown() {
        client.close()
        server.stop()
    }

    private suspend fun login(password: String): String =
        client.post("auth/login") {
            setBody(buildJsonObject { put("email", "alice@northwind.example"); put("password", password); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content

    @Test
    fun `the right password gives a token that authenticates users me`() = runBlocking {
        delegate.token = login("Welcome2024")

        val me = client.get("users/me").body<JsonObject>()

        assertEquals("alice@northwind.example", me["mail"]!!.jsonPrimitive.content)
        assertEquals("c-northwind", me["companyId"]!!.jsonPrimitive.content)
        delegate.token = ""
        val error = runCatching { client.get("users/me") }.exceptionOrNull() as M360Error.ApiRequest
        assertEquals(401, error.statusCode)
    }

    @Test
    fun `a wrong password answers the wrong_password error id`() = runBlocking {
        val error = runCatching { login("not-her-password") }.exceptionOrNull()

        assertTrue(error is M360Error.ApiRequest)
        assertEquals("wrong_password", (error as M360Error.ApiRequest).errorId)
    }
}
