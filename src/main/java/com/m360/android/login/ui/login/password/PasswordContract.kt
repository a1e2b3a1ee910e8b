/*
 * Splits the password step of the login into a view, a presenter and a flow controller. The
 * presenter handles back, the password, forgotten password and a chosen SSO; the flow controller
 * leaves for the matching screen.
 */
package com.m360.android.login.ui.login.password

import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.mobile.account.core.entity.Sso

interface PasswordContract {

    interface View {
        fun setUiModel(uiModel: PasswordUiModel)
        fun showError(error: String)
    }

    interface FlowController {
        fun routeToEmailScreen()
        fun routeToLoggedScreen()
        fun routeToChangePassword()
        fun routeToForgottenPasswordScreen()
        fun routeToSsoLoginScreen(sso: Sso)
    }

    interface Presenter {
        fun start()
        fun onBackButtonClick()
        fun onPasswordValidated(password: String)
        fun onForgottenPasswordButtonClick()
        fun onSsoSelected(sso: Sso)
    }
}
