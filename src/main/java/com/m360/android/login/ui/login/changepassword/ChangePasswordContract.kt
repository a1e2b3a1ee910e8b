/*
 * Splits the change password screen: a started presenter takes the validated passwords, the view
 * shows the model or its two kinds of error, and the flow controller opens the logged in screen.
 */
package com.m360.android.login.ui.login.changepassword

import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel

internal interface ChangePasswordContract {

    interface View {
        fun setUiModel(uiModel: ChangePasswordUiModel)
        fun showExplicitConsentError(error: String)
        fun showError(error: String)
    }

    interface FlowController {
        fun routeToLoggedScreen()
    }

    interface Presenter {
        fun start()
        fun onPasswordsValidated(input: ChangePasswordUserInput)
    }
}
