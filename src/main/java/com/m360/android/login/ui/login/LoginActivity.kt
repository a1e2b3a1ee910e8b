/*
 * Hosts the login steps as fragments in one frame, swapped by the flow controller callbacks of the
 * password and reset password steps, while navigator handles the routes that leave it. onCreate
 * picks the first fragment from the intent extras: the reset step when the invalid link flag is
 * present, else the email step. It also opens the SSO url extra at once when present. Only later
 * steps go on the back stack, so back from them returns to the step below.
 */
package com.m360.android.login.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.databinding.ActivityLoginBinding
import com.m360.android.login.navigation.ActivityLoginCommonNavigator
import com.m360.android.login.ui.login.email.view.EmailFragment
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.view.PasswordFragment
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.login.navigation.LoginCommonNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The legacy login: the email step, then the password step, or the SSO of the email. The reset
 * password step is hosted here too. Logged in, the result is RESULT_OK.
 */
class LoginActivity : AppCompatActivity(), PasswordContract.FlowController, ResetPasswordContract.FlowController,
    KoinComponent {

    /**
     * Built with the activity, since it registers for the change password result.
     */
    private val navigator = ActivityLoginCommonNavigator(this)
    /**
     * Gives the current user's email to the change password and reset steps; a missing one becomes
     * an empty string.
     */
    private val authRepository: AuthRepository by inject()
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity keeps its fragments.
        if (savedInstanceState != null) return

        // Only the presence of the extra is checked here; its boolean value decides whether the
        // reset step shows the invalid link error.
        if (intent.hasExtra(EXTRA_SHOW_INVALID_LINK_ERROR)) {
            showFragment(ResetPasswordFragment.newInstance(intent.getBooleanExtra(EXTRA_SHOW_INVALID_LINK_ERROR, false), ""), false)
        } else {
            showFragment(EmailFragment.newInstance(), false)
        }
        // newIntent writes the extra even when null; getStringExtra then returns null and nothing
        // is opened.
        intent.getStringExtra(EXTRA_SSO_URL)?.let { navigator.navigate(LoginCommonNavigation.RouteToSso(it)) }
    }

    override fun routeToPasswordScreen() {
        // Leaving the reset step returns to the password step below it.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) is ResetPasswordFragment &&
            supportFragmentManager.backStackEntryCount > 0
        ) {
            supportFragmentManager.popBackStack()
        } else {
            // Otherwise the password step goes on top, and back returns to the step under it.
            showFragment(PasswordFragment.newInstance(), true)
        }
    }

    override fun routeToSsoLoginScreen(sso: Sso) {
        navigator.navigate(LoginCommonNavigation.RouteToSso(sso.identityProviderUrl))
    }

    override fun routeToEmailScreen() {
        // The email step is the first one: going back to it drops the steps above it.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Opened from a reset link, the step under the others is the reset step, not the email step.
        if (supportFragmentManager.backStackEntryCount == 0 || intent.hasExtra(EXTRA_SHOW_INVALID_LINK_ERROR)) {
            showFragment(EmailFragment.newInstance(), false)
        }
    }

    override fun routeToLoggedScreen() {
        navigator.navigate(LoginCommonNavigation.RouteToLoggedIn)
    }

    override fun routeToChangePassword() {
        navigator.navigate(LoginCommonNavigation.RouteToRefreshPassword(authRepository.currentUserEmail.orEmpty()))
    }

    override fun routeToForgottenPasswordScreen() {
        // Opened from the password step, the reset step shows no invalid link error and is
        // prefilled with the current email; being on the back stack, it is what
        // routeToPasswordScreen pops.
        showFragment(ResetPasswordFragment.newInstance(false, authRepository.currentUserEmail.orEmpty()), true)
    }

    /**
     * Replaces whatever fragment fills the frame; with addToBackStack the replaced one comes back
     * on back press or popBackStack.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.frameLayout.id, fragment)
            if (addToBackStack) addToBackStack(null)
            commit()
        }
    }

    companion object {
        private const val EXTRA_SSO_URL = "ssoUrl"
        private const val EXTRA_SHOW_INVALID_LINK_ERROR = "showInvalidLinkError"

        /**
         * A null ssoUrl opens the email step with no SSO.
         */
        fun newIntent(context: Context, ssoUrl: String?): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_SSO_URL, ssoUrl)

        /**
         * The flag is always written, so this intent always starts on the reset step, with or
         * without the invalid link error.
         */
        fun newResetPasswordIntent(activity: Activity, showInvalidLinkError: Boolean): Intent =
            Intent(activity, LoginActivity::class.java).putExtra(EXTRA_SHOW_INVALID_LINK_ERROR, showInvalidLinkError)
    }
}
