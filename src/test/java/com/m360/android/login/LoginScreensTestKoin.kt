package com.m360.android.login

import android.content.Context
import android.content.Intent
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.login.di.loginModules
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.login.LoginActivityDebugDelegate
import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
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
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.login.di.loginModule
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.stubs.server.StandInServer
import io.ktor.client.HttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import java.nio.file.Path
import kotlin.time.Duration

/**
 * The stand-in platform and a Koin context with the modules the login screens use, pointed at it.
 * The device side (stored session and users, config, connectivity) is kept in memory.
 */
class LoginScreensTestKoin(seed: Path = Path.of(StandInServer.DEFAULT_SEED)) {

    val server: StandInServer = StandInServer.start(0, seed)
    val config = mutableMapOf<String, Any>()
    var isOnline = true
    var authentication: Authentication? = null
    val routedToMain = mutableListOf<Context>()
    private val users = mutableListOf<AccountUser>()
    private val app = RuntimeEnvironment.getApplication()

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        override val token get() = authentication?.token.orEmpty()
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    init {
        Strings.context = app
        Drawables.context = app
        startKoin {
            modules(accountModule(), companyModule, loginModule())
            modules(loginModules)
            modules(module {
                single<Context> { app }
                single<HttpClient> { buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false)) }
                single { CacheContainerRegistry() }
                single<AuthenticationDao> {
                    object : AuthenticationDao {
                        override fun getAuthentication() = authentication
                        override fun setAuthentication(authentication: Authentication?) {
                            this@LoginScreensTestKoin.authentication = authentication
                        }
                    }
                }
                single<AccountUserDao> { accountUserDao }
                single<CompanyDao> {
                    object : CompanyDao {
                        override fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable> = Failure(NoSuchElementException())
                        override fun store(company: Company) = Unit
                    }
                }
                single<AnalyticsManager> { object : AnalyticsManager { override fun logEvent(event: AnalyticsEvent) = Unit } }
                single<ConfigRepository> {
                    object : ConfigRepository {
                        @Suppress("UNCHECKED_CAST")
                        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>) =
                            config[configParameter.id] as Value? ?: configParameter.defaultValue
                    }
                }
                single<NetworkChecker> { object : NetworkChecker(app) { override fun isNetworkAvailable() = isOnline } }
                single { ErrorUiModelMapper() }
                single { FeatureAnalytics(get(), get()) }
                single<LoginFlowController> { object : LoginFlowController { override fun routeToMain(activity: android.app.Activity) { routedToMain += activity } } }
                // DebugActivity belongs to another screen set: it is started by its class name.
                factory<LoginActivityDebugDelegate> {
                    object : LoginActivityDebugDelegate {
                        override val isDebugSettingsAvailable = true
                        override val debugSettingsIntent: Intent? get() = Intent().setClassName(app, DEBUG_ACTIVITY)
                    }
                }
                factory<EmailFragmentDebugDelegate> {
                    object : EmailFragmentDebugDelegate {
                        override val isDebugSettingsAvailable = true
                        override val debugSettingsIntent: Intent get() = Intent().setClassName(app, DEBUG_ACTIVITY)
                    }
                }
            })
        }
    }

    private val accountUserDao = object : AccountUserDao {
        override suspend fun getById(userId: Id<User>, freshness: Duration) = find { it.id == userId }
        override suspend fun getByMail(mail: String, freshness: Duration) = find { it.mail == mail }
        override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> = Success(users.toList())
        override suspend fun store(accountUser: AccountUser) {
            users.removeAll { it.id == accountUser.id }
            users += accountUser
        }

        private fun find(predicate: (AccountUser) -> Boolean): Either<AccountUser, Throwable> =
            users.firstOrNull(predicate)?.let { Success(it) } ?: Failure(NoSuchElementException())
    }

    fun stop() {
        stopKoin()
        server.stop()
    }

    companion object {
        const val DEBUG_ACTIVITY = "com.m360.android.navigation.debug.view.DebugActivity"
    }
}
