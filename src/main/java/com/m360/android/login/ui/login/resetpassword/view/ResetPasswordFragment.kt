package com.m360.android.login.ui.login.resetpassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
import com.m360.android.login.ui.LoginColorCustomizer
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ResetPasswordFragment : Fragment(), ResetPasswordContract.View, KoinComponent {
    companion object Factory {
        private const val ARG_LOGIN = "login"
        private const val ARG_SHOW_RESET_LINK_ERROR = "showResetLinkError"
        fun newInstance(showResetLinkError: Boolean, login: String): ResetPasswordFragment = ResetPasswordFragment().apply {
            arguments = bundleOf(ARG_SHOW_RESET_LINK_ERROR to showResetLinkError, ARG_LOGIN to login)
        }
    }
    private val showResetLinkError: Boolean by argument(ARG_SHOW_RESET_LINK_ERROR)
    private val login: String by argument(ARG_LOGIN)

    internal val presenter: ResetPasswordContract.Presenter by inject {
        // Resolved lazily on first access, which happens in onViewCreated, after the fragment is
        // attached and requireActivity can succeed.
        parametersOf(this, lifecycleScope, requireActivity())
    }
    /**
     * Compose state, so writes from the presenter or from typing recompose ResetPasswordView.
     */
    internal var email: String by mutableStateOf("")

    /**
     * Starts true so the screen shows loading until the presenter sends its first ui model.
     */
    internal var isLoading: Boolean by mutableStateOf(true)
        private set

    internal var error: String? by mutableStateOf(null)
        private set

    internal var isSuccessBannerVisible: Boolean by mutableStateOf(false)
        private set

    internal var errorbannerMessage: String? by mutableStateOf(null)
        private set

    internal var isErrorBannerVisible: Boolean by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Set before setContent so the banner already shows on the first composition.
        if (showResetLinkError) {
            errorbannerMessage = getString(R.string.error_occurred)
            isErrorBannerVisible = true
        }
        setContent {
            M360Theme(customizer = LoginColorCustomizer(context)) {
                ResetPasswordView(
                    email = email,
                    backButtonClick = { presenter.onBackButtonClick() },
                    error = error,
                    isLoading = isLoading,
                    errorBannerMessage = errorbannerMessage,
                    hasErrorBanner = isErrorBannerVisible,
                    hasSuccessBanner = isSuccessBannerVisible,
                    onMailChanged = { email = it },
                    onValidateMailClicked = { presenter.onMailValidated(email) },
                    onGoToLoginClicked = { presenter.onSuccessConfirmationValidated() },
                    onDismissRequested = { isErrorBannerVisible = false }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only once the view exists, so the state it writes back is already read by the
        // composition.
        presenter.start(login)
    }

    override fun setUiModel(uiModel: ResetPasswordUiModel) {
        // Only fills the field while it is blank, so later presenter updates never overwrite what
        // the user has typed.
        if (email.isBlank()) email = uiModel.mail
        // A null resource clears any previous error.
        error = uiModel.mailErrorRes?.let { getString(it) }
        isLoading = uiModel.isLoading
    }

    override fun showResetPasswordSuccess() {
        isSuccessBannerVisible = true
        isLoading = false
    }

    override fun showError() {
        errorbannerMessage = null
        isErrorBannerVisible = true
        isLoading = false
    }
}
