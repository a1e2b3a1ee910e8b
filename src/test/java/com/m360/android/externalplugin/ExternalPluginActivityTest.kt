package com.m360.android.externalplugin

import android.os.Looper
import android.webkit.WebView
import com.m360.android.externalplugin.ui.ExternalPluginActivity
import com.m360.mobile.externalplugin.di.externalPluginModules
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/**
 * The plug-in page of path pa-onboarding: the web view loads it, its JavaScript bridge answers
 * fetchPath with the stand-in server's path, and the close button goes back to the path.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalPluginActivityTest {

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
    private val backToPath = mutableListOf<Pair<String, Boolean>>()

    @After
    fun tearDown() {
        stopKoin()
        client.close()
        server.stop()
    }

    @Test
    fun `the plug-in page loads and its bridge answers with the path`() {
        runBlocking {
            delegate.token = client.post("auth/login") {
                setBody(buildJsonObject { put("email", "bob@northwind.example"); put("password", "Bob-secret-9"); put("rememberMe", true) })
            }.body<JsonObject>()["token"]!!.jsonPrimitive.content
        }
        startKoin {
            modules(externalPluginModules, module {
                single<HttpClient> { client }
                factory<ExternalPluginNavigator> {
                    object : ExternalPluginNavigator {
                        override fun navigateToExternalPlugin(pathId: String, url: String) = Unit
                        override fun navigateBackToPath(pathId: String, isEnrollmentRequested: Boolean) {
                            backToPath += pathId to isEnrollmentRequested
                        }
                    }
                }
            })
        }
        val pageUrl = "https://plugin.example/enroll.html?pathId=pa-onboarding"
        val intent = ExternalPluginActivity.createIntent(RuntimeEnvironment.getApplication(), "pa-onboarding", pageUrl)
        val activity = Robolectric.buildActivity(ExternalPluginActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(pageUrl, shadowOf(webView).lastLoadedUrl)

        val native = shadowOf(webView).getJavascriptInterface("AndroidBridgeNative")
        native.javaClass.getDeclaredMethod("call", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "pluginInterface", "fetchPath", "[\"pa-onboarding\"]", "7")
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastEvaluatedJavascript?.contains("__settle") != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val settled = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(settled, settled.startsWith("window.Bridge.__settle(\"7\",true,") && "pa-onboarding" in settled)

        activity.findViewById<android.view.View>(R.id.closeButton).performClick()
        assertEquals(listOf("pa-onboarding" to false), backToPath)
    }
}
