/*
 * Drives the reset step in the ui scope. start shows the login as the mail. Validating a mail
 * shows the loading model and asks the interactor in a coroutine, and the answer picks success, a
 * mail error or a general error.
 */
package com.m360.android.login.ui.login.resetpassword.presenter

import com.m360.android.login.R
import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.core.interactor.execute
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks for a reset link for the typed mail. Back and the success banner both lead to the login.
 */
internal class ResetPasswordPresenter(
    private val view: ResetPasswordContract.View,
    uiScope: CoroutineScope,
    private val flowController: ResetPasswordContract.FlowController,
    private val resetPasswordInteractor: ResetPasswordInteractor,
) : ResetPasswordContract.Presenter, CoroutineScope by uiScope {

    override fun start(login: String) {
        view.setUiModel(ResetPasswordUiModel(mail = login, mailErrorRes = null, isLoading = false))
    }

    override fun onBackButtonClick() {
        flowController.routeToPasswordScreen()
    }

    override fun onMailValidated(mail: String) {
        // Clears any earlier mail error while the request runs.
        view.setUiModel(ResetPasswordUiModel(mail = mail, mailErrorRes = null, isLoading = true))
        launch {
            when (val response = resetPasswordInteractor.execute(mail)) {
                ResetPasswordInteractor.Response.Success -> view.showResetPasswordSuccess()
                is ResetPasswordInteractor.Response.Failure -> when (response.error) {
                    // The model carries a string resource id, not the text itself.
                    ResetPasswordInteractor.Error.INVALID_MAIL ->
                        view.setUiModel(ResetPasswordUiModel(mail = mail, mailErrorRes = R.string.error_invalid_email, isLoading = false))

                    ResetPasswordInteractor.Error.UNKNOWN -> view.showError()
                }
            }
        }
    }

    override fun onSuccessConfirmationValidated() {
        flowController.routeToPasswordScreen()
    }
}
