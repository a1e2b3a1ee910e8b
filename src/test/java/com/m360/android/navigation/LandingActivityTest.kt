/*
 * Obtains a token straight from the server's login endpoint over HttpURLConnection and hands it to
 * Landing as an intent extra. It then pumps the main looper until Landing starts an activity. The
 * test checks that Home was started and that the account repository in the global Koin holds that
 * same token.
 */
package com.m360.android.navigation

import android.os.Looper
import com.m360.android.AppTest
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The launcher on the app's wiring against the stand-in server: with a token extra it logs in with
 * it and opens Home (logged out it opens login: see LoginAppTest).
 */
class LandingActivityTest : AppTest() {

    @Test
    fun `with a token, Landing logs in and opens Home`() {
        val token = login()
        // The token goes in under the extra named token on Landing's own intent.
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.newIntent(app).putExtra("token", token))
            .setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper every 50 ms, until an activity start has
        // been recorded.
        while (shadowOf(landing).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(HomeActivity::class.java.name, shadowOf(landing).nextStartedActivity?.component?.className)
        // The stored authentication must carry the very token passed in.
        assertEquals(token, GlobalContext.get().get<AccountRepository>().getAuthentication()?.token)
    }

    /** A token of alice's, as a link or the web app would hand it over. */
    private fun login(): String {
        // A plain HTTP POST outside the app's own client, so the token exists before the app sees
        // it.
        val connection = URL("http://localhost:${server.port()}/api/auth/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            // Sends the seeded account's mail and password, with rememberMe set to true.
            it.write("""{"email":"$ALICE","password":"$ALICE_PASSWORD","rememberMe":true}""".toByteArray())
        }
        val body = connection.inputStream.bufferedReader().readText()
        // Takes the first string value of a token key anywhere in the body; the !! fails the test
        // if none is found.
        return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }
}
