package com.m360.mobile.trainings

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.attempt.data.api.ProgressApi
import com.m360.mobile.catalog.di.catalogModule
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.certificate.di.certificateModules
import com.m360.mobile.classroom.data.database.ClassroomDao
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.mytrainings.di.myTrainingsModules
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.path.data.database.PathDao
import com.m360.mobile.path.di.pathModules
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.program.data.database.ProgramDao
import com.m360.mobile.program.di.programModule
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.training.di.trainingModule
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.mobile.util.toId
import com.m360.mobile.workspace.data.PathWorkspaceDao
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.m360.mobile.workspace.di.workspaceModules
import com.m360.stubs.server.StandInServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.lang.reflect.Proxy
import java.nio.file.Path

/**
 * The stand-in server, a signed-in API client and the trainings areas' Koin modules. What other
 * areas provide (account, users, platform, media, attempts, local storage) is answered by small
 * fakes: storage keeps nothing, so every read goes to the server.
 */
class TrainingsPlatform {

    /**
     * The server starts when this property initializer runs. delegate.apiUrl reads server.port()
     * while the delegate is built, so this declaration has to stay above it.
     */
    val server: StandInServer = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    /**
     * Holds the token the client sends. An empty token sends no Authorization header, as
     * ApiClientTest checks, so requests stay anonymous until signIn stores the server's token
     * here.
     */
    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        override var token = ""
        // A 401 only reaches this no-op, so the stored token is kept. Every API version counts as
        // compatible.
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    /**
     * The same instance is bound in Koin below, so the interactors and signIn all go through
     * delegate's token.
     */
    val client: HttpClient = buildApiClient(delegate, ApiClientConfig(30_000, 30_000, 30_000, enableLogging = false))

    /**
     * Stays null until signIn. Before then, anything that resolves the account user gets a Failure
     * rather than an exception.
     */
    private var accountUser: AccountUser? = null

    /**
     * Only getAccountUser is answered. Any other method throws an IllegalStateException whose
     * message is the method name, so an unexpected use shows up in the test failure.
     */
    private val accountRepository = fake<AccountRepository> { name, _ ->
        when (name) {
            "getAccountUser" -> accountUser?.let { Success(it) } ?: Failure(IllegalStateException("signed out"))
            else -> error(name)
        }
    }

    /**
     * koinApplication builds a graph held only by this platform, not the global Koin context, so
     * it is not shared with other tests. The area modules come first; the last module supplies
     * what they need from outside the trainings areas.
     */
    val koin: Koin = koinApplication {
        modules(certificateModules + pathModules + myTrainingsModules + workspaceModules)
        modules(catalogModule(), programModule, trainingModule)
        modules(
            module {
                // This is the shared client from above rather than a new one, so requests made
                // through Koin carry the signed-in token.
                single { client }
                single { CacheContainerRegistry() }
                single { ErrorUiModelMapper() }
                // Uses the same port as delegate.apiUrl, so any URL the areas build points at this
                // server.
                single<UrlConfig> { UrlConfig.Container(server.port()) }
                // factory builds a new instance on each get, unlike single, which keeps one
                // instance for the whole graph.
                factory { CourseImageFactory(get()) }
                factory { ProgressApi(get()) }
                factory { GetCourseProgress(get(), get()) }
                factory { GetProgramProgress(get()) }
                single { accountRepository }
                // Every parameter answers with its default value, so no config switch can vary
                // between runs.
                single<ConfigRepository> {
                    object : ConfigRepository {
                        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
                    }
                }
                // This is a single instance, so a language chosen through selectLanguage stays
                // current for everything resolved from this graph.
                single<LocaleRepository> {
                    object : LocaleRepository {
                        override var currentLanguage = "en"
                        override val languages = listOf("en", "fr")
                        override fun selectLanguage(language: String) {
                            currentLanguage = language
                        }
                    }
                }
                // Every analytics call returns Unit and nothing is recorded.
                single<AnalyticsManager> { fake { _, _ -> Unit } }
                // A batch lookup (getUsers…) maps each requested id to a failure, so setOf(a, b)
                // gives {a=Failure, b=Failure}. Any other call expects an Id as its first argument
                // and returns the same Alice user under that id.
                single<UserRepository> {
                    // Names of methods taking a Duration carry a suffix (Duration is an inline class).
                    fake { name, args ->
                        if (name.startsWith("getUsers")) (args[0] as Set<*>).associateWith { Failure(NoSuchElementException()) }
                        else Success<User, Throwable>(user(args[0] as Id<*>))
                    }
                }
                // Every platform call fails with NoSuchElementException.
                single<PlatformRepository> { fake { _, _ -> Failure(NoSuchElementException()) } }
                single<MediaContentRepository> {
                    // A thumbnail echoes the media's id with both other fields null. Any other
                    // method throws with its name.
                    fake { name, args -> if (name == "getMediaThumbnail") MediaContent((args[0] as SimpleMedia).id, null, null) else error(name) }
                }
                // No attempt is ever cached, and every other method throws with its name.
                single<AttemptRepository> { fake { name, _ -> if (name == "getCachedAttempts") Success<List<Any>, Throwable>(emptyList()) else error(name) } }
                // Every course lookup fails with NoSuchElementException.
                single<CourseRepository> { fake { _, _ -> Failure(NoSuchElementException()) } }
                // Shared mode always reads as off.
                single<SharedModeRepository> { fake { name, _ -> if (name == "isSharedModeActivated") false else error(name) } }
                // getAll always returns an empty list, so no offline content is ever found.
                single<OfflineContentRepository> { fake { name, _ -> if (name == "getAll") Success<List<Any>, Throwable>(emptyList()) else error(name) } }
                single<PathDao> { storage() }
                single<ProgramDao> { storage() }
                single<ClassroomDao> { storage() }
                single<CertificateDao> { storage() }
                single<PathWorkspaceDao> { storage() }
                single<SessionWorkspaceDao> { storage() }
            },
        )
    }.koin

