/*
 * Runs the password login screen. start reads the current user's email and SSOs from
 * AuthRepository, or sends the user back to the email screen if there is none. onPasswordValidated
 * launches a coroutine in uiScope that checks the password. It then either logs in online with the
 * returned token, logs in offline, or shows an error. All screen state is held in uiModel, and
 * assigning it pushes the new state to the view. start must run first, because until then mail is
 * empty and isLoading is true.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.OfflineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor.LoginResult.ERROR
import com.m360.android.login.core.interactor.OnlineLoginInteractor.LoginResult.SUCCESS
import com.m360.android.login.core.interactor.OnlineLoginInteractor.LoginResult.SUCCESS_NEEDS_UPDATE_PASSWORD
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class PasswordPresenter(
    val view: PasswordContract.View,
    private val flowController: PasswordContract.FlowController,

    uiScope: CoroutineScope,
    private val uiModelMapper: PasswordUiModelMapper,

    private val checkPasswordInteractor: CheckPasswordInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val offlineLoginInteractor: OfflineLoginInteractor,
    private val authRepository: AuthRepository,
    private val networkChecker: NetworkChecker
) : PasswordContract.Presenter, CoroutineScope by uiScope {

    /**
     * Delegates.observable fires only on assignment. So the initial loading model is not sent to
     * the view until the first change, and every copy assigned here triggers a setUiModel call.
     */
    private var uiModel: PasswordUiModel by Delegates.observable(
        PasswordUiModel(
            isOffline = false,
            mail = "",
            passwordError = null,
            ssos = emptyList(),
            isLoading = true
        )
    ) { _, _, newValue -> view.setUiModel(newValue) }

    /**
     * With no stored email, uiModel is never assigned, so the view gets no model. isOffline is
     * sampled once here and not refreshed later.
     */
    override fun start() {
        val userEmail = authRepository.currentUserEmail
        if (userEmail == null) flowController.routeToEmailScreen()
        else {
            uiModel = uiModel.copy(
                isOffline = !networkChecker.isNetworkAvailable(),
                mail = userEmail,
                ssos = authRepository.userSsos,
                isLoading = false
            )
        }
    }

    override fun onBackButtonClick() {
        flowController.routeToEmailScreen()
    }

    override fun onPasswordValidated(password: String) {
        launch {
            // The error is cleared and loading is shown before the suspending check. The check
            // then reads the mail that start stored.
            uiModel = uiModel.copy(passwordError = null, isLoading = true)

            // The error branches below set isLoading to false. The success branches route away and
            // leave loading on.
            when (val result = checkPasswordInteractor.execute(uiModel.mail, password)) {
                is CheckPasswordInteractor.Response.OnlineSuccess -> tryLoginWithToken(result.token)
                CheckPasswordInteractor.Response.OfflineSuccess -> offlineLogin()
                CheckPasswordInteractor.Response.InvalidPassword -> showInvalidPasswordError()
                CheckPasswordInteractor.Response.WrongPassword -> showWrongPasswordError()
                CheckPasswordInteractor.Response.NoOfflineData -> showNoOfflineDataError()
                is CheckPasswordInteractor.Response.Failure -> showFailure(result.error)
            }
        }
    }

    private suspend fun tryLoginWithToken(token: String) {
        // Any result other than these three neither routes nor clears the loading state.
        when (onlineLoginInteractor.execute(token)) {
            SUCCESS -> flowController.routeToLoggedScreen()
            SUCCESS_NEEDS_UPDATE_PASSWORD -> flowController.routeToChangePassword()
            ERROR -> showError()
            else -> Unit
        }
    }

    private fun offlineLogin() {
        // This requires currentUserEmail to still be non-null. If it is null, !! throws.
        offlineLoginInteractor.execute(authRepository.currentUserEmail!!)
        flowController.routeToLoggedScreen()
    }

    /**
     * Inline field errors set the message and stop loading in a single copy, so the view gets one
     * update.
     */
    private fun showInvalidPasswordError() {
        val error = uiModelMapper.getInvalidPasswordError()
        uiModel = uiModel.copy(passwordError = error, isLoading = false)
    }

    private fun showWrongPasswordError() {
        val error = uiModelMapper.getWrongPasswordError()
        uiModel = uiModel.copy(passwordError = error, isLoading = false)
    }

    private fun showNoOfflineDataError() {
        val error = uiModelMapper.getNoOfflineDataError()
        uiModel = uiModel.copy(passwordError = error, isLoading = false)
    }

    /**
     * General failures clear the inline field error and show the message through view.showError
     * instead.
     */
    private fun showFailure(error: M360Error) {
        uiModel = uiModel.copy(passwordError = null, isLoading = false)
        view.showError(uiModelMapper.getErrorMessage(error))
    }

    /**
     * This is reached when online login returns ERROR after a successful password check, and it
     * shows a generic unknown-error message.
     */
    private fun showError() {
        uiModel = uiModel.copy(passwordError = null, isLoading = false)
        view.showError(uiModelMapper.getUnknownError())
    }

    override fun onForgottenPasswordButtonClick() {
        flowController.routeToForgottenPasswordScreen()
    }

    override fun onSsoSelected(sso: Sso) {
        flowController.routeToSsoLoginScreen(sso)
    }

}
