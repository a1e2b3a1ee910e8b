/*
 * Shows the login screen. The activity gets a LoginPresenter from Koin, keeps it in a ViewModel,
 * renders its uiModel flow with Compose, and forwards presenter navigation events to
 * ActivityLoginCommonNavigator. User input in LoginPage goes back to the presenter only through
 * callback parameters, so the composables hold no login state themselves. The presenter's network
 * checker is registered in onCreate and unregistered in onDestroy, so it brackets the activity's
 * life. LoginPage stacks a scrolling form column, a loading overlay and a self-registration banner
 * inside one Box, and three previews render it in different states.
 */
package com.m360.android.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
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

/**
 * Activity hosting the Compose login page; it needs Koin to provide LoginPresenter and
 * LoginActivityDebugDelegate, each built with a parameter.
 */
class LoginV2Activity : AppCompatActivity(), KoinComponent {

    /**
     * Created during property initialisation with the activity itself, so the navigator can start
     * activities or finish this one when the presenter emits navigation events.
     */
    private val navigator = ActivityLoginCommonNavigator(this)

    /**
     * Resolved lazily on first access, with this activity passed as the injection parameter; it is
     * first read inside setContent.
     */
    internal val debugDelegate by inject<LoginActivityDebugDelegate> { parametersOf(this) }

    // Presenter is kept in a ViewModel; its navigation events are forwarded to the navigator while bound
    internal val presenter by presenterInViewModel(
        createPresenter = { scope: CoroutineScope -> get<LoginPresenter> { parametersOf(scope) } },
        startPresenter = { start() },
    ) {
        // Each event emitted on the presenter's navigation flow is handed in order to
        // navigator.navigate.
        navigation.collect(navigator::navigate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContent, so the presenter can already report connectivity
        // (uiModel.isOffline) when the first frame is composed.
        presenter.registerNetworkChecker()

        setContent {
            M360Theme(colorCustomizer = LoginColorCustomizer(this)) {
                // Recomposes the whole tree whenever the presenter emits a new LoginUiModel.
                val uiModel by presenter.uiModel.collectAsState()
                // The handler is enabled only while canBack is true; otherwise system back falls
                // through to the default behaviour, which leaves the login screen.
                BackHandler(canBack(uiModel), presenter::onBack)

                // The SSO picker sheet wraps the page, and its visibility and contents come from
                // uiModel.ssos and uiModel.showSelectSso.
                SsoModalBottomSheet(
                    ssos = uiModel.ssos,
                    shouldShow = uiModel.showSelectSso,
                    onSsoSelected = presenter::onSsoSelected,
                    onSsoSelectionClosed = presenter::onSsoSelectionClosed
                ) {
                    LoginPage(
                        model = uiModel,
                        debugButtonVisible = debugDelegate.isDebugSettingsAvailable,
                        onDebugClicked = {
                            debugDelegate.debugSettingsIntent?.let(::startActivity)
                        },
                        onContinueWithLoginPasswordClicked = presenter::onContinueWithLoginPassword,
                        onContinueWithSsoClicked = presenter::onContinueWithSso,
                        onLoginChange = presenter::onLoginInputChanged,
                        onPasswordChange = presenter::onPasswordInputChanged,
                        onLoginPasswordClicked = presenter::onLoginWithPassword,
                        onLoginForSsoEntered = presenter::onLoginForSsoEntered,
                        onForgotPassword = presenter::onForgotPassword
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate and done before super.onDestroy, while the
        // presenter is still reachable.
        presenter.unregisterNetworkChecker()
        super.onDestroy()
    }

    /**
     * Returns false only in START state with the SSO sheet hidden. For example, START with
     * showSelectSso true gives true, so back reaches presenter.onBack, and SSO with the sheet
     * hidden also gives true.
     */
    internal fun canBack(uiModel: LoginUiModel) =
        uiModel.state != LoginUiModel.State.START || uiModel.showSelectSso

    companion object {

        /**
         * Intent builder for callers; it adds no extras, so the screen starts from the presenter's
         * own state.
         */
        fun newIntent(context: Context) = Intent(context, LoginV2Activity::class.java)
    }
}

/**
 * Stateless apart from the self-registration banner flag; everything else is read from model and
 * every action leaves through a callback.
 */
@Composable
internal fun LoginPage(
    model: LoginUiModel,
    debugButtonVisible: Boolean,
    onDebugClicked: () -> Unit,
    onContinueWithLoginPasswordClicked: () -> Unit,
    onContinueWithSsoClicked: () -> Unit,
    onLoginChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginPasswordClicked: () -> Unit,
    onLoginForSsoEntered: () -> Unit,
    onForgotPassword: () -> Unit
) {
    // Shown when the self-registration button is tapped
    var errorBannerVisible by remember { mutableStateOf(false) }

    // A Box lets the loading view and the banner draw over the scrolling column instead of taking
    // part in its layout.
    Box(
        modifier = Modifier.background(M360Theme.colors.backgroundApp),
    ) {
        // Padding is applied before verticalScroll, so the 24dp margin stays fixed while the
        // content inside scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CompanyLogo()
            WelcomeTitle()
            Spacer(modifier = Modifier.weight(1f))
            WelcomeSubtitle(text = model.ssoTitle)
            Spacer(modifier = Modifier.height(32.dp))
            // When offline, the SSO section is replaced by the offline banner, but the
            // login/password section below is still shown.
            if (!model.isOffline) {
                SsoContent(
                    uiModel = model,
                    onContinueWithSsoClicked = onContinueWithSsoClicked,
                    onLoginChange = onLoginChange,
                    onLoginForSsoEntered = onLoginForSsoEntered,
                )
            } else {
                OfflineBanner()
            }
            // Receives both the state and the offline flag, so the separator can change with the
            // state and the offline case.
            Separator(state = model.state, isOffline = model.isOffline)
            LoginPasswordContent(
                uiModel = model,
                onContinueWithLoginPasswordClicked = onContinueWithLoginPasswordClicked,
                onLoginChange = onLoginChange,
                onPasswordChange = onPasswordChange,
                onLoginWithPasswordClicked = onLoginPasswordClicked,
                onForgotPassword = onForgotPassword,
            )
            Spacer(modifier = Modifier.height(45.dp))
            // Tapping this does not reach the presenter; it only raises the local banner flag.
            SelfRegistrationButton(
                isVisible = model.selfRegistrationVisible,
                onClick = { errorBannerVisible = true }
            )
            DebugButton(isVisible = debugButtonVisible, onClick = onDebugClicked)
        }
        // Drawn after the column, so it sits on top of it; the form below stays composed and is
        // not disabled here.
        if (model.isLoading) {
            LoadingView(modifier = Modifier.align(Alignment.Center))
        }
        // Declared last in the Box, so it draws above both the form and the loader, anchored to
        // the bottom edge.
        SelfRegistrationErrorBanner(
            isVisible = errorBannerVisible,
            onClosed = { errorBannerVisible = false }
        )
    }
}

@Composable
private fun CompanyLogo() {
    // Inflates the XML logo layout with a null parent, so the inflated view does not use layout
    // params from a parent.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.partial_auth_v2_logo, null)
        }
    )
}

@Composable
private fun WelcomeTitle() {
    Text(
        text = stringResource(R.string.log_in_welcome),
        color = M360Theme.colors.onBackgroundNight,
        style = M360Theme.typography.headingSemibold
    )
}

@Composable
private fun WelcomeSubtitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = M360Theme.colors.onBackgroundStar,
        style = M360Theme.typography.paragraphBigRegular
    )
}

