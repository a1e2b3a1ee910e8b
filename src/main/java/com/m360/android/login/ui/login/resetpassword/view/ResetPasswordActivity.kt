/*
 * Hosts the reset-password screen: the companion's intent carries a login and an error flag,
 * onCreate reads them on first creation and puts a ResetPasswordFragment built from them into the
 * container, and routeToPasswordScreen hands control to the login navigator.
 */
package com.m360.android.login.ui.login.resetpassword.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.login.R
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ResetPasswordActivity : AppCompatActivity(), ResetPasswordContract.FlowController, KoinComponent {

    /**
     * Koin resolves the navigator lazily on first use and passes this activity as its parameter.
     */
    private val navigator: LoginNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password_activity)
        // A recreated activity keeps its fragment and what was typed in it.
        if (savedInstanceState != null) return
        val showResetLinkError = intent.getBooleanExtra(ARG_SHOW_RESET_LINK_ERROR, false)
        // A missing login extra becomes an empty string, the same as newIntent's default.
        val login = intent.getStringExtra(ARG_LOGIN) ?: ""

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val resetLoginFragment = ResetPasswordFragment.Factory.newInstance(showResetLinkError, login)
        // replace leaves only this fragment in the container, stored under the tag defined below.
        transaction.replace(R.id.fragment_container, resetLoginFragment, RST_PWD_FRAGMENT_TAG)
        transaction.commit()
    }

    override fun routeToPasswordScreen() {
        navigator.navigate(LoginNavigation())
    }

    companion object {

        private const val RST_PWD_FRAGMENT_TAG = "rst_pwd_fragment_tag"
        private const val ARG_LOGIN = "login"
        private const val ARG_SHOW_RESET_LINK_ERROR = "showResetLinkError"

        /**
         * These keys must match the ones onCreate reads, and login defaults to empty when a caller
         * passes only the error flag.
         */
        fun newIntent(context: Context, showResetLinkError: Boolean, login: String = ""): Intent = Intent(context, ResetPasswordActivity::class.java)
            .putExtra(ARG_SHOW_RESET_LINK_ERROR, showResetLinkError)
            .putExtra(ARG_LOGIN, login)
    }
}
