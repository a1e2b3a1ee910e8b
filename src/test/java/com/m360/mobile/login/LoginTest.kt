/*
 * Exercises password, token, offline and SSO-type logins end to end by building the account,
 * company and login Koin modules and supplying their storage, analytics, config, network check and
 * HTTP client from in-memory objects. Every request goes through a client made by buildApiClient
 * on a MockEngine, whose handler `platform` routes by path and answers with fixed JSON. The DAOs
 * keep the session and users in fields that the tests read back to check side effects. JUnit
 * builds a new instance per test, so these fields and the event list start empty each time.
 */
package com.m360.mobile.login

import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.model.Hash
import com.m360.android.login.core.model.PasswordCheckerImpl
import com.m360.android.login.data.RamAuthRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.di.accountModule
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.company.di.companyModule
import com.m360.mobile.login.core.helper.PasswordChecker
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.login.di.loginModule
import com.m360.mobile.login.navigation.LoginCommonNavigation
import com.m360.mobile.login.ui.login.LoginPresenter
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.buildApiClient
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.toId
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration

/**
 * Logins through the interactors as the Koin modules build them, against a client that answers
 * like the platform.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Holds at most one session. The delegate's token getter reads it, so storing a session is
     * what makes later requests carry a bearer token. Setting null clears it, which the
     * token-login test checks after a failed login.
     */
    private val authenticationDao = object : AuthenticationDao {
        var stored: Authentication? = null
        override fun getAuthentication() = stored
        override fun setAuthentication(authentication: Authentication?) {
            stored = authentication
        }
    }

    /**
     * Keeps users in a list keyed by id. Storing u1 twice leaves one entry, which the password
     * test relies on when it calls single().
     */
    private val accountUserDao = object : AccountUserDao {
        val users = mutableListOf<AccountUser>()
        // Freshness is ignored, and lookups are answered from the list only.
        override suspend fun getById(userId: Id<User>, freshness: Duration) = find { it.id == userId }
        override suspend fun getByMail(mail: String, freshness: Duration) = find { it.mail == mail }
        override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> = Success(users.toList())
        override suspend fun store(accountUser: AccountUser) {
            users.removeAll { it.id == accountUser.id }
            users += accountUser
        }

        // Returns the first match, or a Failure holding NoSuchElementException when nothing
        // matches, as for an unknown mail during offline login.
        private fun find(predicate: (AccountUser) -> Boolean): Either<AccountUser, Throwable> =
            users.firstOrNull(predicate)?.let { Success(it) } ?: Failure(NoSuchElementException())
    }

    /**
     * No company is ever cached, so every company read has to go through the HTTP client, and
     * store keeps nothing.
     */
    private val companyDao = object : CompanyDao {
        override fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable> = Failure(NoSuchElementException())
        override fun store(company: Company) = Unit
    }

    /**
     * Collects, in order, every event logged through the AnalyticsManager bound below.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * Answers a request by its encoded path. Login gets a token only for the exact MAIL and
     * PASSWORD pair, and any other body gets a 400 with errorId wrong_password. The user endpoint
     * answers only to the bearer built from TOKEN and otherwise gives 401. Any path not listed
     * gets a 404.
     */
    private fun platform(request: HttpRequestData): Pair<HttpStatusCode, String> {
        val bearer = request.headers[HttpHeaders.Authorization]
        return when (request.url.encodedPath) {
            "/api/auth/login" -> {
                // The cast expects the client to send the login body as TextContent. Any other
                // body type would throw inside the engine.
                val body = Json.parseToJsonElement((request.body as TextContent).text).jsonObject
                // Both keys must be present and match. A missing key reads as null and so counts
                // as unknown.
                val isKnown = body["email"]?.jsonPrimitive?.content == MAIL && body["password"]?.jsonPrimitive?.content == PASSWORD
                if (isKnown) HttpStatusCode.OK to """{"token":"$TOKEN"}"""
                else HttpStatusCode.BadRequest to """{"errorId":"wrong_password"}"""
            }

            "/api/users/me" ->
                if (bearer == "Bearer $TOKEN") HttpStatusCode.OK to """{"_id":"u1","mail":"$MAIL","name":"Ada","companyId":"c1","bcrypt":"x","hashVersion":2,"defaultPassword":false,"fromSso":false}"""
                else HttpStatusCode.Unauthorized to """{"errorId":"invalid_token"}"""

            "/api/auth/sso/$SSO_MAIL" -> HttpStatusCode.OK to """[{"groupId":"g1","groupName":"Acme","identityProviderUrl":"https://idp.example/acme"}]"""
            "/api/auth/sso/$MAIL" -> HttpStatusCode.OK to "[]"
            "/api/companies/c1" -> HttpStatusCode.OK to """{"_id":"c1","name":"Acme","forceSSO":false,"hasCatalog":true}"""
            else -> HttpStatusCode.NotFound to """{"errorId":"not_found"}"""
        }
    }

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        // The mock handler only looks at the path, and a MockEngine opens no connection, so host
        // and port affect nothing here.
        override val apiUrl = UrlConfig.Container(port = 8123).getApiUrl()
        override val globalizationLanguage = "en"
        // Read on every access, so a token stored by one login is sent with the next request.
        // Before any login, orEmpty gives an empty token.
        override val token get() = authenticationDao.getAuthentication()?.token.orEmpty()
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    /**
     * The last module supplies what the three feature modules need from outside them: HTTP,
     * caches, DAOs, analytics, config, network state and error mapping.
     */
    private val koin = koinApplication {
        modules(
            accountModule(),
            companyModule,
            loginModule(),
            module {
                single<HttpClient> {
                    // Every request, whatever its path, is answered by platform with a JSON
                    // content type, so the client's parsing runs on the bodies above.
                    buildApiClient(delegate, ApiClientConfig(1_000, 1_000, 1_000, enableLogging = false), MockEngine { request ->
                        val (status, body) = platform(request)
                        respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
                    })
                }
                single { CacheContainerRegistry() }
                single<AuthenticationDao> { authenticationDao }
                single<AccountUserDao> { accountUserDao }
                single<CompanyDao> { companyDao }
                single<AnalyticsManager> { object : AnalyticsManager { override fun logEvent(event: AnalyticsEvent) { events += event } } }
                // A factory, so each injection gets a new checker.
                factory<PasswordChecker> { PasswordCheckerImpl() }
                // Binds the interface to OnlineLoginInteractor with three injected dependencies. A
                // new one is built for each get.
                factory<OnlineTokenLoginInteractor> { OnlineLoginInteractor(get(), get(), get()) }
                // Every config parameter resolves to its default value.
                single<ConfigRepository> { object : ConfigRepository { override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>) = configParameter.defaultValue } }
                // The network is always reported as available, so online paths run whenever a call
                // asks for them.
                single<NetworkChecker> { object : NetworkChecker(RuntimeEnvironment.getApplication()) { override fun isNetworkAvailable() = true } }
                single { ErrorUiModelMapper() }
            },
        )
    }.koin

    /**
     * Resolved once, when the instance is built, after the Koin application above exists.
     */
    private val loginWithPassword: LoginWithPasswordInteractor = koin.get()

    @Test
    fun `login with password stores the session and the user`() = runBlocking {
        // The login endpoint accepts this pair and returns TOKEN. The asserts below show that the
        // session was stored, user u1 from /api/users/me was stored, and exactly one "Login" event
        // was logged.
        val response = loginWithPassword.execute(MAIL, PASSWORD, isOnline = true)

        assertEquals(LoginWithPasswordInteractor.Response.Success, response)
        assertEquals(Authentication(MAIL, TOKEN), authenticationDao.stored)
        assertEquals("u1", accountUserDao.users.single().id.raw)
        assertEquals("Login", events.single().name)
    }

    @Test
    fun `a wrong password is told apart from other errors`() = runBlocking {
        // This password gets the 400 wrong_password answer, which maps to WrongPassword. No
        // session is stored.
        val response = loginWithPassword.execute(MAIL, "not-it", isOnline = true)

        assertEquals(LoginWithPasswordInteractor.Response.WrongPassword, response)
        assertNull(authenticationDao.stored)
    }

    @Test
    fun `token login succeeds with a valid token and clears the session otherwise`() = runBlocking {
        val tokenLogin: OnlineTokenLoginInteractor = koin.get()

        // TOKEN is accepted by /api/users/me, and the session is stored with the mail taken from
        // that user.
        assertEquals(OnlineTokenLoginInteractor.Response.Success, tokenLogin.execute(OnlineTokenLoginInteractor.Request(TOKEN)))
        assertEquals(Authentication(MAIL, TOKEN), authenticationDao.stored)

        // The expired token gets a 401, which fails the login and clears the session stored just
        // before.
        val failure = tokenLogin.execute(OnlineTokenLoginInteractor.Request("expired"))
        assertEquals(true, failure is OnlineTokenLoginInteractor.Response.Failure)
        assertNull(authenticationDao.stored)
    }

    @Test
    fun `offline login checks the stored bcrypt hash`() = runBlocking {
        // Log-rounds 4 keeps the hashing quick. The stored user is what offline login checks
        // against, since no request is made.
        accountUserDao.store(storedUser(BCrypt.hashpw(PASSWORD, BCrypt.gensalt(4)), AccountUser.HashVersion.BCRYPT_HASH))

        assertEquals(LoginWithPasswordInteractor.Response.WrongPassword, loginWithPassword.execute(MAIL, "not-it", isOnline = false))
        assertEquals(LoginWithPasswordInteractor.Response.Success, loginWithPassword.execute(MAIL, PASSWORD, isOnline = false))
        // An offline success stores a session with the mail but no token.
        assertEquals(Authentication(MAIL, null), authenticationDao.stored)
        // An unknown mail finds no stored user, so the answer is NoOfflineData rather than
        // WrongPassword.
        assertEquals(LoginWithPasswordInteractor.Response.NoOfflineData, loginWithPassword.execute("bob@example.com", PASSWORD, isOnline = false))
    }

    @Test
    fun `offline login checks a pbkdf2 hash salted with the mail`() = runBlocking {
        // The stored value is a bcrypt hash of this PBKDF2 output. The checker must therefore
        // derive the same PBKDF2 value from the typed password and the mail-based salt before
        // comparing.
        val pbkdf2 = Hash.pbkdfWithSHA512(PASSWORD, "${MAIL}Northwind", 1400, 256)
        // A "$2b" hash is read as "$2a".
        val hash = BCrypt.hashpw(pbkdf2, BCrypt.gensalt(4)).replaceFirst("\$2a", "\$2b")
        accountUserDao.store(storedUser(hash, AccountUser.HashVersion.PBKDF2_BCRYPT_HASH))

        assertEquals(LoginWithPasswordInteractor.Response.Success, loginWithPassword.execute(MAIL, PASSWORD, isOnline = false))
    }

    @Test
    fun `the login screen shows a wrong password, then logs in`() = runBlocking {
        // Strings needs a context before the presenter can resolve text such as the error message.
        Strings.context = RuntimeEnvironment.getApplication()
        // Passes the runBlocking scope as the presenter's parameter.
        val presenter: LoginPresenter = koin.get { parametersOf(this) }
        presenter.start()
        // Suspends until the first model with a non-empty SSO title appears, so the screen has
        // loaded before input starts.
        presenter.uiModel.first { it.ssoTitle.isNotEmpty() }
        presenter.onContinueWithLoginPassword()
        // Sent from the keyboard before a login is typed: nothing is asked, so nothing loads.
        presenter.onLoginWithPassword()
        assertFalse(presenter.uiModel.value.isLoading)
        presenter.onLoginInputChanged(MAIL)
        presenter.onPasswordInputChanged("not-it")

        presenter.onLoginWithPassword()
        // The 400 wrong_password answer reaches the screen as this message.
        assertEquals("Wrong login or password.", presenter.uiModel.first { it.error != null }.error)

        // UNDISPATCHED starts collecting navigation at once, before the login is sent, so the
        // RouteToLoggedIn emission is not missed on runBlocking's single thread.
        val navigation = async(start = CoroutineStart.UNDISPATCHED) { presenter.navigation.first() }
        presenter.onPasswordInputChanged(PASSWORD)
        presenter.onLoginWithPassword()
        assertEquals(LoginCommonNavigation.RouteToLoggedIn, navigation.await())
    }

    @Test
    fun `a login with an sso goes to it, others type a password`() = runBlocking {
        // Built directly from three Koin dependencies and a RamAuthRepository.
        val getLoginType = GetLoginTypeInteractor(koin.get(), koin.get(), koin.get(), RamAuthRepository())

        // SSO_MAIL gets one provider from the sso endpoint, so the answer is NeedsSso and the cast
        // holds. MAIL gets an empty list and needs a password.
        val sso = getLoginType.execute(SSO_MAIL) as GetLoginTypeInteractor.Response.NeedsSso
        assertEquals("https://idp.example/acme", sso.sso.identityProviderUrl)
        assertEquals(GetLoginTypeInteractor.Response.NeedsPassword, getLoginType.execute(MAIL))
    }

    /**
     * Builds stored user u1 for MAIL. Only the hash and its version come from the test.
     */
    private fun storedUser(hash: String, hashVersion: AccountUser.HashVersion) = AccountUser(
        id = "u1".toId(), mail = MAIL, name = "Ada", companyId = "c1".toId(), groupIds = emptyList(),
        administratedGroupIds = emptyList(), bCrypt = hash, hashVersion = hashVersion, hasDefaultPassword = false,
        isFromSso = false, username = null, noEmail = false, syncedAt = Timestamp(0), lcaGroupId = null,
    )

    /**
     * Shared by the handler and the tests, so a request only matches when a test sends these exact
     * values.
     */
    private companion object {
        const val MAIL = "ada@example.com"
        const val PASSWORD = "secret1"
        const val TOKEN = "tok-1"
        const val SSO_MAIL = "sso@example.com"
    }
}
