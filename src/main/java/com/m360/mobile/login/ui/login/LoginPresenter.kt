/*
 * Drives the login screen: it holds one LoginUiModel in a state flow and sends one-off route
 * events through a separate shared flow. start() loads the SSO list and known logins, and may
 * route straight to a lone SSO. After that, the input handlers edit login and password and decide
 * which buttons are enabled. The login actions call interactors on coroutines in the injected
 * scope and turn each response into either an error shown in the model or a navigation event.
 * registerNetworkChecker and unregisterNetworkChecker are meant to be called as a pair, and keep
 * isOffline current between those calls.
 */
package com.m360.mobile.login.ui.login

import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.login.core.interactor.GetKnownLoginsInteractor
import com.m360.mobile.login.core.interactor.GetSsoForGroupInteractor
import com.m360.mobile.login.core.interactor.GetSsoFromEmailInteractor
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.login.navigation.LoginCommonNavigation
import com.m360.mobile.util.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every launch here runs in the injected scope through delegation, so cancelling that scope also
 * cancels pending logins and navigation emits.
 */
internal class LoginPresenter(
    coroutineScope: CoroutineScope,
    private val getSsoFromEmailInteractor: GetSsoFromEmailInteractor,
    private val loginWithPasswordInteractor: LoginWithPasswordInteractor,
    private val onlineTokenLoginInteractor: OnlineTokenLoginInteractor,
    private val getKnownLoginsInteractor: GetKnownLoginsInteractor,
    private val getSsoForGroupInteractor: GetSsoForGroupInteractor,
    private val networkChecker: NetworkChecker,
    private val configRepository: ConfigRepository,
    private val uiModelMapper: LoginUiModelMapper
) : CoroutineScope by coroutineScope {

    /**
     * Changes go through update, which retries its lambda on concurrent writes, so field changes
     * from coroutines and UI calls do not overwrite each other.
     */
    private val _uiModel = MutableStateFlow(LoginUiModel.DEFAULT)
    val uiModel: StateFlow<LoginUiModel> = _uiModel
    /**
     * With no replay or buffer, emit waits until current collectors receive the event, and an
     * event emitted while nobody collects is dropped.
     */
    private val _navigation = MutableSharedFlow<LoginCommonNavigation>()
    val navigation: SharedFlow<LoginCommonNavigation> = _navigation

    fun start() {
        val canSelfRegister = configRepository.getConfigValue(LoginConfig.isSelfRegistrationVisible)
        _uiModel.update { it.copy(selfRegistrationVisible = canSelfRegister) }

        launch {
            val ssoGroupId =
                configRepository.getConfigValue(LoginConfig.ssoGroupId).ifBlank { null }
            val ssos = getSsoForGroup(ssoGroupId)
            val knownLogins = getKnownLogins()
            // A lone SSO only auto-routes when it is the only entry and is not mixed; two entries,
            // or one mixed entry, give null here.
            val singleSso = ssos.firstOrNull()?.takeIf { ssos.size == 1 && !it.isMixed }
            singleSso?.let { onSsoSelected(ssoUrl = it.identityProviderUrl) }

            // This replaces the whole model, dropping the copy made above, so
            // selfRegistrationVisible has to be passed again.
            _uiModel.value = uiModelMapper.mapStart(
                ssos = ssos,
                knownLogins = knownLogins,
                selfRegistrationVisible = canSelfRegister,
                isOffline = networkChecker.isNetworkAvailable().not()
            )
        }
    }

    private suspend fun getSsoForGroup(ssoGroupId: String?): List<Sso> {
        val response = getSsoForGroupInteractor.execute(ssoGroupId)
        // Any response other than Success, including failures, is treated as having no SSOs.
        return (response as? GetSsoForGroupInteractor.Response.Success)?.appSsos ?: emptyList()
    }

    private suspend fun getKnownLogins(): List<String> {
        val response = getKnownLoginsInteractor.execute()
        return (response as? GetKnownLoginsInteractor.Response.Success)?.logins ?: emptyList()
    }

    fun onContinueWithLoginPassword() {
        _uiModel.update { it.copy(state = LoginUiModel.State.LOGIN_PASSWORD, error = null) }
    }

    fun onContinueWithSso() {
        val ssos = _uiModel.value.ssos
        // One SSO routes directly, several open the picker, and none switches to the SSO email
        // entry state.
        when {
            ssos.size == 1 -> onSsoSelected(ssoUrl = ssos.first().url)
            ssos.size > 1 -> _uiModel.update { it.copy(showSelectSso = true) }
            else -> _uiModel.update { it.copy(state = LoginUiModel.State.SSO, error = null) }
        }
    }

    fun loginWithToken(token: String) {
        launch {
            val response =
                onlineTokenLoginInteractor.execute(OnlineTokenLoginInteractor.Request(token))
            if (response == OnlineTokenLoginInteractor.Response.Success) {
                _navigation.emit(LoginCommonNavigation.RouteToLoggedIn)
            } else {
                // A null error clears the message text, but showError still disables both buttons
                // and stops loading.
                showError(error = null)
            }
        }
    }

    fun onLoginInputChanged(login: String) {
        // The password button needs both fields non-blank. For example, login "a" with an empty
        // password enables only the login button.
        _uiModel.update {
            it.copy(
                login = login,
                isInputPasswordButtonEnabled = it.password.isNotBlank() && login.isNotBlank(),
                isInputLoginButtonEnabled = login.isNotBlank(),
                error = null
            )
        }
    }

    fun onPasswordInputChanged(password: String) {
        _uiModel.update {
            it.copy(
                isInputPasswordButtonEnabled = password.isNotBlank() && it.login.isNotBlank(),
                password = password,
                error = null
            )
        }
    }

    fun onSsoSelected(ssoUrl: String) {
        // The picker is hidden inside the coroutine, just before the route event is emitted.
        launch {
            _uiModel.update { it.copy(showSelectSso = false) }
            _navigation.emit(LoginCommonNavigation.RouteToSso(ssoUrl))
        }
    }

    fun onSsoSelectionClosed() {
        _uiModel.update { it.copy(showSelectSso = false) }
    }

    fun onLoginWithPassword() {
        val login = _uiModel.value.login
        val password = _uiModel.value.password
        // Only the login is checked here; a blank password still reaches the interactor.
        if (login.isBlank()) return
        // isLoading is reset only by showError or onBack, so the Success and RefreshPassword
        // routes leave it true.
        _uiModel.update { it.copy(isLoading = true) }

        launch {
            val response =
                loginWithPasswordInteractor.execute(
                    login,
                    password,
                    networkChecker.isNetworkAvailable()
                )
            // Each response that is not listed leaves the model unchanged and emits nothing.
            when {
                response is LoginWithPasswordInteractor.Response.Failure -> {
                    showError(uiModelMapper.getErrorMessage(response.error))
                }

                response == LoginWithPasswordInteractor.Response.InvalidPasswordFormat -> {
                    showError(uiModelMapper.invalidPasswordError)
                }

                response == LoginWithPasswordInteractor.Response.RefreshPassword -> {
                    // The typed login is passed along so the refresh-password screen can use it.
                    _navigation.emit(LoginCommonNavigation.RouteToRefreshPassword(login))
                }

                response == LoginWithPasswordInteractor.Response.Success -> {
                    _navigation.emit(LoginCommonNavigation.RouteToLoggedIn)
                }

                response == LoginWithPasswordInteractor.Response.WrongPassword -> {
                    showError(uiModelMapper.wrongPasswordError)
                }

                response == LoginWithPasswordInteractor.Response.NoOfflineData -> {
                    showError(uiModelMapper.noOfflineDataError)
                }
            }
        }
    }

    fun onLoginForSsoEntered() {
        val login = _uiModel.value.login
        if (login.isBlank()) return

        launch {
            // The email is sent for SSO lookup. Each non-success outcome is mapped to its own
            // error message.
            when (val response = getSsoFromEmailInteractor.execute(login)) {
                is GetSsoFromEmailInteractor.Response.Success -> handleSsoResponse(response.ssos)
                is GetSsoFromEmailInteractor.Response.Failure ->
                    showError(uiModelMapper.getErrorMessage(response.error))

                GetSsoFromEmailInteractor.Response.NoSsoAssociated ->
                    showError(uiModelMapper.noSsoForEmailError)

                GetSsoFromEmailInteractor.Response.ResignedCompany ->
                    showError(uiModelMapper.resignedCompanyError)
            }
        }
    }

    fun onForgotPassword() {
        val login = _uiModel.value.login
        if (login.isBlank()) return

        // Routing requires a non-blank login, which is passed to the forgotten-password flow.
        launch { _navigation.emit(LoginCommonNavigation.RouteToChangeForgottenPassword(login)) }
    }

    private fun handleSsoResponse(ssos: List<Sso>) {
        // With exactly one SSO the code routes at once. Any other count, zero included, stores the
        // mapped list and opens the picker.
        when (ssos.size) {
            1 -> onSsoSelected(ssoUrl = ssos.first().identityProviderUrl)
            else -> {
                _uiModel.update {
                    it.copy(
                        ssos = uiModelMapper.mapSsos(ssos),
                        showSelectSso = true
                    )
                }
            }
        }
    }

    // An error also disables the login and next buttons until the input changes again
    private fun showError(error: String?) {
        // Setting isLoading to false here ends the spinner started by onLoginWithPassword.
        _uiModel.update {
            it.copy(
                isInputPasswordButtonEnabled = false,
                isInputLoginButtonEnabled = false,
                error = error,
                isLoading = false
            )
        }
    }

    fun onBack() {
        // The picker is closed first. Only when it is not showing does a non-START state go back
        // to START. At START with no picker, nothing changes.
        when {
            _uiModel.value.showSelectSso -> onSsoSelectionClosed()
            _uiModel.value.state != LoginUiModel.State.START -> {
                _uiModel.update {
                    it.copy(state = LoginUiModel.State.START, error = null, isLoading = false)
                }
            }
        }
    }

    fun registerNetworkChecker() {
        // The callback only updates isOffline. Between these two calls, connectivity changes are
        // reflected in the model.
        networkChecker.register { isConnected ->
            _uiModel.update { it.copy(isOffline = !isConnected) }
        }
    }

    fun unregisterNetworkChecker() {
        networkChecker.unregister()
    }
}
