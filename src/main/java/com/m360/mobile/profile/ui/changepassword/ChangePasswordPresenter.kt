/*
 * Drives a change-password screen. start looks up whether password restrictions apply, and each
 * attempt is first checked locally, then sent to the server only if the check passes. Screen state
 * is a loading flag plus at most one error aimed at a field, and it lives in a StateFlow. A
 * successful change is announced through a separate navigation SharedFlow. The restriction flag
 * set by start feeds every later input check, so start should run before attempts for the fetched
 * value to take effect.
 */
package com.m360.mobile.profile.ui.changepassword

import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker.Error.PasswordDontMatch
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker.Error.TooShort
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker.Error.TooSimple
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker.Result.Failure
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker.Result.Success
import com.m360.mobile.login.core.interactor.GetPasswordRestrictionInteractor
import com.m360.mobile.login.ui.ChangePasswordCheckerMapper
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel.Error.ConfirmPasswordError
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel.Error.CurrentPasswordError
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel.Error.NewPasswordError
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel.Error.OtherError
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating to the given scope makes every launch here run in, and be cancelled with, that scope.
 */
class ChangePasswordPresenter(
    scope: CoroutineScope,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val passwordRestrictionInteractor: GetPasswordRestrictionInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val changePasswordInputChecker: ChangePasswordInputChecker,
    private val changePasswordCheckerMapper: ChangePasswordCheckerMapper
) : CoroutineScope by scope {

    /**
     * The screen starts not loading and without an error.
     */
    private val _uiModel = MutableStateFlow(ChangePasswordUiModel(false, null))
    val uiModel = _uiModel as StateFlow<ChangePasswordUiModel>

    /**
     * With no replay configured, the quit signal reaches only collectors that are subscribed when
     * it is emitted.
     */
    private val _navigation = MutableSharedFlow<QuitChangePassword>()
    val navigation = _navigation as SharedFlow<QuitChangePassword>

    /**
     * Defaults to true, so inputs are held to the restricted rules while the lookup is pending or
     * if it fails.
     */
    private var hasPasswordRestriction = true

    fun start() {
        // Loading is raised before the coroutine starts and cleared after the lookup, whatever its
        // outcome.
        _uiModel.update { it.copy(isLoading = true) }
        launch {
            // Any response other than Success leaves the flag at its previous value.
            when (val response = passwordRestrictionInteractor.execute()) {
                is GetPasswordRestrictionInteractor.Response.Success -> hasPasswordRestriction = response.hasPasswordRestriction
                else -> {
                    // No Op
                }
            }
            _uiModel.update { it.copy(isLoading = false) }
        }
    }

    fun attemptChangePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        launch {
            // Validation reads the restriction flag as it stands at this moment; only a Success
            // result leads to the server call.
            val result = changePasswordInputChecker.check(newPassword, confirmPassword, hasPasswordRestriction)
            when (result) {
                is Failure -> displayError(result)
                is Success -> sendChangePassword(currentPassword, newPassword)
            }
        }
    }

    private suspend fun sendChangePassword(
        currentPassword: String,
        newPassword: String
    ) {
        // Clearing the error here removes any earlier message while the request is in flight.
        _uiModel.value = _uiModel.value.copy(isLoading = true, error = null)
        val request = ChangePasswordInteractor.Request(currentPassword, newPassword)
        val response = changePasswordInteractor.changePassword(request)
        _uiModel.value = _uiModel.value.copy(isLoading = false, error = null)
        when (response) {
            is ChangePasswordInteractor.Response.Success -> {
                _navigation.emit(QuitChangePassword)
            }

            else -> {
                // Only non-success responses reach this branch, so the Success case of
                // toErrorUiModel is never hit from here.
                val errorUiModel = response.toErrorUiModel()
                _uiModel.value = _uiModel.value.copy(isLoading = false, error = errorUiModel)
            }
        }
    }


    private fun displayError(failure: Failure) {
        // If the mapper gives no text, the method returns early and leaves the current state
        // unchanged, including any earlier error.
        val error = changePasswordCheckerMapper.getPasswordErrorText(failure) ?: return
        // Length and complexity failures go to the new-password field, and a mismatch goes to the
        // confirmation field.
        val newError = when (failure.error) {
            is TooShort,
            is TooSimple -> NewPasswordError(error)

            is PasswordDontMatch -> ConfirmPasswordError(error)
        }
        _uiModel.value = _uiModel.value.copy(isLoading = false, error = newError)
    }

    /**
     * Known server rejections become field-specific errors with localized strings, while generic
     * failures get their description from the shared error mapper.
     */
    private fun ChangePasswordInteractor.Response.toErrorUiModel(): ChangePasswordUiModel.Error = when (this) {
        ChangePasswordInteractor.Response.WrongCurrentPassword -> CurrentPasswordError(Strings["error_incorrect_password"])
        ChangePasswordInteractor.Response.InvalidNewPassword -> NewPasswordError(Strings["error_invalid_password"])
        ChangePasswordInteractor.Response.ReusedPassword -> NewPasswordError(Strings["prompt_reused_password"])
        is ChangePasswordInteractor.Response.Failure -> OtherError(errorUiModelMapper.mapError(error).errorDescription)
        is ChangePasswordInteractor.Response.Success -> throw IllegalArgumentException("This is no error for success :)")
    }
}