    /**
     * Signs in on the server and makes the user the account user.
     */
    fun signIn(mail: String, password: String) = runBlocking {
        // The token has to be stored before the users/me call below, which needs it. A response
        // without a token field fails here with a NullPointerException from !!.
        delegate.token = client.post("auth/login") {
            setBody(buildJsonObject { put("email", mail); put("password", password); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content
        // _id, name and companyId must all be present. If one is missing, !! throws and
        // accountUser keeps its previous value.
        val me = client.get("users/me").body<JsonObject>()
        // Only id, mail, name and companyId come from the server. Groups stay empty, the other
        // fields are fixed values, and syncedAt is the sign-in time.
        accountUser = AccountUser(
            id = me["_id"]!!.jsonPrimitive.content.toId<User>(), mail = mail, name = me["name"]!!.jsonPrimitive.content,
            companyId = me["companyId"]!!.jsonPrimitive.content.toId(), groupIds = emptyList(), administratedGroupIds = emptyList(),
            bCrypt = "", hashVersion = AccountUser.HashVersion.BCRYPT_HASH, hasDefaultPassword = false, isFromSso = false,
            username = null, noEmail = false, syncedAt = Timestamp.now(), lcaGroupId = null,
        )
    }

    /**
     * Closes the client before stopping the server. The server was started at construction and is
     * only stopped here.
     */
    fun close() {
        client.close()
        server.stop()
    }
}

/**
 * Every id gets the same user, named Alice, with an empty mail and syncedAt set at call time. toId
 * turns the given id into an Id<User>.
 */
private fun user(id: Id<*>) = User(
    id = id.toId(), name = "Alice", mail = "", job = null, firstName = null, lastName = null, phone = null, linkedInLink = null,
    twitterLink = null, biography = null, organisationName = null, modifiedAt = null, syncedAt = Timestamp.now(),
)

/**
 * Local storage that keeps nothing: reads fail (so the server is asked), writes succeed.
 */
private inline fun <reified T> storage(): T =
    fake { name, _ -> if (name.startsWith("get")) Failure(NoSuchElementException()) else Success<Unit, Throwable>(Unit) }

/**
 * An implementation of T answering every call with answer(method name, arguments). Suspending
 * methods answer at once.
 */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> T::class.java.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, args ?: emptyArray())
        }
    } as T
