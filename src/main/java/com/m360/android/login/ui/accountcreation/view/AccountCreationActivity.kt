/*
 * Runs the account-creation screen. It binds the form views, sends the typed first name, last name
 * and password to an injected presenter, and draws whatever the presenter sends back through
 * setUiModel, showError, the SSO alert and the routing callbacks. The activity passes itself
 * twice, plus its lifecycleScope, as Koin parameters for the presenter, so the presenter can call
 * back into it. In onCreate the views must be found and wired before presenter.start runs. The
 * start params travel as an intent extra that newIntent writes and the generic extra helper reads
 * back.
 */
package com.m360.android.login.ui.accountcreation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.m360.android.login.R
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.util.Id

import java.io.Serializable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class AccountCreationActivity : AppCompatActivity(), AccountCreationContract.View,
    AccountCreationContract.FlowController, KoinComponent {

    private lateinit var firstNameView: EditText
    private lateinit var firstNameErrorView: TextView
    private lateinit var lastNameView: EditText
    private lateinit var lastNameErrorView: TextView
    private lateinit var passwordView: EditText
    private lateinit var passwordErrorView: TextView
    private lateinit var confirmButton: Button
    private lateinit var showPasswordView: View
    private lateinit var cookiePolicyView: View

    /**
     * Koin resolves this lazily on first access, which is the presenter.start call in onCreate;
     * work launched in the passed lifecycleScope is cancelled when the activity is destroyed.
     */
    private val presenter: AccountCreationContract.Presenter by inject {
        parametersOf(
            this,
            lifecycleScope,
            this
        )
    }
    private val flowController: LoginFlowController by inject()
    private val loginNavigator: LoginNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_creation)

        // This must come before setupView and presenter.start, since both read lateinit view
        // fields, and reading one before it is set throws UninitializedPropertyAccessException.
        findViews()
        setupView()

        // Uses the same key newIntent writes under; extra chooses its Parcelable or Serializable
        // branch from the type of AccountCreationParams.
        val params = extra<AccountCreationParams>(PARAM_INTENT)
        presenter.start(params)
    }

    private fun findViews() {
        firstNameView = findViewById(R.id.firstName)
        firstNameErrorView = findViewById(R.id.firstNameError)
        lastNameView = findViewById(R.id.lastName)
        lastNameErrorView = findViewById(R.id.lastNameError)
        passwordView = findViewById(R.id.password)
        passwordErrorView = findViewById(R.id.passwordError)
        confirmButton = findViewById(R.id.confirm)
        showPasswordView = findViewById(R.id.showPassword)
        cookiePolicyView = findViewById(R.id.cookiePolicy)
    }

    private fun setupView() {
        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))

        // Each tap sends a fresh snapshot of all three fields with no local checks; per-field
        // errors come back through setUiModel.
        confirmButton.setOnClickListener {
            presenter.onConfirm(
                AccountCreationInput(
                    firstName = firstNameView.text(),
                    lastName = lastNameView.text(),
                    password = passwordView.text()
                )
            )
        }

        cookiePolicyView.setOnClickListener {
            // The link string is parsed into an Intent and started as a separate activity, so this
            // screen stays on the back stack.
            startActivity(Intent.parseUri(getString(R.string.account_creation_cookie_policy_ios_link), 0))
        }
    }

    /**
     * Turns the EditText's Editable into a plain String snapshot for AccountCreationInput.
     */
    private fun EditText.text(): String = this.text.toString()

    /**
     * While isLoading is true, every input and the confirm button are disabled, so the form can't
     * be edited or submitted again until the presenter clears the flag.
     */
    override fun setUiModel(uiModel: AccountCreationUiModel) {
        firstNameView.isEnabled = !uiModel.isLoading
        lastNameView.isEnabled = !uiModel.isLoading
        passwordView.isEnabled = !uiModel.isLoading
        confirmButton.isEnabled = !uiModel.isLoading

        setError(firstNameErrorView, uiModel.firstNameError)
        setError(lastNameErrorView, uiModel.lastNameError)
        setError(passwordErrorView, uiModel.passwordError)
    }

    /**
     * A null error hides the label with INVISIBLE rather than GONE, so the label keeps its space
     * and the form doesn't shift when errors come and go.
     */
    private fun setError(errorTextView: TextView, error: String?) {
        errorTextView.text = error
        errorTextView.visibility = if (error == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The given error becomes the dialog title, and the generic alert_error string is the body.
     */
    override fun showError(error: String) {
        AlertDialog.Builder(this)
            .setTitle(error)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The dismiss listener fires for the OK button and for any other way of closing, so
     * onSsoRedirectionConfirmed is always reached once the alert goes away.
     */
    override fun showSsoRedirectionAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.account_creation_forced_sso)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { presenter.onSsoRedirectionConfirmed() }
            .show()
    }

    override fun routeToMain() {
        flowController.routeToMain(this)
        // Finishing after routing removes the form from the back stack, so Back from main does not
        // return here.
        finish()
    }

    override fun routeToSSo(url: String) {
        // Unlike routeToMain, this leaves the activity open while the navigator handles the URL.
        loginNavigator.navigate(LoginNavigation(url))
    }

    companion object Factory {
        private const val PARAM_INTENT = "param_intent"

        /**
         * Callers should build the launch intent here so the extra key always matches the one
         * onCreate reads.
         */
        fun newIntent(context: Context, params: AccountCreationParams): Intent {
            return Intent(context, AccountCreationActivity::class.java)
                .putExtra(PARAM_INTENT, params)
        }
    }
}

// Reads a required intent extra, picking the getter from the requested type.
private inline fun <reified T> Activity.extra(key: String): T = when {
    // A missing primitive extra yields a default (false, MIN_VALUE or NaN) rather than an error.
    T::class == Boolean::class -> intent.getBooleanExtra(key, false) as T
    T::class == Int::class -> intent.getIntExtra(key, Int.MIN_VALUE) as T
    T::class == Long::class -> intent.getLongExtra(key, Long.MIN_VALUE) as T
    T::class == Float::class -> intent.getFloatExtra(key, Float.NaN) as T
    T::class == Double::class -> intent.getDoubleExtra(key, Double.NaN) as T
    T::class == String::class -> intent.getStringExtra(key) as T
    // The String extra is wrapped in an Id, and the !! throws NullPointerException if the key is
    // absent.
    T::class == Id::class -> Id<Any>(intent.getStringExtra(key)!!) as T
    // Parcelable is checked before Serializable, so a type that implements both is read as
    // Parcelable.
    Parcelable::class.java.isAssignableFrom(T::class.java) -> intent.getParcelableExtra<Parcelable>(key) as T
    Serializable::class.java.isAssignableFrom(T::class.java) -> intent.getSerializableExtra(key) as T
    else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
}
