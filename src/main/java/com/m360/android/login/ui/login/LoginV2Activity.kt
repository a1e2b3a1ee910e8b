package com.m360.android.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.navigation.ActivityLoginCommonNavigator
import com.m360.android.login.ui.LoginColorCustomizer
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.login.ui.login.LoginPresenter
import com.m360.mobile.login.ui.login.LoginUiModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class LoginV2Activity : AppCompatActivity(), KoinComponent {

    /**
     * Bound to this activity instance, so navigation events are handled by the current activity.
     */
    private val navigator = ActivityLoginCommonNavigator(this)

    /**
     * Receives this activity as its parameter, and decides whether the debug settings entry is
     * offered.
     */
    internal val debugDelegate by inject<LoginActivityDebugDelegate> { parametersOf(this) }

    // Presenter is kept in a ViewModel; its navigation events are forwarded to the navigator while bound
    internal val presenter by presenterInViewModel(
        createPresenter = { scope: CoroutineScope -> get<LoginPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
    ) {
        navigation.collect(navigator::navigate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the unregister call in onDestroy.
        presenter.registerNetworkChecker()

        setContent {
            M360Theme(customizer = LoginColorCustomizer(this)) {
                val uiModel by presenter.uiModel.collectAsState()
                // The enabled flag is recomputed on every new uiModel, so interception switches on
                // and off as the state changes.
                BackHandler(canBack(uiModel), presenter::onBack)

                SsoModalBottomSheet(
                    ssos = uiModel.ssos,
                    isVisible = uiModel.showSelectSso,
                    onSsoClicked = presenter::onSsoSelected,
                    onCloseBottomSheet = presenter::onSsoSelectionClosed
                ) {
                    LoginPage(
                        uiModel = uiModel,
                        isDebugSettingsAvailable = debugDelegate.isDebugSettingsAvailable(),
                        onDebugSettingsSelected = {
                            startActivity(debugDelegate.getDebugSettingsIntent())
                        },
                        onContinueWithLoginPassword = presenter::onContinueWithLoginPassword,
                        onContinueWithSso = presenter::onContinueWithSso,
                        onLoginInputChanged = presenter::onLoginInputChanged,
                        onPasswordInputChanged = presenter::onPasswordInputChanged,
                        onLoginWithPassword = presenter::onLoginWithPassword,
                        onLoginForSsoEntered = presenter::onLoginForSsoEntered,
                        onForgotPassword = presenter::onForgotPassword
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate, so each activity instance registers and
        // unregisters exactly once.
        presenter.unregisterNetworkChecker()
        super.onDestroy()
    }

    /**
     * Back is intercepted only away from the START state or while the SSO sheet is shown; at START
     * with no sheet, the system back proceeds as usual.
     */
    internal fun canBack(uiModel: LoginUiModel) =
        uiModel.state != LoginUiModel.State.START || uiModel.showSelectSso

    companion object {

        fun newIntent(context: Context) = Intent(context, LoginV2Activity::class.java)
    }
}
