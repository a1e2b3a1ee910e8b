/*
 * Holds the state of the reset-password screen in a StateFlow and sends navigation through a
 * SharedFlow. start must be called with the link's token before onConfirm, because the token is
 * kept only by start. Edits update the two fields and the button. onConfirm runs the local check,
 * then calls the interactor in the presenter's scope and maps each response to a field error, a
 * screen error or a route to the logged-in screen.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInteractor
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker
import com.m360.mobile.login.navigation.LoginCommonNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the screen of a password reset link: the user types the new password twice, and a
 * success logs them in. The user is not logged in yet, so the company's password restriction is
 * unknown: only the platform checks it.
 */
class ChangeForgottenPasswordPresenter(
    coroutineScope: CoroutineScope,
    private val changeForgottenPasswordInteractor: ChangeForgottenPasswordInteractor,
    private val changePasswordInputChecker: ChangePasswordInputChecker,
    private val uiModelMapper: ChangeForgottenPasswordUiModelMapper,
) : CoroutineScope by coroutineScope {

    /**
     * Starts with empty fields and the button off; both fields must be non-empty to turn it on.
     */
    private val _uiModel = MutableStateFlow(
        ChangeForgottenPasswordUiModel(
            password1 = "",
            password2 = "",
            passwordError = null,
            isConfirmButtonEnabled = false,
            isLoading = false,
            error = null,
        )
    )
    val uiModel: StateFlow<ChangeForgottenPasswordUiModel> = _uiModel

    /**
     * Has no replay, so a route emitted while nothing collects is lost.
     */
    private val _navigation = MutableSharedFlow<LoginCommonNavigation>()
    val navigation: SharedFlow<LoginCommonNavigation> = _navigation

    /**
     * Stays empty until start is called; onConfirm sends whatever is stored here.
     */
    private var resetToken = ""

    fun start(resetToken: String) {
        this.resetToken = resetToken
    }

    fun onPassword1Changed(password: String) {
        // Any edit clears the field error and turns the button on only when both fields are
        // non-empty, e.g. typing "a" while password2 is empty keeps it off.
        _uiModel.update { it.copy(password1 = password, passwordError = null, isConfirmButtonEnabled = password.isNotEmpty() && it.password2.isNotEmpty()) }
    }

    fun onPassword2Changed(password: String) {
        _uiModel.update { it.copy(password2 = password, passwordError = null, isConfirmButtonEnabled = password.isNotEmpty() && it.password1.isNotEmpty()) }
    }

    fun onConfirm() {
        val password = _uiModel.value.password1
        // With the restriction off, only the basic strength check runs here; a stricter company
        // rule comes back from the platform as InvalidNewPassword.
        val result = changePasswordInputChecker.check(password, _uiModel.value.password2, hasPasswordRestriction = false)
        // A non-null text means the local check failed. It is shown, the button stays off until
        // the next edit, and no request is sent.
        uiModelMapper.getPasswordErrorText(result)?.let { error ->
            _uiModel.update { it.copy(passwordError = error, isConfirmButtonEnabled = false) }
            return
        }

        // Loading is set before launch so the screen shows it at once; every branch below clears
        // it.
        _uiModel.update { it.copy(isLoading = true) }
        launch {
            when (val response = changeForgottenPasswordInteractor.execute(resetToken, password)) {
                ChangeForgottenPasswordInteractor.Response.Success -> {
                    _uiModel.update { it.copy(isLoading = false) }
                    // The state is updated before emit, because emit can suspend until the
                    // collectors have received the route.
                    _navigation.emit(LoginCommonNavigation.RouteToLoggedIn)
                }

                // A bad token goes to error, which is shown in place of the form, because it is
                // not about the typed password.
                ChangeForgottenPasswordInteractor.Response.InvalidResetToken ->
                    _uiModel.update { it.copy(isLoading = false, error = uiModelMapper.getInvalidResetTokenError()) }

                // Reused and rejected passwords become field errors, shown the same way as the
                // local check's errors.
                ChangeForgottenPasswordInteractor.Response.ReusedPassword ->
                    _uiModel.update { it.copy(isLoading = false, passwordError = uiModelMapper.getReusedPasswordError()) }

                ChangeForgottenPasswordInteractor.Response.InvalidNewPassword ->
                    _uiModel.update { it.copy(isLoading = false, passwordError = uiModelMapper.getInvalidNewPasswordError()) }

                is ChangeForgottenPasswordInteractor.Response.Failure ->
                    _uiModel.update { it.copy(isLoading = false, error = uiModelMapper.getGenericError(response.error)) }
            }
        }
    }

    /**
     * Closes the error shown in place of the form.
     */
    fun onErrorDismissed() {
        // Only error is cleared; the fields and any field error stay as they are.
        _uiModel.update { it.copy(error = null) }
    }
}