@Composable
private fun SelfRegistrationButton(
    isVisible: Boolean,
    onClick: () -> Unit
) {
    // When hidden, nothing is emitted, so no space is reserved in the column.
    if (isVisible) {
        M360Button(
            onClick = onClick,
            text = stringResource(R.string.self_registration).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            style = M360ButtonStyle.Tertiary,
        )
    }
}

@Composable
private fun BoxScope.SelfRegistrationErrorBanner(
    isVisible: Boolean,
    onClosed: () -> Unit,
) {
    // The banner is kept in composition and its visibility animates according to isVisible.
    AnimatedBanner(
        isVisible = isVisible,
        modifier = Modifier.align(alignment = Alignment.BottomCenter)
    ) {
        // Both the OK action and the close icon call onClosed, so either one hides the banner
        // through the same flag reset.
        ExtendedBanner(
            modifier = Modifier.fillMaxWidth(),
            titleText = stringResource(R.string.self_registration),
            messageText = stringResource(R.string.account_creation_check_email),
            actionText = stringResource(R.string.ok),
            style = BannerStyle.informal(),
            onAction = onClosed,
            onClose = onClosed,
        )
    }
}

@Composable
private fun DebugButton(
    isVisible: Boolean,
    onClick: () -> Unit
) {
    // Shown only when the debug delegate reports that debug settings are available; otherwise it
    // takes no space.
    if (isVisible) {
        M360Button(
            onClick = onClick,
            text = stringResource(R.string.debug_settings).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            style = M360ButtonStyle.Tertiary,
        )
    }
}

/**
 * Previews pass no-op callbacks and change only the state of the default model, so each shows one
 * layout with no presenter.
 */
@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewStart() {
    M360Theme {
        LoginPage(
            model = LoginUiModel.DEFAULT.copy(state = LoginUiModel.State.START),
            debugButtonVisible = false,
            onDebugClicked = {},
            onContinueWithLoginPasswordClicked = {},
            onContinueWithSsoClicked = {},
            onLoginChange = {},
            onPasswordChange = {},
            onLoginPasswordClicked = {},
            onLoginForSsoEntered = {},
            onForgotPassword = {},
        )
    }
}

/**
 * Same as the START preview, but with state set to SSO.
 */
@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewSso() {
    M360Theme {
        LoginPage(
            model = LoginUiModel.DEFAULT.copy(state = LoginUiModel.State.SSO),
            debugButtonVisible = false,
            onDebugClicked = {},
            onContinueWithLoginPasswordClicked = {},
            onContinueWithSsoClicked = {},
            onLoginChange = {},
            onPasswordChange = {},
            onLoginPasswordClicked = {},
            onLoginForSsoEntered = {},
            onForgotPassword = {},
        )
    }
}

/**
 * Same as the START preview, but with state set to LOGIN_PASSWORD.
 */
@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewLoginPassword() {
    M360Theme {
        LoginPage(
            model = LoginUiModel.DEFAULT.copy(state = LoginUiModel.State.LOGIN_PASSWORD),
            debugButtonVisible = false,
            onDebugClicked = {},
            onContinueWithLoginPasswordClicked = {},
            onContinueWithSsoClicked = {},
            onLoginChange = {},
            onPasswordChange = {},
            onLoginPasswordClicked = {},
            onLoginForSsoEntered = {},
            onForgotPassword = {},
        )
    }
}
