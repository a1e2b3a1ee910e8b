package com.m360.android.externalplugin

import android.os.Looper
import android.webkit.WebView
import android.app.Activity
import android.content.Intent
import com.m360.mobile.externalplugin.di.externalPluginModules
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator
import com.m360.mobile.course.StandInPlatform
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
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

/**
 * The plug-in page of path pa-onboarding: the web view loads it, its JavaScript bridge answers
 * fetchPath with the stand-in server's path, and the close button goes back to the path.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalPluginActivityTest {

    private val standIn = StandInPlatform()
    private val backToPath = mutableListOf<Pair<String, Boolean>>()

    @After
    fun tearDown() {
        stopKoin()
        standIn.stop()
    }

    @Test
    fun `the plug-in page loads and its bridge answers with the path`() {
        runBlocking {
            standIn.signIn("bob@northwind.example", "Bob-secret-9")
        }
        startKoin {
            modules(externalPluginModules, module {
                single<HttpClient> { standIn.client }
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
        // The activity is internal to the app module: it is reached by name, with createIntent's extras.
        val activityClass = Class.forName("com.m360.android.externalplugin.ui.ExternalPluginActivity").asSubclass(Activity::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), activityClass).putExtra("pathId", "pa-onboarding").putExtra("pageUrl", pageUrl)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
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
