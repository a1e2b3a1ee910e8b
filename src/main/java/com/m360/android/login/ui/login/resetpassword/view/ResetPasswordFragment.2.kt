package com.m360.android.login.ui.login.resetpassword.view

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.EditText
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R

@Composable
internal fun ResetPasswordView(
    modifier: Modifier = Modifier,
    email: String?,
    onBack: () -> Unit,
    error: String?,
    isLoading: Boolean,
    errorBannerMessage: String?,
    isErrorBannerVisible: Boolean,
    isSuccessBannerVisible: Boolean,
    onEmailChange: (String) -> Unit,
    onValidation: () -> Unit,
    onSuccessBannerClose: () -> Unit,
    onErrorBannerClose: () -> Unit,
) {

    // Clearing focus hides the keyboard and cursor while a request runs. This runs on every
    // recomposition while isLoading is true, not once.
    if (isLoading) {
        LocalFocusManager.current.clearFocus()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(M360Theme.colors.backgroundApp),
        contentAlignment = Alignment.TopCenter
    ) {

        // Box draws children in call order, so the banners paint over the form and LoadingView
        // paints over everything.
        Content(email, onBack, error, onEmailChange, onValidation)

        if (isErrorBannerVisible) {
            ErrorBanner(errorBannerMessage, onErrorBannerClose)
        }

        // Both banners align to BottomCenter, so if both flags are true the success banner covers
        // the error banner.
        if (isSuccessBannerVisible) {
            SucessBanner(onSuccessBannerClose)
        }

        if (isLoading) {
            LoadingView(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun Content(
    email: String?,
    onBack: () -> Unit,
    error: String?,
    onEmailChange: (String) -> Unit,
    onValidation: () -> Unit
) {
    // The column scrolls, so the form stays reachable when it is taller than the screen.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

        BackButton(onBack)

        Spacer(modifier = Modifier.height(16.dp))

        LogoImage()

        Spacer(modifier = Modifier.height(24.dp))

        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            TitleText()

            Spacer(modifier = Modifier.height(24.dp))

            EditText(email, error, onEmailChange, onValidation)

            Spacer(modifier = Modifier.height(12.dp))

            // Any non-null error, even an empty string, shows this text and also turns the field
            // red through the same check in EditText.
            if (error != null) {
                ErrorText(error)
            }

            Spacer(modifier = Modifier.height(22.dp))

            // The button is enabled only when email is neither null nor blank. A whitespace-only
            // address keeps it disabled.
            ValidationButton(email.isNullOrBlank().not(), onValidation)
        }
    }
}

@Composable
private fun ValidationButton(isEnabled: Boolean, onValidation: () -> Unit) {
    M360Button(
        onClick = onValidation,
        text = stringResource(R.string.pwd_reset_button),
        style = M360ButtonStyle.Primary,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // This exposes the "resetPassword" test tag as a resource id, so UI Automator can
                // find the button by that id.
                testTagsAsResourceId = true
            }
            .testTag("resetPassword"),
        isEnabled = isEnabled
    )
}

@Composable
private fun ErrorText(error: String) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = error,
        textAlign = TextAlign.Start,
        style = M360Theme.typography.paragraphBigRegular,
        color = M360Theme.colors.secondaryTorchRed
    )
}

@Composable
private fun EditText(
    email: String?,
    error: String?,
    onEmailChange: (String) -> Unit,
    onValidation: () -> Unit
) {
    // Resolves to the design-system EditText, not this private function, because named arguments
    // such as label and keyboardOptions only match that one. Removing them would make this call
    // recurse.
    EditText(
        modifier = Modifier.fillMaxWidth(),
        text = email,
        error = error != null,
        label = stringResource(R.string.prompt_email),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onAny = { onValidation() }),
        backgroundColor = if (error != null) {
            M360Theme.colors.lightRed
        } else {
            M360Theme.colors.backgroundWhite
        },
        onValueChange = onEmailChange
    )
}

@Composable
private fun TitleText() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.pwd_reset),
        textAlign = TextAlign.Center,
        style = M360Theme.typography.headingSemibold,
        color = M360Theme.colors.onBackgroundNight
    )
}

@Composable
private fun ColumnScope.LogoImage() {
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.partial_auth_v2_logo, null)
        },
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )
}

@Composable
private fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(id = R.string.back)
        )
    }
}

/**
 * The title is always shown. message may be null, leaving the banner with only its title.
 */
@Composable
private fun BoxScope.ErrorBanner(message: String?, onClose: () -> Unit) {
    ExtendedBanner(
        modifier = Modifier.align(Alignment.BottomCenter),
        title = stringResource(id = R.string.error_occurred),
        content = message,
        onClose = onClose,
        bannerStyle = BannerStyle.error()
    )
}

/**
 * Unlike ErrorBanner, this banner has no title, and its text comes from resources rather than the
 * caller.
 */
@Composable
private fun BoxScope.SucessBanner(onClose: () -> Unit) {
    ExtendedBanner(
        modifier = Modifier.align(Alignment.BottomCenter),
        content = stringResource(id = R.string.pwd_reset_success),
        onClose = onClose,
        bannerStyle = BannerStyle.informal()
    )
}

@Composable
@Preview(showBackground = true)
private fun ResetPasswordPreview() {
    // State kept in the preview lets the close button hide the banner in interactive mode.
    var isSuccessBannerVisible by remember { mutableStateOf(true) }
    M360Theme {
        ResetPasswordView(
            email = "test@company.example",
            onBack = {},
            error = null,
            isLoading = false,
            errorBannerMessage = null,
            isErrorBannerVisible = false,
            isSuccessBannerVisible = isSuccessBannerVisible,
            onEmailChange = {},
            onValidation = {},
            onSuccessBannerClose = { isSuccessBannerVisible = false },
            onErrorBannerClose = {}
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ResetPasswordPreviewError() {
    var isErrorBannerVisible by remember { mutableStateOf(true) }
    M360Theme {
        ResetPasswordView(
            email = "test@company.example",
            onBack = {},
            error = "not a good mail",
            isLoading = false,
            errorBannerMessage = "Something went wrong. You shouldn't do things like this. Shame !",
            isErrorBannerVisible = isErrorBannerVisible,
            isSuccessBannerVisible = false,
            onEmailChange = {},
            onValidation = {},
            onSuccessBannerClose = {},
            onErrorBannerClose = { isErrorBannerVisible = false }
        )
    }
}

/**
 * This wraps the view in a Scaffold with a transparent top bar. Only the top padding is applied,
 * so the banners still sit at the very bottom.
 */
@Composable
@Preview(showBackground = true)
private fun ResetPasswordPreviewSuccess() {
    M360Theme {
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    BackButton {}
                }
            }
        ) { paddingValues ->
            ResetPasswordView(
                modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                email = "test@company.example",
                onBack = {},
                error = null,
                isLoading = false,
                errorBannerMessage = null,
                isErrorBannerVisible = false,
                isSuccessBannerVisible = true,
                onEmailChange = {},
                onValidation = {},
                onSuccessBannerClose = {},
                onErrorBannerClose = {}
            )
        }
    }
}
