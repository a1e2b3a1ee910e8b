/*
 * Hosts the password step of login as a passive view that forwards user actions to an injected
 * presenter and redraws itself from each PasswordUiModel it is handed. On view creation it binds
 * its widgets, wires listeners, then starts the presenter. The presenter drives the screen through
 * setUiModel and showError, and the fragment calls back into it on back, submit,
 * forgotten-password and SSO taps.
 */
package com.m360.android.login.ui.login.password.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.login.R
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener
import com.m360.mobile.account.core.entity.Sso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class PasswordFragment : Fragment(), PasswordContract.View, KoinComponent {

    private lateinit var offlineDescriptionView: View
    private lateinit var mailView: TextView
    private lateinit var backButton: View
    private lateinit var passwordView: EditText
    private lateinit var showPasswordView: View
    private lateinit var passwordErrorView: TextView
    private lateinit var signInButton: Button
    private lateinit var ssoButtonsContainer: ViewGroup
    private lateinit var passwordForgottenView: View
    private lateinit var loadingView: View


    /**
     * Resolved lazily by Koin on first access, which happens in onViewCreated or a later click.
     * Because requireActivity() throws when the fragment is detached, the first access must come
     * while it is attached.
     */
    private val presenter: PasswordContract.Presenter by inject {
        parametersOf(this, requireActivity(), lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initViews()
        // Must stay after findViews and initViews, since start may call setUiModel right away, and
        // reading any lateinit view before findViews throws UninitializedPropertyAccessException.
        presenter.start()
    }

    private fun findViews(view: View) {
        offlineDescriptionView = view.findViewById(R.id.offlineDescription)
        mailView = view.findViewById(R.id.email)
        backButton = view.findViewById(R.id.back)
        passwordView = view.findViewById(R.id.password_field)
        showPasswordView = view.findViewById(R.id.showPassword)
        passwordErrorView = view.findViewById(R.id.passwordError)
        signInButton = view.findViewById(R.id.button_next)
        ssoButtonsContainer = view.findViewById(R.id.ssoButtonsContainer)
        passwordForgottenView = view.findViewById(R.id.passwordForgotten)
        loadingView = view.findViewById(R.id.loading)
    }

    private fun initViews() {
        backButton.setOnClickListener { presenter.onBackButtonClick() }
        // A touch listener, not a click listener, is installed, and it is given the password field
        // it acts on.
        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))
        signInButton.setOnClickListener { validatePassword() }
        passwordForgottenView.setOnClickListener { presenter.onForgottenPasswordButtonClick() }

        // Action id and key event are ignored, so any keyboard action submits the field; returning
        // true marks the action as handled.
        passwordView.setOnEditorActionListener { _, _, _ ->
            validatePassword()
            return@setOnEditorActionListener true
        }

        passwordView.requestFocus()
    }

    private fun validatePassword() {
        presenter.onPasswordValidated(passwordView.text.toString())
    }

    override fun setUiModel(uiModel: PasswordUiModel) {
        setOffLineLook(uiModel.isOffline)
        mailView.text = uiModel.mail
        passwordErrorView.text = uiModel.passwordError
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when an error appears or clears.
        passwordErrorView.visibility = if (uiModel.passwordError == null) View.INVISIBLE else View.VISIBLE
        setSsos(uiModel.ssos)
        loadingView.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE
    }

    private fun setOffLineLook(offLineLook: Boolean) {
        if (offLineLook) {
            offlineDescriptionView.visibility = View.VISIBLE
            signInButton.setText(R.string.log_in_offline)
        } else {
            offlineDescriptionView.visibility = View.INVISIBLE
            signInButton.setText(R.string.log_in)
        }
    }

    private fun setSsos(ssos: List<Sso>) {
        // Returns without touching the buttons when the fragment has no context, so old SSO
        // buttons stay as they were.
        val context = context ?: return
        val inflater = LayoutInflater.from(context)
        // Clearing first makes repeated setUiModel calls rebuild rather than append; an empty list
        // leaves no buttons.
        ssoButtonsContainer.removeAllViews()
        for (sso in ssos) {
            // Inflated without attaching and added below; the cast requires the layout's root to
            // be a TextView.
            val view = inflater.inflate(R.layout.view_sso_button, ssoButtonsContainer, false) as TextView
            view.text = getString(R.string.log_in_sso, sso.groupName)
            // Each button's lambda captures its own loop item, so a tap reports that button's Sso.
            view.setOnClickListener { presenter.onSsoSelected(sso) }
            ssoButtonsContainer.addView(view)
        }
    }

    override fun showError(error: String) {
        // The OK handler is empty, so tapping it only dismisses the dialog.
        AlertDialog.Builder(context).setMessage(error).setPositiveButton(android.R.string.ok) { _, _ ->
        }.show()
    }

    companion object {
        fun newInstance(): PasswordFragment = PasswordFragment()
    }
}
