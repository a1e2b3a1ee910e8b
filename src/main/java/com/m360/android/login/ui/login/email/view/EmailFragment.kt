/*
 * Renders the login email step and forwards what the user does there to an EmailPresenter. The
 * presenter's uiModel flow is collected into setUiModel, which redraws the email text,
 * suggestions, SSO section, loading state and error popup. Typing, the next button, the keyboard
 * action and picking a suggestion all go back to the presenter as events. Two navigation flows ask
 * the hosting LoginActivity to open the password or SSO screen. The binding is inflated in
 * onCreateView and the views are set up in onViewCreated before the presenter starts.
 */
package com.m360.android.login.ui.login.email.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.login.R
import com.m360.android.login.databinding.EmailFragmentBinding
import com.m360.android.login.databinding.ViewSsoButtonBinding
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.android.login.ui.login.email.presenter.EmailPresenter
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.config.LoginConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class EmailFragment : Fragment(), Popup.Listener, KoinComponent {

    private lateinit var binding: EmailFragmentBinding

    /**
     * Passes startBinding one collector for uiModel and two navigation collectors. The navigation
     * collectors cast requireActivity() to LoginActivity, so this fragment must be hosted by that
     * activity or the cast throws.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<EmailPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
    ).also {
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            null,
            listOf(
                { passwordNavigation.collect { (requireActivity() as LoginActivity).routeToPasswordScreen() } },
                { ssoLoginNavigation.collect { (requireActivity() as LoginActivity).routeToSsoLoginScreen(it.sso) } },
            )
        )
    }
    private val analytics by inject<FeatureAnalytics>()
    /**
     * The delegate is built from requireContext(), so it must first be read while the fragment is
     * attached, as initViews does.
     */
    private val debugDelegate by inject<EmailFragmentDebugDelegate> { parametersOf(requireContext()) }
    private val configRepository by inject<ConfigRepository>()

    private lateinit var emailAdapter: ArrayAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the presenter starts, so the lateinit emailAdapter that
        // setUiModel fills already exists.
        initViews()
        presenter.start()
        analytics.onChangeApp(ChangeAppHashApp.LOGIN)
    }

    private fun initViews() = with(binding) {
        nextButton.setOnClickListener { validateEmail() }

        selfRegistrationButton.apply {
            setOnClickListener { presenter.onSelfRegistration() }
            isVisible = configRepository.getConfigValue(LoginConfig.isSelfRegistrationVisible)
        }

        // Starts with an empty list; setUiModel replaces its contents with the presenter's
        // emailList on every update.
        emailAdapter = ArrayAdapter(
            emailField.context,
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf()
        )
        emailField.apply {
            requestFocus()
            setAdapter(emailAdapter)
            // Choosing a suggestion submits it at once. The editor-action listener returns true,
            // which consumes the keyboard action.
            setOnItemClickListener { _, _, _, _ -> validateEmail() }
            setOnEditorActionListener { _, _, _, ->
                validateEmail()
                true
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reports the full current text on every change, with a null sequence sent as
                    // an empty string.
                    presenter.onEmailChanged(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        debugButton.isInvisible = !debugDelegate.isDebugSettingsAvailable

        debugButton.setOnClickListener {
            startActivity(debugDelegate.debugSettingsIntent)
        }
    }

    private fun validateEmail() {
        val email = binding.emailField.text.trim().toString()
        presenter.onEmailValidated(email)
    }

    private fun setUiModel(uiModel: EmailUiModel) {
        setSsoSection(uiModel.ssoSection)

        // setText fires the TextWatcher, which calls onEmailChanged again and moves the cursor.
        // Writing only on a real difference keeps the user's typing from being echoed back and
        // replaced.
        if (binding.emailField.text.toString() != uiModel.email) {
            binding.emailField.setText(uiModel.email)
        }

        emailAdapter.apply {
            clear()
            addAll(uiModel.emailList)
        }

        binding.emailErrorView.apply {
            text = uiModel.emailError
            // The error view is made invisible rather than gone, so it keeps its space and the
            // layout does not jump when an error appears.
            isInvisible = uiModel.emailError == null
        }

        binding.loadingView.isVisible = uiModel.isLoading
        // Focus is dropped while loading and restored afterwards.
        if (uiModel.isLoading) {
            binding.emailField.clearFocus()
        } else {
            binding.emailField.requestFocus()
        }

        // Runs last; a null error leaves the screen as it is and shows no popup.
        setError(uiModel.error)
    }

    private fun setSsoSection(ssoSection: EmailUiModel.SsoSection?) {
        // A null section empties the buttons and hides the SSO title, the separator and the email
        // title together.
        setSsoButtons(ssoSection?.buttons ?: emptyList())
        binding.ssoLoginTitle.text = ssoSection?.title
        binding.ssoLoginTitle.isVisible = ssoSection != null
        binding.emailLoginSeparator.isVisible = ssoSection != null
        binding.emailLoginTitle.isVisible = ssoSection != null
    }

    private fun setSsoButtons(ssoButtons: List<EmailUiModel.SsoButton>) {
        // When the fragment is detached there is no context, so the buttons are left as they were.
        val inflater = context?.let { LayoutInflater.from(it) } ?: return
        // The old buttons are removed first, so repeated updates don't stack duplicates.
        binding.ssoButtonsContainer.removeAllViews()
        binding.ssoButtonsContainer.isVisible = ssoButtons.isNotEmpty()
        ssoButtons.forEach { binding.ssoButtonsContainer.addView(buildSsoButton(inflater, it)) }
    }

    private fun buildSsoButton(inflater: LayoutInflater, sso: EmailUiModel.SsoButton): View {
        // The item is inflated with the container only for layout parameters; the caller adds the
        // returned button itself.
        val itemBinding = ViewSsoButtonBinding.inflate(inflater, binding.ssoButtonsContainer, false)
        itemBinding.button.apply {
            text = sso.text
            // Only the button's groupId reaches the presenter.
            setOnClickListener { presenter.onSsoSelected(sso.groupId) }
        }

        return itemBinding.button
    }

    private fun setError(error: String?) {
        if (error == null) return

        Popup.safeShow(
            targetFragment = this, model = PopupUiModel(
                iconResourceId = R.drawable.ic_popup_error,
                title = error,
                requestCode = POPUP_REQUEST_ERROR
            ),
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Only the error popup's request code reports a dismissal to the presenter; other results
        // are ignored.
        if (requestCode == POPUP_REQUEST_ERROR) presenter.onErrorDismiss()
    }

    companion object {
        private const val POPUP_REQUEST_ERROR = 1

        fun newInstance(): EmailFragment = EmailFragment()
    }
}
