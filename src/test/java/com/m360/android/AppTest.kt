/*
 * Gives each Robolectric test a running StandInServer and an app whose API environment points at
 * it, then shuts both down. The order is fixed: the server starts when the test instance is built,
 * pointAppAtServer runs before each test, and stopAppAndServer runs after it. signIn and settle
 * are helpers for subclasses.
 */
package com.m360.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.stubs.server.StandInServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Base of the tests that run on the app's own wiring (M360Application, Dagger and Koin): starts
 * the stand-in server on a free port (on the default seed unless given another) and points the app at it. [signIn] logs in as a seeded user
 * (stubs/server/seed.json) through the app's own LoginWithPasswordInteractor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
abstract class AppTest(seed: Path = Path.of(StandInServer.DEFAULT_SEED)) {

    /**
     * Port 0 lets the server pick a free port. JUnit builds a new instance for every test, so each
     * test gets its own server.
     */
    protected val server: StandInServer = StandInServer.start(0, seed)

    protected val app: M360Application get() = RuntimeEnvironment.getApplication() as M360Application

    /** Also gives the device's network the internet capability the app checks (Robolectric's has none). */
    @Before
    fun pointAppAtServer() {
        SharedPreferencesApiEnvironmentRepository(app).setApiEnvironment(ApiEnvironment.Container(server.port()))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is set on whichever network is active, so the app's internet check
        // passes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stopAppAndServer() {
        // Koin's context is global; stopping it lets the next test's application start its own.
        stopKoin()
        server.stop()
    }

    protected fun signIn(login: String = ALICE, password: String = ALICE_PASSWORD): LoginWithPasswordInteractor.Response {
        // Resolved from the app's global Koin context, so login goes through the app's own wiring.
        val interactor: LoginWithPasswordInteractor = GlobalContext.get().get()
        return runBlocking { interactor.execute(login, password, isOnline = true) }
    }

    /** Lets the main looper run what network answers (on other threads) post to it. */
    protected fun settle(rounds: Int = 20) {
        // With the defaults, this idles the looper 20 times with 50 ms sleeps in between, about
        // one second in all.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Credentials of users in the default seed; signIn uses the first pair unless given another.
     */
    companion object {
        const val ALICE = "alice@northwind.example"
        const val ALICE_PASSWORD = "Welcome2024"
        const val BOB = "bob@northwind.example"
        const val BOB_PASSWORD = "Bob-secret-9"
    }
}
