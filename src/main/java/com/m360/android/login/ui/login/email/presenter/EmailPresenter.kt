/*
 * Runs the email step of login. start fills the state flow with known emails, SSO options and a
 * prefilled email, and onEmailValidated asks for the login type. It then either emits a one-time
 * navigation event or writes an error into the state. All screen state goes through one
 * MutableStateFlow. Navigation uses shared flows with no replay, so an event emitted while nothing
 * is collecting is dropped. start replaces the whole model, so calls that change it before start's
 * coroutine finishes are overwritten.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.login.core.interactor.GetKnownLoginsInteractor
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.ui.login.PasswordNavigation
import com.m360.android.login.ui.login.SsoLoginNavigation
import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.util.error.M360Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: EmailUiModelMapper,
    private val getKnownLoginsInteractor: GetKnownLoginsInteractor,
    private val getLoginTypeInteractor: GetLoginTypeInteractor,
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val analytics: AnalyticsManager,
) : CoroutineScope by uiScope {

    /**
     * The default model has isLoading set to true, so the screen shows loading until start's
     * coroutine assigns a full model.
     */
    private val _uiModel = MutableStateFlow(EmailUiModel())
    val uiModel = _uiModel.asStateFlow()

    private val _passwordNavigation = MutableSharedFlow<PasswordNavigation>()
    val passwordNavigation = _passwordNavigation.asSharedFlow()

    private val _ssoLoginNavigation = MutableSharedFlow<SsoLoginNavigation>()
    val ssoLoginNavigation = _ssoLoginNavigation.asSharedFlow()

    fun start() {
        // The screen-change event is logged at once, before the asynchronous load begins.
        analytics.logEvent(analytics.createChangeAppEvent("login"))
        launch {
            // Any response other than Success gives an empty suggestion list instead of an error.
            val emails = (getKnownLoginsInteractor.execute() as? GetKnownLoginsInteractor.Response.Success)?.logins ?: emptyList()
            val ssoSection = uiModelMapper.mapSsoSection(authRepository.appSsos)
            // The email falls back from the repository's current email, to the stored
            // authentication mail, to an empty string.
            _uiModel.value = EmailUiModel(
                emailList = emails,
                ssoSection = ssoSection,
                email = authRepository.currentUserEmail ?: accountRepository.getAuthentication()?.mail.orEmpty(),
                isLoading = false,
            )
        }
    }

    fun onEmailChanged(email: String) {
        _uiModel.update {
            it.copy(email = email)
        }
        // Storing the typed email in the repository lets a later start prefill it through
        // currentUserEmail.
        authRepository.currentUserEmail = email
    }

    fun onEmailValidated(email: String) {
        launch {
            // The old field error is cleared and loading is shown before the request. The two
            // navigation branches never reset isLoading, so loading stays on.
            _uiModel.update { it.copy(isLoading = true, emailError = null) }
            when (val response = getLoginTypeInteractor.execute(email)) {
                // Emitting suspends until the current collectors receive the event, and the event
                // is lost if no collector is active.
                GetLoginTypeInteractor.Response.NeedsPassword -> _passwordNavigation.emit(PasswordNavigation)
                is GetLoginTypeInteractor.Response.NeedsSso -> _ssoLoginNavigation.emit(SsoLoginNavigation(response.sso))
                // Missing offline data is shown as a field error under the email, while a resigned
                // company or a failure sets the general error.
                GetLoginTypeInteractor.Response.NoOfflineData -> showNoOfflineData()
                GetLoginTypeInteractor.Response.ResignedCompany -> showResignedCompany()
                is GetLoginTypeInteractor.Response.Failure -> showError(response.error)
            }
        }
    }

    /**
     * Reports the unknown-email message as the general error, not as a field error, and stops
     * loading.
     */
    fun onSelfRegistration() {
        _uiModel.update {
            it.copy(
                isLoading = false,
                emailError = null,
                error = uiModelMapper.getUnknownEmailError(),
            )
        }
    }

    private fun showNoOfflineData() {
        val error = uiModelMapper.getNoOfflineDataError()
        _uiModel.update {
            it.copy(
                emailError = error,
                isLoading = false,
            )
        }
    }

    private fun showResignedCompany() {
        _uiModel.update {
            it.copy(
                isLoading = false,
                emailError = null,
                error = uiModelMapper.getResignedCompanyError(),
            )
        }
    }

    private fun showError(error: M360Error) {
        _uiModel.update {
            it.copy(
                isLoading = false,
                emailError = null,
                error = uiModelMapper.getErrorUiModel(error).title,
            )
        }
    }

    /**
     * Only the general error is cleared, and any emailError stays visible.
     */
    fun onErrorDismiss() {
        _uiModel.update { it.copy(error = null) }
    }

    fun onSsoSelected(groupId: String) {
        // The SSO is looked up in the repository's current list, not in the model's buttons. A
        // groupId that is not found returns quietly without navigating.
        val sso = authRepository.appSsos.firstOrNull { it.groupId == groupId } ?: return
        // A coroutine is needed because emit is a suspending call.
        launch {
            _ssoLoginNavigation.emit(SsoLoginNavigation(sso))
        }
    }
}
