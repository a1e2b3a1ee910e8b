/*
 * Builds the login-and-password part of the login screen in Compose. When the model's state is
 * LOGIN_PASSWORD, LoginPasswordContent shows the animated input form; otherwise it shows a
 * secondary button that asks to switch into that mode. Focus is wired as a chain: Next, Enter, Tab
 * or picking a suggestion in the login field moves to the password field, Tab in the password
 * field moves to the submit button, and Done or Enter submits. One BringIntoViewRequester sits on
 * the button, and either field calls it on focus, so the button scrolls into view while typing.
 * Text changes and clicks go up through callbacks, and the only local state is the password
 * visibility flag.
 */
package com.m360.android.login.ui.login

import android.view.KeyEvent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.EditText
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
import com.m360.mobile.login.ui.login.LoginUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun LoginPasswordContent(
    uiModel: LoginUiModel,
    onContinueWithLoginPasswordClicked: () -> Unit,
    onLoginChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginWithPasswordClicked: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    // The form and the entry button are driven by the same flag, so outside LOGIN_PASSWORD the
    // form hides through the reveal animation and the button is composed instead.
    val isInputVisible = uiModel.state == LoginUiModel.State.LOGIN_PASSWORD
    VerticalRevealAnimatedVisibility(isVisible = isInputVisible) {
        InputLoginPassword(
            password = uiModel.password,
            login = uiModel.login,
            error = uiModel.error,
            isOffline = uiModel.isOffline,
            buttonEnabled = uiModel.isInputPasswordButtonEnabled,
            suggestions = uiModel.knownLogins,
            onLoginClicked = onLoginWithPasswordClicked,
            onLoginChange = onLoginChange,
            onPasswordChange = onPasswordChange,
            onForgotPassword = onForgotPassword,
        )
    }
    // The button's only job is to ask the caller to change state; the form appears once the model
    // reports LOGIN_PASSWORD.
    if (!isInputVisible) {
        M360Button(
            onClick = onContinueWithLoginPasswordClicked,
            text = stringResource(id = R.string.log_in_login_button),
            style = M360ButtonStyle.Secondary,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("loginPassword"),
        )
    }
}

@Composable
private fun InputLoginPassword(
    password: String,
    login: String,
    error: String?,
    isOffline: Boolean,
    buttonEnabled: Boolean,
    suggestions: List<String>,
    onLoginClicked: () -> Unit,
    onLoginChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onForgotPassword: () -> Unit,
) {
    // This requester is attached only to the submit button, while both fields receive it through
    // bringToViewOnFocus, so focusing either field scrolls the button, not the field itself, into
    // view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val loginFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // One lambda serves the IME Next action, hardware Enter and Tab, and suggestion selection, so
    // all four paths land on the password field.
    val onLoginNext: () -> Unit = { passwordFocusRequester.requestFocus() }
    val loginButtonFocusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Choosing a suggestion first reports the chosen login through onLoginChange and then
        // moves focus, so the model holds the new value before the password field takes over.
        InputLogin(
            label = stringResource(id = R.string.log_in_login_input),
            value = login,
            isError = error != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                autoCorrect = false,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { onLoginNext() }),
            suggestions = suggestions,
            onEnterPressed = onLoginNext,
            onTabPressed = onLoginNext,
            onSuggestionSelected = {
                onLoginChange(it)
                onLoginNext()
            },
            onValueChange = onLoginChange,
            modifier = Modifier
                .bringToViewOnFocus(scope, bringIntoViewRequester)
                .focusRequester(loginFocusRequester)
                .semantics { testTagsAsResourceId = true }
                .testTag("emailField"),
        )
        // Here Next moves focus to the submit button without submitting, while Done, from the IME
        // or hardware Enter, calls onLoginClicked directly.
        InputPassword(
            label = stringResource(id = R.string.log_in_password_input),
            value = password,
            isError = error != null,
            onValueChange = onPasswordChange,
            onNext = { loginButtonFocusRequester.requestFocus() },
            onDone = onLoginClicked,
            modifier = Modifier
                .bringToViewOnFocus(scope, bringIntoViewRequester)
                .focusRequester(passwordFocusRequester)
                .semantics { testTagsAsResourceId = true }
                .testTag("passwordField"),
        )

        ForgotPassword(onClick = onForgotPassword)

        if (error != null) {
            ErrorMessage(error = error)
        }

        // The enabled flag comes from the model, so the button state depends only on the caller
        // and not on what the fields contain.
        InputLoginPasswordButton(
            onClick = onLoginClicked,
            isEnabled = buttonEnabled,
            isOffline = isOffline,
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusRequester(loginButtonFocusRequester)
                .semantics { testTagsAsResourceId = true }
                .testTag("loginButton"),
        )
    }
    // The key is a remembered requester that never changes, so this runs once when the form enters
    // composition and puts the cursor in the login field.
    LaunchedEffect(loginFocusRequester) {
        loginFocusRequester.requestFocus()
    }
}

