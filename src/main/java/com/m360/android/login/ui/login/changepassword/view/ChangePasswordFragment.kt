/*
 * Screen that reads the old, new and repeated passwords and the consent checkbox, hands them to
 * the presenter, and renders the ChangePasswordUiModel it returns. Koin injects the presenter with
 * this view, a flow controller and the fragment's lifecycleScope. Views are bound in onViewCreated
 * before presenter.start(), so no view callback can run earlier without hitting an uninitialized
 * lateinit field. Errors appear either inline under each field or in alert dialogs. On success the
 * host activity finishes with RESULT_OK.
 */
package com.m360.android.login.ui.login.changepassword.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.m360.android.login.R
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ChangePasswordFragment : Fragment(), ChangePasswordContract.View, KoinComponent {

    /**
     * Sets RESULT_OK on the hosting activity and finishes it, returning that result to whoever
     * started it. requireActivity throws if the fragment is no longer attached.
     */
    private val flowController = object : ChangePasswordContract.FlowController {
        override fun routeToLoggedScreen() {
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * by inject resolves lazily, on first use in onViewCreated. The parameters go in this order:
     * view, flow controller, lifecycleScope. The scope is cancelled when the fragment is
     * destroyed.
     */
    private val presenter: ChangePasswordContract.Presenter by inject {
        parametersOf(
            this@ChangePasswordFragment,
            flowController,
            lifecycleScope
        )
    }

    /**
     * These lateinit fields are filled in findViews. Reading any of them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var oldPasswordView: EditText
    private lateinit var oldPasswordErrorView: TextView
    private lateinit var newPasswordView: EditText
    private lateinit var newPasswordErrorView: TextView
    private lateinit var repeatNewPasswordView: EditText
    private lateinit var repeatNewPasswordErrorView: TextView
    private lateinit var legalConsentButton: CompoundButton
    private lateinit var confirmButton: Button
    private lateinit var cookiePolicyView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. setupView uses the fields bound by findViews, and start() may call
        // setUiModel, which needs every view bound.
        findViews(view)
        setupView(view)
        presenter.start()
    }

    private fun findViews(view: View) {
        oldPasswordView = view.findViewById(R.id.oldPassword)
        oldPasswordErrorView = view.findViewById(R.id.oldPasswordError)
        newPasswordView = view.findViewById(R.id.newPassword1)
        newPasswordErrorView = view.findViewById(R.id.newPassword1Error)
        repeatNewPasswordView = view.findViewById(R.id.newPassword2)
        repeatNewPasswordErrorView = view.findViewById(R.id.newPassword2Error)
        confirmButton = view.findViewById(R.id.confirm)
        legalConsentButton = view.findViewById(R.id.legalConsentButton)
        cookiePolicyView = view.findViewById(R.id.cookiePolicy)
    }

    private fun setupView(view: View) {
        bindShowPassword(view, R.id.showOldPassword, oldPasswordView)
        bindShowPassword(view, R.id.showNewPassword1, newPasswordView)
        bindShowPassword(view, R.id.showNewPassword2, repeatNewPasswordView)

        cookiePolicyView.setOnClickListener {
            // The link comes from a string resource, parsed as an intent URI with no flags.
            startActivity(Intent.parseUri(getString(R.string.account_creation_cookie_policy_ios_link), 0))
        }
        confirmButton.setOnClickListener { onConfirmButtonClick() }
        // Makes the links inside the consent message clickable
        legalConsentButton.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The RevealPasswordClickListener is attached as a touch listener, not a click listener, on
     * the button with showButtonId.
     */
    private fun bindShowPassword(view: View, showButtonId: Int, passwordView: EditText) {
        view.findViewById<View>(showButtonId).setOnTouchListener(RevealPasswordClickListener(passwordView))
    }

    /**
     * Sends the raw text of all three fields and the checkbox state, with no trimming or checks
     * here. All validation is left to onPasswordsValidated.
     */
    private fun onConfirmButtonClick() {
        val oldPassword = oldPasswordView.text.toString()
        val newPassword1 = newPasswordView.text.toString()
        val newPassword2 = repeatNewPasswordView.text.toString()
        val legalConsent = legalConsentButton.isChecked
        val userInput = ChangePasswordUserInput(
            oldPassword,
            newPassword1,
            newPassword2,
            legalConsent
        )
        presenter.onPasswordsValidated(userInput)
    }

    /**
     * Redraws the whole model each time: the consent text, a confirm button disabled while
     * loading, and each error shown or hidden. Focus goes to the first erroring field from top to
     * bottom. For example, errors on both new-password fields focus the first new-password field.
     */
    override fun setUiModel(uiModel: ChangePasswordUiModel) {
        legalConsentButton.text = uiModel.consentMessage
        confirmButton.isEnabled = !uiModel.isLoading
        setErrorText(oldPasswordErrorView, uiModel.oldPasswordError)
        setErrorText(newPasswordErrorView, uiModel.newPasswordError)
        setErrorText(repeatNewPasswordErrorView, uiModel.repeatNewPasswordError)

        when {
            uiModel.oldPasswordError != null -> oldPasswordView.requestFocus()
            uiModel.newPasswordError != null -> newPasswordView.requestFocus()
            uiModel.repeatNewPasswordError != null -> repeatNewPasswordView.requestFocus()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error view's space, so the layout does not jump when
     * errors appear or clear.
     */
    private fun setErrorText(errorView: TextView, errorText: String?) {
        errorView.text = errorText
        errorView.visibility = if (errorText == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The OK handler is empty because the button already closes the dialog. Any dismissal, by OK
     * or by back, calls presenter.start() again.
     */
    override fun showExplicitConsentError(error: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(error)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { presenter.start() }
            .show()
    }

    /**
     * newInstance takes no arguments, so the fragment has no bundle to restore.
     */
    object Factory {

        fun newInstance(): ChangePasswordFragment = ChangePasswordFragment()
    }

    /**
     * Unlike the consent dialog, dismissing this one does not restart the presenter.
     */
    override fun showError(error: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(error)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }
}
