/*
 * Starts a seeded StandInServer and points the app's own API client at it, then gives course tests
 * Koin modules in place of the device's services. Properties initialize in declaration order: the
 * server first, then the delegate that reads its port, then the client built on that delegate,
 * then the module that serves both. The token stays empty until signIn stores the one the server
 * returns, and every later request picks it up through the delegate. stop must run once a test is
 * done.
 */
package com.m360.mobile.course

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.stubs.server.StandInServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import com.m360.mobile.util.di.utilModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.nio.file.Files
import java.nio.file.Path

/**
 * The stand-in server with the app's API client signed in as a seed user, and the device-side
 * values the course modules read (language, remote config, folders).
 */
class StandInPlatform {

    /**
     * Every URL below is built from server.port(), not from the 0 given here.
     */
    val server: StandInServer = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))

    var token = ""

    private val delegate = object : ApiRequestDelegate {
        override val userAgentOs = "android"
        override val userAgentAppVersionName = "7.55.1"
        override val apiUrl = UrlConfig.Container(server.port()).getApiUrl()
        override val globalizationLanguage = "en"
        // This is a getter, not a copy. Each read goes back to the outer token, so the value
        // signIn stores reaches the client that was built before it.
        override val token get() = this@StandInPlatform.token
        override fun onAuthenticationFailed() = Unit
        override fun isAppCompatibleWithApi(minVersion: Int) = true
    }

    val client: HttpClient = buildApiClient(delegate, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false), OkHttp.create())

    /** The app's utilModule, with this client and delegate in place of the device's. */
    val modules: List<Module> get() = listOf(utilModule(isLoggingEnabled = false), module)

    /**
     * Declared after modules, which is a getter and so only reads this once the instance is fully
     * built.
     */
    private val module: Module = module {
        single { client }
        single<ApiRequestDelegate> { delegate }
        single<UrlConfig> { UrlConfig.Container(server.port()) }
        single<LocaleRepository> {
            object : LocaleRepository {
                override var currentLanguage = "en"
                override val languages = listOf("en", "fr")
                override fun selectLanguage(language: String) {
                    currentLanguage = language
                }
            }
        }
        single<ConfigRepository> {
            object : ConfigRepository {
                /**
                 * Every remote-config value reads as its parameter's default.
                 */
                override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
            }
        }
        // Created on first lookup, once per Koin container, as a fresh temporary directory.
        single(named("mediaDirectory")) { Files.createTempDirectory("medias").toFile() }
    }

    /**
     * Posts the credentials to auth/login under the delegate's apiUrl and keeps the token field of
     * the reply; a reply without that field throws.
     */
    suspend fun signIn(mail: String, password: String) {
        token = client.post("auth/login") {
            setBody(buildJsonObject { put("email", mail); put("password", password); put("rememberMe", true) })
        }.body<JsonObject>()["token"]!!.jsonPrimitive.content
    }

    /**
     * The client stays open: the OkHttp clients Ktor builds share one dispatcher, which closing
     * an engine shuts down.
     */
    fun stop() {
        server.stop()
    }
}