// Scrolls the element into view whenever it gains focus.
private fun Modifier.bringToViewOnFocus(
    coroutineScope: CoroutineScope? = null,
    bringIntoViewRequester: BringIntoViewRequester? = null,
): Modifier {
    return composed {
        // When no scope or requester is passed, a new one is remembered per element through
        // composed, and then the element brings itself into view rather than a shared target.
        val scope = coroutineScope ?: rememberCoroutineScope()
        val requester = bringIntoViewRequester ?: remember { BringIntoViewRequester() }
        onFocusEvent { focusState ->
            if (focusState.isFocused) {
                // bringIntoView suspends, so each focus gain launches its own coroutine in the
                // given scope.
                scope.launch { requester.bringIntoView() }
            }
        }
    }
}

@Composable
private fun InputPassword(
    modifier: Modifier,
    label: String,
    value: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit,
) {
    // The password starts masked; the flag is remembered across recompositions and flipped only by
    // tapping the trailing icon.
    var cryptPassword by remember { mutableStateOf(true) }
    val transformation =
        if (cryptPassword) PasswordVisualTransformation() else VisualTransformation.None
    EditText(
        label = label,
        text = value,
        isError = isError,
        backgroundColor = if (isError) {
            M360Theme.colors.lightRed
        } else {
            M360Theme.colors.backgroundWhite
        },
        visualTransformation = transformation,
        trailingIcon = {
            Image(
                painter = painterResource(
                    id = if (cryptPassword) {
                        // The plain eye shows while the text is masked and the crossed eye while
                        // it is visible.
                        R.drawable.icon_eye
                    } else {
                        R.drawable.icon_eye_cross
                    },
                ),
                contentDescription = "show_password",
                modifier = Modifier.clickable { cryptPassword = !cryptPassword },
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            autoCorrect = false,
            imeAction = ImeAction.Done,
        ),
        onValueChange = onValueChange,
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .onPreviewKeyEvent { event ->
                // Hardware Tab moves focus on, Enter submits
                when (event.nativeKeyEvent.keyCode) {
                    // Returning true consumes the key so the field does not insert a tab
                    // character.
                    KeyEvent.KEYCODE_TAB -> {
                        onNext()
                        true
                    }
                    KeyEvent.KEYCODE_ENTER -> {
                        // Only ACTION_DOWN submits, so one press calls onDone once, yet the
                        // release is consumed too so no newline reaches the field.
                        if (event.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) onDone()
                        true
                    }
                    else -> false
                }
            },
    )
}

@Composable
private fun ColumnScope.ForgotPassword(onClick: () -> Unit) {
    // The link is right-aligned in the parent column; clickable comes after padding, so the 12dp
    // gap above the text is not part of the tap area.
    Text(
        text = stringResource(id = R.string.forgotten_pwd),
        style = M360Theme.typography.linkDefault,
        color = M360Theme.colors.onBackgroundStar,
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("resetPassword")
            .align(alignment = Alignment.End)
            .padding(top = 12.dp)
            .clickable { onClick() },
    )
}

@Composable
private fun InputLoginPasswordButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isEnabled: Boolean,
    isOffline: Boolean,
) {
    // The focus manager is read during composition because the click lambda runs outside it and
    // cannot read the composition local there.
    val localFocusManager = LocalFocusManager.current
    // Focus is cleared before onClick so neither field keeps focus while login runs; the label
    // switches to the offline wording when isOffline is true.
    M360Button(
        onClick = {
            localFocusManager.clearFocus()
            onClick()
        },
        text = stringResource(id = if (isOffline) R.string.log_in_offline else R.string.log_in),
        isEnabled = isEnabled,
        style = M360ButtonStyle.Primary,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 46.dp),
    )
}
