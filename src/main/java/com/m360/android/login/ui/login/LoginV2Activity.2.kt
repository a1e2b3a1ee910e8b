package com.m360.android.login.ui.login

import android.view.LayoutInflater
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
import com.m360.mobile.login.ui.login.LoginUiModel

/**
 * Stateless login screen. All input and navigation go to the caller's callbacks, except the
 * self-registration banner, whose visibility is kept here.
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

    // Box children are layered in declaration order: scrolling form first, then the loading
    // overlay, then the bottom banner.
    Box(
        modifier = Modifier.background(M360Theme.colors.backgroundApp),
    ) {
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
            // When offline, the SSO block is replaced by a banner. The login/password block below
            // still renders, and the separator is told about offline mode.
            if (!model.isOffline) {
                SsoContent(
                    model = model,
                    onContinueWithSsoClicked = onContinueWithSsoClicked,
                    onLoginChange = onLoginChange,
                    onLoginForSsoEntered = onLoginForSsoEntered,
                )
            } else {
                OfflineBanner()
            }
            Separator(state = model.state, isOffline = model.isOffline)
            LoginPasswordContent(
                model = model,
                onContinueWithLoginPasswordClicked = onContinueWithLoginPasswordClicked,
                onLoginChange = onLoginChange,
                onPasswordChange = onPasswordChange,
                onLoginPasswordClicked = onLoginPasswordClicked,
                onForgotPassword = onForgotPassword,
            )
            Spacer(modifier = Modifier.height(45.dp))
            // The tap only shows the local banner. No callback reaches the caller.
            SelfRegistrationButton(
                isVisible = model.selfRegistrationVisible,
                onClick = { errorBannerVisible = true }
            )
            DebugButton(isVisible = debugButtonVisible, onClick = onDebugClicked)
        }
        // Drawn after the Column in the same Box, so the spinner sits on top of the form, centred.
        // The form stays composed underneath it.
        if (model.isLoading) {
            LoadingView(modifier = Modifier.align(Alignment.Center))
        }
        // Placed last in the Box so the banner draws above both the form and the spinner. The flag
        // is held with remember, so it resets when the page leaves composition or the activity is
        // recreated.
        SelfRegistrationErrorBanner(
            isVisible = errorBannerVisible,
            onClosed = { errorBannerVisible = false }
        )
    }
}

@Composable
private fun CompanyLogo() {
    // The factory runs once per composition entry. Inflating with a null parent means root layout
    // params from the XML are not applied.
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
    AnimatedBanner(
        isVisible = isVisible,
        modifier = Modifier.align(alignment = Alignment.BottomCenter)
    ) {
        // The action button and the close control both run onClosed, so either one hides the
        // banner.
        ExtendedBanner(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.self_registration),
            message = stringResource(R.string.account_creation_check_email),
            action = stringResource(R.string.ok),
            style = BannerStyle.informal(),
            onActionClicked = onClosed,
            onClosed = onClosed,
        )
    }
}

@Composable
private fun DebugButton(
    isVisible: Boolean,
    onClick: () -> Unit
) {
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
 * Previews cover one model state each. The debug button stays hidden and every callback is a
 * no-op.
 */
@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewStart() {
    M360Theme {
        LoginPage(
            model = LoginUiModel.preview(
                state = LoginUiModel.State.Start,
                defaultDomainEnabled = false,
            ),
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

@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewSso() {
    M360Theme {
        LoginPage(
            model = LoginUiModel.preview(
                state = LoginUiModel.State.SingleSignOn,
                defaultDomainEnabled = false,
            ),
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

@Preview(showBackground = true)
@Composable
private fun LoginV2PagePreviewLoginPassword() {
    M360Theme {
        // The only preview with defaultDomainEnabled set to true, paired with the DefaultDomain
        // state.
        LoginPage(
            model = LoginUiModel.preview(
                state = LoginUiModel.State.DefaultDomain,
                defaultDomainEnabled = true,
            ),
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
