/*
 * Runs the account interactors over an AccountApi whose client, built by buildApiClient, uses a
 * Ktor MockEngine that records each request and answers every one with the same status and JSON
 * body. The delegate supplies fixed user-agent, API URL, language and token values, ignores
 * authentication failures and accepts every API version. Each test checks both the interactor's
 * mapped response and the paths or query parameters of the requests it sent, reading requests in
 * order.
 */
package com.m360.mobile.account

import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.core.interactor.execute
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.login.core.interactor.GetSsoFromEmailInteractor
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Password change, reset mail, SSO lookup and legal consent against a client that answers like the platform.
 */
class AccountApiJobsTest {

    /**
     * Collects requests from every client built in one test, in the order the engines receive
     * them.
     */
    private val requests = mutableListOf<HttpRequestData>()

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        // Built from a container config on port 8123, but no request reaches it: the mock engine
        // answers all of them.
        override val apiUrl = UrlConfig.Container(port = 8123).getApiUrl()
        override val globalizationLanguage = "en"
        override val token = "tok-1"
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    /**
     * Every request to this client gets the same status and body, with a JSON content type.
     */
    private fun api(status: HttpStatusCode, body: String) = AccountApi(
        buildApiClient(delegate, ApiClientConfig(1_000, 1_000, 1_000, enableLogging = false), MockEngine { request ->
            requests += request
            respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
        })
    )

    @Test
    fun `a refused current password is told apart`() = runBlocking {
        // A 400 carrying errorId wrong_password has to map to WrongCurrentPassword rather than to
        // a generic failure.
        val interactor = ChangePasswordInteractor(api(HttpStatusCode.BadRequest, """{"errorId":"wrong_password"}"""))

        val response = interactor.changePassword(ChangePasswordInteractor.Request("old", "new-pass"))

        assertEquals(ChangePasswordInteractor.Response.WrongCurrentPassword, response)
        assertEquals("/api/users/changepw", requests.single().url.encodedPath)
    }

    @Test
    fun `a reset mail is asked only for a valid address`() = runBlocking {
        val interactor = ResetPasswordInteractor(api(HttpStatusCode.OK, "{}"))

        // "ada" is refused before any request is sent, which is why requests.single() below sees
        // only the valid address.
        assertEquals(
            ResetPasswordInteractor.Response.Failure(ResetPasswordInteractor.Error.INVALID_MAIL),
            interactor.execute("ada"),
        )
        assertEquals(ResetPasswordInteractor.Response.Success, interactor.execute("ada@example.com"))
        // The address travels as the mail query parameter.
        assertEquals("ada@example.com", requests.single().url.parameters["mail"])
    }

    @Test
    fun `ssos of a login are mapped and none means no sso`() = runBlocking {
        // The JSON field mixed must come out as isMixed.
        val sso = """{"groupId":"g1","groupName":"Acme","identityProviderUrl":"https://idp.example/acme","mixed":true}"""
        val found = GetSsoFromEmailInteractor(api(HttpStatusCode.OK, "[$sso]")).execute("ada@example.com")

        val ssos = (found as GetSsoFromEmailInteractor.Response.Success).ssos
        assertEquals("https://idp.example/acme", ssos.single().identityProviderUrl)
        assertEquals(true, ssos.single().isMixed)
        // The login is put in the path, and the encoded path keeps the @ as written.
        assertEquals("/api/auth/sso/ada@example.com", requests.single().url.encodedPath)
        // An empty array maps to NoSsoAssociated, not to a Success with no entries. This second
        // client also adds to requests, but only after single() above has run.
        assertEquals(
            GetSsoFromEmailInteractor.Response.NoSsoAssociated,
            GetSsoFromEmailInteractor(api(HttpStatusCode.OK, "[]")).execute("bob@example.com"),
        )
    }

    @Test
    fun `only the documents not agreed to yet are asked, then agreed to`() = runBlocking {
        // The user record has terms agreed, privacy policy not agreed, and no moderation charter
        // at all.
        val me = """{"_id":"u1","mail":"ada@example.com","companyId":"c1","privacyPolicyUrl":"https://acme.example/privacy",""" +
            """"termsOfUseUrl":"https://acme.example/terms","termsOfUseAgreed":true}"""
        val api = api(HttpStatusCode.OK, me)
        val urls = GetLegalUrlsInteractor(api).execute() as GetLegalUrlsInteractor.Response.Success

        // With these values the expected result is the privacy policy alone: the terms are already
        // agreed, and no moderation charter URL is sent.
        val needed = LegalAgreement.buildNeededConsents(
            privacyPolicyUrl = urls.privacyPolicyUrl,
            moderationCharterUrl = urls.moderationCharterUrl,
            termsOfUseUrl = urls.termsOfUseUrl,
            isPrivacyPolicyAccepted = urls.privacyPolicyAgreed,
            isTermsOfUseAccepted = urls.termsOfUseAgreed,
            isModerationCharterAccepted = urls.moderationCharterAgreed,
        )
        assertEquals(listOf(LegalAgreement.PrivacyPolicy("https://acme.example/privacy")), needed)

        AgreeToLegalUrlsInteractor(api).execute(needed)
        // The same mock answers the agree request too, so requests holds the read of the user
        // record followed by one agree call.
        assertEquals(listOf("/api/users/me", "/api/users/agreeToPrivacyPolicy"), requests.map { it.url.encodedPath })
    }
}
