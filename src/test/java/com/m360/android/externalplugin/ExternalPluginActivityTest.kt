package com.m360.android.externalplugin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.m360.android.AppTest
import com.m360.android.navigation.awaitMain
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The plug-in page of path pa-onboarding on the app's wiring: the web view loads it, its JavaScript
 * bridge answers fetchPath with the stand-in server's path, and the close button goes back to the path.
 */
class ExternalPluginActivityTest : AppTest() {

    @Test
    fun `the plug-in page loads and its bridge answers with the path`() {
        signIn(BOB, BOB_PASSWORD)
        val pageUrl = "https://plugin.example/enroll.html?pathId=pa-onboarding"
        // The activity is internal to the app module: it is reached by name, with createIntent's extras.
        val activityClass = Class.forName("com.m360.android.externalplugin.ui.ExternalPluginActivity").asSubclass(Activity::class.java)
        val intent = Intent(app, activityClass).putExtra("pathId", "pa-onboarding").putExtra("pageUrl", pageUrl)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(pageUrl, shadowOf(webView).lastLoadedUrl)

        val native = shadowOf(webView).getJavascriptInterface("AndroidBridgeNative")
        native.javaClass.getDeclaredMethod("call", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "pluginInterface", "fetchPath", "[\"pa-onboarding\"]", "7")
        awaitMain { shadowOf(webView).lastEvaluatedJavascript?.contains("__settle") == true }
        val settled = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(settled, settled.startsWith("window.Bridge.__settle(\"7\",true,") && "pa-onboarding" in settled)

        activity.findViewById<View>(R.id.closeButton).performClick()
        val back = shadowOf(activity).nextStartedActivity
        assertEquals(PathDescriptionActivity::class.java.name, back?.component?.className)
        assertEquals("pa-onboarding", back?.getStringExtra("pathId"))
    }
}
