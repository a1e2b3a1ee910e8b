/*
 * Opens the plug-in activity by class name with pathId and pageUrl extras, then talks to it the
 * way its page would: through the JavaScript interface the activity registers on its WebView.
 * bridge() calls that interface's call method by reflection, passing a call id. It waits on the
 * main thread until the WebView evaluates a settle script for that id, then returns that script,
 * whose second argument tells success or failure. The tests check the loaded URL and the close
 * button's intent back to the path. They also run a sequence of reads and an enrollment request
 * whose effect shows in a later read.
 */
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
 * Through the bridge, the page reads a session and a classroom's slots and requests an enrollment,
 * which the session then shows pending (an unknown session is refused).
 */
class ExternalPluginActivityTest : AppTest() {

    @Test
    fun `the plug-in page loads and its bridge answers with the path`() {
        signIn(BOB, BOB_PASSWORD)
        val pageUrl = "https://plugin.example/enroll.html?pathId=pa-onboarding"
        val activity = openPlugin(pageUrl)
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The shadow records the last URL passed to loadUrl, so the check does not depend on the
        // page itself running.
        assertEquals(pageUrl, shadowOf(webView).lastLoadedUrl)

        // Arguments go as a JSON array. Call id "7" ties the settle script to this one call.
        val settled = bridge(webView, "fetchPath", "[\"pa-onboarding\"]", "7")
        // A settle with true and the path id in its payload means fetchPath succeeded with that
        // path. The script itself is the failure message.
        assertTrue(settled, settled.startsWith("window.Bridge.__settle(\"7\",true,") && "pa-onboarding" in settled)

        activity.findViewById<View>(R.id.closeButton).performClick()
        val back = shadowOf(activity).nextStartedActivity
        assertEquals(PathDescriptionActivity::class.java.name, back?.component?.className)
        // The intent back carries the same pathId the plug-in was opened with.
        assertEquals("pa-onboarding", back?.getStringExtra("pathId"))
    }

    @Test
    fun `the plug-in reads a session and its slots and requests an enrollment`() {
        // A different account signs in for the enrollment flow.
        signIn("dan.operator", "Dan-pass-4")
        val webView = openPlugin("https://plugin.example/enroll.html?pathId=pa-onboarding&sessionId=ses-onboarding-2")
            .findViewById<WebView>(R.id.webView)

        // Before any request, the session reports no pending registration.
        assertTrue(bridge(webView, "fetchPathSessions", "[\"ses-onboarding-2\"]", "1").contains("\"hasPendingRegistrationRequest\":false"))
        assertTrue(bridge(webView, "fetchSessionClassroomSlots", "[\"cl-workshop\",\"ses-onboarding-2\"]", "2").contains("\"_id\":\"sl-workshop-am\""))
        val options = "{\"classrooms\":[{\"classroomId\":\"cl-workshop\",\"slotId\":\"sl-workshop-am\"}]}"
        // The options pair the classroom with the slot id read in the previous call, and the
        // settle must report true.
        assertTrue(bridge(webView, "requestEnrollmentInSessionWithClassrooms", "[\"ses-onboarding-2\",$options]", "3").startsWith("window.Bridge.__settle(\"3\",true,"))
        // The same options on an unknown session settle with false.
        assertTrue(bridge(webView, "requestEnrollmentInSessionWithClassrooms", "[\"ses-unknown\",$options]", "4").startsWith("window.Bridge.__settle(\"4\",false,"))
        // Reading the session again after the accepted request finds the pending flag now true.
        assertTrue(bridge(webView, "fetchPathSessions", "[\"ses-onboarding-2\"]", "5").contains("\"hasPendingRegistrationRequest\":true"))
    }

    /** The activity is internal to the app module: it is reached by name, with createIntent's extras. */
    private fun openPlugin(pageUrl: String): Activity {
        // asSubclass checks at run time that the loaded class is an Activity, so buildActivity
        // gets a typed class.
        val activityClass = Class.forName("com.m360.android.externalplugin.ui.ExternalPluginActivity").asSubclass(Activity::class.java)
        val intent = Intent(app, activityClass).putExtra("pathId", "pa-onboarding").putExtra("pageUrl", pageUrl)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Calls the bridge as the page's script does, through the activity's JavaScript interface; answers how the page's promise settles. */
    private fun bridge(webView: WebView, method: String, argsJson: String, callId: String): String {
        // AndroidBridgeNative is the name under which the activity registered its interface on the
        // WebView.
        val native = shadowOf(webView).getJavascriptInterface("AndroidBridgeNative")
        // The method is looked up with four String parameters and made accessible before the call.
        // It is then invoked with the interface name, method, JSON arguments and call id, as the
        // page's script passes them.
        native.javaClass.getDeclaredMethod("call", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, "pluginInterface", method, argsJson, callId)
        // The answer is evaluated later. Matching the settle prefix with this call id keeps the
        // wait from ending on an earlier call's script.
        awaitMain { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.Bridge.__settle(\"$callId\"") == true }
        return shadowOf(webView).lastEvaluatedJavascript
    }
}
