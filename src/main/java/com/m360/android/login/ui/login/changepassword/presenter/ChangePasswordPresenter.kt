/*
 * Drives a change-password screen. start fetches the password-restriction flag and the legal URLs
 * in parallel, then fills in the consent message and the terms URL. Each assignment to uiModel is
 * pushed to the view through an observable delegate, so changing state and rendering happen in one
 * step. On submit, the input is checked locally against the restriction flag. If it passes, terms
 * consent is recorded when accepted, then the change-password interactor runs and its response
 * picks the route, the field errors or a dialog.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import com.m360.android.login.core.interactor.ChangePasswordInputChecker
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.login.core.interactor.GetPasswordRestrictionInteractor
import com.m360.mobile.util.error.M360Error
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class ChangePasswordPresenter(
    private val view: ChangePasswordContract.View,
    private val flowController: ChangePasswordContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: ChangePasswordUiModelMapper,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val agreeToLegalUrlsInteractor: AgreeToLegalUrlsInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val getPasswordRestrictionInteractor: GetPasswordRestrictionInteractor
) : ChangePasswordContract.Presenter, CoroutineScope by uiScope {

    /**
     * Starts false. It is set from the restriction fetch, and forced to true when the server
     * answers InvalidNewPassword, so that later local checks apply the restriction rules.
     */
    private var isPasswordRestriction = false

    /**
     * The observable fires only on assignment, so the initial value is not pushed. Every later
     * copy, even an unchanged one, calls view.setUiModel and re-renders.
     */
    private var uiModel: ChangePasswordUiModel by Delegates.observable(
        ChangePasswordUiModel(null, "", null, null, null, true)
    ) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    override fun start() {
        // Loading is set before the coroutine launches, so the view shows progress at once through
        // the delegate.
        uiModel = uiModel.copy(isLoading = true)
        launch {
            fetchBaseInfo()
        }
    }

    private suspend fun fetchBaseInfo() {
        // Both requests start with async before either is awaited, so they run at the same time.
        // Awaiting the restriction first does not delay the legal fetch.
        val passwordRestrictionJob = async { getPasswordRestrictionInteractor.execute() }
        val privacyPolicyJob = async { getLegalUrlsInteractor.execute() }
        val passwordRestrictionResponse = passwordRestrictionJob.await()
        val privacyPolicyResponse = privacyPolicyJob.await()
        // Any non-Success restriction response leaves the flag as it was and shows no error.
        if (passwordRestrictionResponse is GetPasswordRestrictionInteractor.Response.Success) {
            isPasswordRestriction = passwordRestrictionResponse.hasPasswordRestriction
        }
        // On Failure, isLoading stays true and only the consent error is shown.
        when (privacyPolicyResponse) {
            is GetLegalUrlsInteractor.Response.Success ->
                handlePolicy(privacyPolicyResponse.privacyPolicyUrl, privacyPolicyResponse.termsOfUseUrl)
            is GetLegalUrlsInteractor.Response.Failure -> handlePrivacyPolicyInteractorFailure(privacyPolicyResponse.error)
        }
    }

    private fun handlePolicy(privacyPolicyUrl: String?, termsOfUseUrl: String) {
        uiModel = uiModel.copy(
            consentMessage = uiModelMapper.getConsentMessage(privacyPolicyUrl, termsOfUseUrl),
            termsOfUseUrl = termsOfUseUrl,
            isLoading = false
        )
    }

    private fun handlePrivacyPolicyInteractorFailure(error: M360Error) =
        view.showExplicitConsentError(uiModelMapper.getDialogError(error))

    override fun onPasswordsValidated(input: ChangePasswordUserInput) {
        // A new checker is built for each submission. The restriction flag decides which password
        // rules it applies.
        val result = ChangePasswordInputChecker().check(input, isPasswordRestriction)
        when (result) {
            ChangePasswordInputChecker.Result.Success -> agreeToLegalAndChangePassword(input)
            is ChangePasswordInputChecker.Result.Failure -> showPasswordsError(result.errors)
        }
    }

    private fun showPasswordsError(errors: List<ChangePasswordInputChecker.Error>) {
        // Each error is applied on top of the previous model. With two errors, the mapper runs
        // twice and the result holds both, yet the view updates only once.
        uiModel = errors.fold(uiModel) { model, error -> uiModelMapper.getUiModelWithError(model, error) }
        // TermsNotAccepted also gets a separate error through view.showError, besides any field
        // state the mapper sets.
        if (errors.contains(ChangePasswordInputChecker.Error.TermsNotAccepted)) {
            view.showError(uiModelMapper.getTermsNotAcceptedError())
        }
    }

    private fun agreeToLegalAndChangePassword(input: ChangePasswordUserInput) = launch {
        // Keeps consent message and terms URL, clears the remaining fields and shows loading
        uiModel = uiModel.copy(uiModel.consentMessage, uiModel.termsOfUseUrl, null, null, null, true)
        // The agreement result is not checked, so the password change goes ahead either way.
        if (input.isTermsAccepted) {
            val legalAgreements = listOf(LegalAgreement.TermsOfUse(uiModel.termsOfUseUrl))
            agreeToLegalUrlsInteractor.execute(legalAgreements)
        }
        val changePasswordRequest = ChangePasswordInteractor.Request(
            input.oldPassword,
            input.newPassword
        )
        when (val response = changePasswordInteractor.changePassword(changePasswordRequest)) {
            is ChangePasswordInteractor.Response.Success -> flowController.routeToLoggedScreen()
            // These three responses are matched by equality rather than by type. They become
            // inline field errors, not a dialog.
            ChangePasswordInteractor.Response.InvalidNewPassword,
            ChangePasswordInteractor.Response.ReusedPassword,
            ChangePasswordInteractor.Response.WrongCurrentPassword
            -> handleChangePasswordError(response)
            is ChangePasswordInteractor.Response.Failure -> {
                handleChangePasswordFailure(response)
            }
        }
    }

    private fun handleChangePasswordError(error: ChangePasswordInteractor.Response) {
        // After this, the next submission checks the restriction rules locally before calling the
        // server again.
        if (error == ChangePasswordInteractor.Response.InvalidNewPassword)
            isPasswordRestriction = true
        uiModel = uiModelMapper.getUiModelWithError(uiModel, error).copy(isLoading = false)
    }

    private fun handleChangePasswordFailure(failure: ChangePasswordInteractor.Response.Failure) {
        // Loading is cleared before the dialog shows. The other fields stay as they were reset at
        // submission.
        uiModel = uiModel.copy(isLoading = false)
        val dialogError = uiModelMapper.getDialogError(failure.error)
        view.showError(dialogError)
    }
}
