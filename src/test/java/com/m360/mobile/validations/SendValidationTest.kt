package com.m360.mobile.validations

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor
import com.m360.mobile.validations.core.interactor.SendCorrectionResultInteractor
import com.m360.mobile.validations.di.validationsModule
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
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.nio.file.Path

/**
 * An assessor's verdict sent through the validations interactors as validationsModule builds them,
 * against the stand-in server (alice assesses bob's answer cr-bob-pitch).
 */
class SendValidationTest {

    /**
     * The server is started again from the same seed for each test, since JUnit builds a new
     * instance per test.
     */
    private val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        // Stays empty until logIn stores the server's token here, and the client sends it with
        // each request.
        override var token = ""
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    private val client = buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false))

    /**
     * The client is the only binding added to validationsModule, so everything the interactors
     * send goes through delegate's token.
     */
    private val koin = koinApplication {
        modules(validationsModule, module { single<HttpClient> { client } })
    }.koin

    @After
    fun tearDown() {
        client.close()
        server.stop()
    }

    /**
     * Stores the login response's token in the delegate. A reply without a token throws a
     * NullPointerException from !! and fails the test.
     */
    private fun logIn(mail: String, password: String) = runBlocking {
        delegate.token = client.post("auth/login") {
            setBody(buildJsonObject { put("email", mail); put("password", password); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content
    }

    @Test
    fun `a validation sent is stored and leaves the assessor's pending count`() = runBlocking {
        logIn("alice@northwind.example", "Welcome2024")
        val notifications = koin.get<GetUserNotificationsInteractor>()
        // Before sending, alice has one correction waiting. The same interactor runs again after
        // the send.
        assertEquals(GetUserNotificationsInteractor.Response.Success(1, 0), notifications.execute())

        val response = koin.get<SendCorrectionResultInteractor>()
            .execute(SendCorrectionResultInteractor.Request("cr-bob-pitch", isSuccess = true))

        assertEquals(true, (response as SendCorrectionResultInteractor.Response.Success).correction.isSuccess)
        // Reads the correction back through the repository, to show the server kept the verdict
        // and not just the interactor's response.
        assertEquals(true, koin.get<ValidationsRepository>().getCorrection("cr-bob-pitch", true).getOrThrow().isSuccess)
        // The pending count drops from 1 to 0.
        assertEquals(GetUserNotificationsInteractor.Response.Success(0, 0), notifications.execute())
    }

    @Test
    fun `a correction gets a single verdict`() = runBlocking {
        logIn("alice@northwind.example", "Welcome2024")
        val send = koin.get<SendCorrectionResultInteractor>()
        // This first verdict's response is not checked; only the refusal of the second one
        // matters.
        send.execute(SendCorrectionResultInteractor.Request("cr-bob-pitch", isSuccess = false))

        val second = send.execute(SendCorrectionResultInteractor.Request("cr-bob-pitch", isSuccess = true))

        // A refused verdict comes back as a Failure response holding the API error, not as a
        // thrown exception.
        val error = (second as SendCorrectionResultInteractor.Response.Failure).error
        assertTrue(error is M360Error.ApiRequest)
        assertEquals("already_corrected", (error as M360Error.ApiRequest).errorId)
    }
}
