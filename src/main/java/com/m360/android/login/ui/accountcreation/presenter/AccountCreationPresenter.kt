/*
 * Validates the form on confirm, then creates the account through the account API with the params
 * kept by start. It answers with an error, an SSO alert or a login. The SSO url of the answer
 * waits in a field until the user confirms the alert, so start must run before onConfirm, and
 * onConfirm before onSsoRedirectionConfirmed.
 */
package com.m360.android.login.ui.accountcreation.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import com.m360.mobile.account.core.interactor.PasswordInputChecker
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.m360.mobile.account.core.entity.AccountCreationInput as ApiInput
import com.m360.mobile.account.core.entity.AccountCreationParams as ApiParams

/**
 * Creates the account of an invitation link, then logs in with the token the platform answers
 * with. A company that forces SSO answers with its SSO url instead, shown after an alert.
 */
internal class AccountCreationPresenter(
    private val view: AccountCreationContract.View,
    uiScope: CoroutineScope,
    private val flowController: AccountCreationContract.FlowController,
    private val accountApi: AccountApi,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val resources: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) : AccountCreationContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set by start and read inside the onConfirm coroutine, so confirming before start throws an
     * uninitialized property error.
     */
    private lateinit var params: AccountCreationParams
    /**
     * Stays null until a creation answer carries an SSO url; onSsoRedirectionConfirmed does
     * nothing while it is null.
     */
    private var ssoUrl: String? = null

    override fun start(params: AccountCreationParams) {
        this.params = params
        view.setUiModel(AccountCreationUiModel(null, null, null, isLoading = false))
    }

    override fun onConfirm(input: AccountCreationInput) {
        val uiModel = AccountCreationUiModel(
            firstNameError = requiredError(input.firstName),
            lastNameError = requiredError(input.lastName),
            passwordError = passwordError(input.password),
            isLoading = false,
        )
        // Any field error stops here: the view shows the errors and no request is sent. For
        // example, a blank first name with a valid password leaves only firstNameError set.
        if (uiModel.firstNameError != null || uiModel.lastNameError != null || uiModel.passwordError != null) {
            view.setUiModel(uiModel)
            return
        }
        view.setUiModel(uiModel.copy(isLoading = true))
        launch {
            val response = accountApi.createAccount(
                ApiInput(input.firstName, input.lastName, input.password),
                ApiParams(params.signToken, params.lang, params.mail, params.company, params.toDeactivateAt),
            )
            // Clears the loading state before any outcome, so the error, the SSO alert and the
            // login all start from the idle form.
            view.setUiModel(uiModel)
            when {
                // A failed request shows the title of the mapped error. Otherwise the answer is a
                // success, where an SSO url takes precedence over the token, and a missing token
                // is passed on as an empty string.
                response is Either.Second -> view.showError(errorUiModelMapper.mapError(response.value.toM360Error()).title)
                (response as Either.First).value.ssoUrl != null -> {
                    ssoUrl = response.value.ssoUrl
                    view.showSsoRedirectionAlert()
                }

                else -> logIn(response.value.token.orEmpty())
            }
        }
    }

    private suspend fun logIn(token: String) {
        // Only an ERROR result shows the generic error; any other result opens the main screen.
        when (onlineLoginInteractor.execute(token)) {
            OnlineLoginInteractor.LoginResult.ERROR -> view.showError(resources.getString(R.string.error_occurred))
            else -> flowController.routeToMain()
        }
    }

    override fun onSsoRedirectionConfirmed() {
        // Routes with the url kept by the last confirm; before any SSO answer it does nothing.
        ssoUrl?.let(flowController::routeToSSo)
    }

    /**
     * Blank means empty or only whitespace, so "  " also gets the required error.
     */
    private fun requiredError(value: String) = if (value.isBlank()) resources.getString(R.string.error_field_required) else null

    /**
     * Checks without the password restriction; a too short password shows the checker's minimum
     * length in its message.
     */
    private fun passwordError(password: String) =
        when (val response = PasswordInputChecker().checkPassword(password, isPasswordRestriction = false)) {
            PasswordInputChecker.Response.Success -> null
            is PasswordInputChecker.Response.Failure -> when (val error = response.error) {
                is PasswordInputChecker.Error.TooShort ->
                    resources.getString(R.string.account_creation_password_too_short_formatted, error.minimumLength)

                PasswordInputChecker.Error.TooSimple -> resources.getString(R.string.account_creation_password_special_char)
            }
        }
}
