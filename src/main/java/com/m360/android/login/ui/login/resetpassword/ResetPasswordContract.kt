/*
 * Splits the reset password step: a presenter started with the login to prefill sends the mail,
 * and its flow controller only returns to the password screen.
 */
package com.m360.android.login.ui.login.resetpassword

import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel

interface ResetPasswordContract {

    interface View {
        fun setUiModel(uiModel: ResetPasswordUiModel)
        fun showResetPasswordSuccess()
        fun showError()
    }

    interface FlowController {
        fun routeToPasswordScreen()
    }

    interface Presenter {
        fun start(login: String)
        fun onBackButtonClick()
        fun onMailValidated(mail: String)
        fun onSuccessConfirmationValidated()
    }
}
