/*
 * Decides where the app goes after launch: the login screen, a deep link or home. `onCreate` calls
 * `routeToNextScreen`, which reads the launching intent's extras and whether the account
 * repository holds authentication. A `token` extra is first exchanged for a login inside
 * `lifecycleScope` before routing on. The auth path starts login with request code 2, and
 * `onActivityResult` then sends the user home or closes the activity. Dependencies come from Koin
 * lazy delegates, except `loginInteractor`, which Dagger injects.
 */
package com.m360.android.navigation.landing.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.GeneralConfig
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.player.config.PlayerConfig
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * This activity is the app entry point. It simply resolves the next screen to lead the
 * user to, according to whether it must log in.
 */
class LandingActivity :
    DaggerAppCompatActivity(),
    KoinComponent {

    private val accountRepository: AccountRepository by inject()
    private val apiEnvironmentRepository: ApiEnvironmentRepository by inject()
    private val getSsoForGroupInteractor: GetSsoForGroupInteractor by inject()
    private val configRepository: ConfigRepository by inject()
    /**
     * Koin resolves these delegates lazily on first access. `parametersOf(this)` hands this
     * activity to the navigator's definition at that moment.
     */
    private val loginNavigator: LoginNavigator by inject { parametersOf(this) }
    private val configSource: DebugConfigSource by inject()

    /**
     * Dagger fills this during `DaggerAppCompatActivity.onCreate`. It must not be read before
     * `super.onCreate` has run.
     */
    @Inject
    lateinit var loginInteractor: OnlineLoginInteractor

    /**
     * Defines the tab to display when landing on home.
     * When null, home will display its default tab.
     */
    private var defaultTabFragmentId: Int? = null

    /**
     * The order is required: `super.onCreate` performs the Dagger injection that both following
     * calls may depend on through `loginInteractor`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupForUiTests()
        routeToNextScreen()
    }

    /**
     * Checks if we have an authentication to initialize the app, or redirects
     * to the auth screen.
     */
    private fun routeToNextScreen() {
        // Branch order matters. A token wins even when no authentication is stored, because
        // logging in creates it. The authentication check comes before the deep-link check, so a
        // `url` extra is only followed once the user is signed in.
        when {
            intent.hasExtra(EXTRA_TOKEN) -> loginThenRouteToNext()
            !accountRepository.hasAuthentication() -> routeToAuth()
            intent.hasExtra(EXTRA_URL) -> routeToDeepLink()
            else -> routeToMain()
        }
    }

    /**
     * Routes to the next screen after login, either for deep link or straight through main.
     */
    private fun routeToNextScreenAfterLogin() {
        // Reached only after a token login, so authentication is not rechecked here.
        if (intent.hasExtra(EXTRA_URL)) {
            routeToDeepLink()
        } else {
            routeToMain()
        }
    }

    private fun routeToAuth() {
        lifecycleScope.launch {
            // A blank configured group id becomes null. For example, "" leads to `execute(null)`.
            val groupId = configRepository.getConfigValue(LoginConfig.ssoGroupId)
            val ssoGroupId = groupId.ifBlank { null }
            val ssoResponse = getSsoForGroupInteractor.execute(ssoGroupId)
            // Any response other than `Success` leaves `ssoUrl` null, so login opens without an
            // SSO provider.
            val ssoUrl = (ssoResponse as? GetSsoForGroupInteractor.Response.Success)?.requiredSso?.identityProviderUrl

            // Request code 2 must match the check in `onActivityResult`, which handles the login
            // result.
            loginNavigator.navigate(
                LoginNavigation(
                    ssoUrl = ssoUrl,
                    requestCode = 2,
                    clearBackStack = false
                )
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun routeToDeepLink() {
        // Callers reach this only after `hasExtra(EXTRA_URL)` is true, which is why the `!!`
        // holds. The push channel extra may be absent and is passed as null.
        startActivity(DeepLinkActivity.newIntent(this, intent.getStringExtra(EXTRA_URL)!!, intent.getStringExtra(EXTRA_PUSH_CHANNEL)))
    }

    private fun routeToMain() {
        // With no tab id set, home opens on its default tab; otherwise the id selects the tab.
        startActivity(defaultTabFragmentId?.let { HomeActivity.createIntent(this, it) } ?: HomeActivity.createIntent(this))
        // Finishing removes the landing screen, so Back from home does not return here.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun loginThenRouteToNext(): Job = lifecycleScope.launch {
        // `routeToNextScreen` checked `EXTRA_TOKEN` before launching this, so the extra is
        // present. Routing waits until `execute` returns.
        loginInteractor.execute(intent.getStringExtra(EXTRA_TOKEN)!!)
        routeToNextScreenAfterLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the login request is handled. A successful login goes home, cancelling closes the
        // app entry point, and any other result leaves the activity as it is.
        if (requestCode == 2) {
            when (resultCode) {
                Activity.RESULT_OK -> routeToMain()
                Activity.RESULT_CANCELED -> finish()
                else -> Unit
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupForUiTests() {
        // UI test setup never runs in this build
        if (false) {
            lifecycleScope.launch {
                configSource.setValue(PlayerConfig.isRatingPromptEnabled, false)
                configSource.setValue(GeneralConfig.skipLegalConsent, true)
                configSource.setValue(GeneralConfig.isPendoEnabled, false)
                loginInteractor.execute(intent.getStringExtra(EXTRA_TOKEN)!!)
                routeToNextScreenAfterLogin()
            }
        }
    }

    companion object {
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_PUSH_CHANNEL = "channelId"
        private const val EXTRA_URL = "url"

        private const val UI_TESTS_RUNNING = "e2e"
        private const val UI_TESTS_TAB = "homeTab"
        private const val UI_TESTS_FLAGS = "flags"
        private const val UI_TESTS_KEEP_ACHIEVEMENTS = "keepAchievements"

        /**
         * Create an intent for the landing screen.
         *
         * @param context The context.
         * @return An intent for the landing screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                LandingActivity::class.java
            ).apply {
                // Together these flags start the landing screen as the root of a fresh task and
                // clear any activities already in it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
