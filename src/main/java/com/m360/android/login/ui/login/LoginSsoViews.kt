/*
 * Builds the Compose views for single sign-on login: an inline email form that replaces a "log in
 * with SSO" button, and a modal bottom sheet listing SSO providers. SsoContent reads the caller's
 * LoginUiModel and chooses which of the two inline views to show. Typing, suggestion picks and
 * submits are sent straight back through the callbacks, so the login text and error live in the
 * model, not here. SsoModalBottomSheet wraps the rest of the screen and opens or closes only as
 * shouldShow changes. Choosing a provider reports its url, and the close icon reports a dismissal.
 */
package com.m360.android.login.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
import com.m360.mobile.login.ui.login.LoginUiModel
import com.m360.mobile.login.ui.login.LoginUiModel.SsoButton
import com.m360.mobile.login.ui.login.LoginUiModel.State.SSO
import com.m360.mobile.login.ui.login.LoginUiModel.State.START

@Composable
fun SsoContent(
    uiModel: LoginUiModel,
    onContinueWithSsoClicked: () -> Unit,
    onLoginChange: (String) -> Unit,
    onLoginForSsoEntered: () -> Unit,
) {
    // The form and the button exclude each other: the form appears only in the SSO state, and the
    // button appears in every other state.
    val isSsoInputLoginVisible = uiModel.state == SSO
    VerticalRevealAnimatedVisibility(isSsoInputLoginVisible) {
        // isVisible is passed in as well so the form can move focus to the field when it is
        // revealed.
        SsoInputLogin(
            login = uiModel.login,
            errorMessage = uiModel.error,
            isSsoInputLoginButtonEnabled = uiModel.isInputLoginButtonEnabled,
            knownMails = uiModel.knownLogins,
            onLoginChange = onLoginChange,
            onLoginForSsoEntered = onLoginForSsoEntered,
            isVisible = isSsoInputLoginVisible,
        )
    }
    if (!isSsoInputLoginVisible) {
        // The button's weight depends on the state: START gives Primary, and any other non-SSO
        // state gives Secondary.
        M360Button(
            onClick = onContinueWithSsoClicked,
            text = stringResource(R.string.log_in_sso_button),
            style = if (uiModel.state == START) M360ButtonStyle.Primary else M360ButtonStyle.Secondary,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("loginSSO")
        )
    }
}

@Composable
private fun SsoInputLogin(
    login: String,
    errorMessage: String?,
    isSsoInputLoginButtonEnabled: Boolean,
    knownMails: List<String>,
    onLoginChange: (String) -> Unit,
    onLoginForSsoEntered: () -> Unit,
    isVisible: Boolean,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below focuses the
    // same field the modifier is attached to.
    val focusRequester = remember { FocusRequester() }

    Column {
        // The Done key, Enter and a picked suggestion all submit. A picked suggestion first sends
        // its value through onLoginChange, so the model holds the chosen login before the submit
        // callback runs.
        InputLogin(
            label = stringResource(R.string.log_in_login_input),
            value = login,
            isError = errorMessage != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onLoginForSsoEntered() }
            ),
            suggestions = knownMails,
            onValueChange = onLoginChange,
            onEnterPressed = onLoginForSsoEntered,
            onSuggestionSelected = { newValue ->
                onLoginChange(newValue)
                onLoginForSsoEntered()
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics { testTagsAsResourceId = true }
                .testTag("emailField")
        )
        // The effect is keyed on isVisible, so it runs again each time visibility flips. Focus is
        // requested only when it becomes true, and hiding the form does not clear focus.
        LaunchedEffect(isVisible) {
            if (isVisible) focusRequester.requestFocus()
        }
        // A null error shows no message and also leaves the field out of its error styling,
        // because isError above is errorMessage != null.
        errorMessage?.let { ErrorMessage(it) }
        SsoInputButton(
            onLoginForSsoEntered = onLoginForSsoEntered,
            isSsoInputLoginButtonEnabled = isSsoInputLoginButtonEnabled
        )
    }
}

@Composable
private fun SsoInputButton(
    onLoginForSsoEntered: () -> Unit,
    isSsoInputLoginButtonEnabled: Boolean,
) {
    val focusManager = LocalFocusManager.current
    // Focus is cleared after the submit callback so the email field no longer holds focus once the
    // form is submitted from the button.
    M360Button(
        onClick = {
            onLoginForSsoEntered()
            focusManager.clearFocus()
        },
        text = stringResource(R.string.log_in_sso_continue),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("loginButton"),
        style = M360ButtonStyle.Primary,
        isEnabled = isSsoInputLoginButtonEnabled
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun SsoModalBottomSheet(
    ssos: List<SsoButton>,
    shouldShow: Boolean,
    onSsoSelected: (String) -> Unit,
    onSsoSelectionClosed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The sheet starts hidden, and its visibility is driven only by shouldShow.
    val sheetState = createModalSheetInitialState()
    HandleVisibility(sheetState, shouldShow)

    // The sheet and the screen content share one layout, so the sheet appears over the content
    // passed in.
    ModalBottomSheetLayout(
        sheetContent = { SsoBottomSheetContent(ssos, onSsoSelected, onSsoSelectionClosed) },
        sheetState = sheetState,
        content = content,
    )
}

// The sheet is only shown or hidden programmatically, never by user gestures
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun createModalSheetInitialState() = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden,
    skipHalfExpanded = true,
    confirmValueChange = { false }
)

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun HandleVisibility(sheetState: ModalBottomSheetState, shouldShow: Boolean) {
    // show and hide are suspending animations. If shouldShow changes mid-animation, the running
    // effect is cancelled and the new one animates toward the new target.
    LaunchedEffect(shouldShow) {
        if (shouldShow) sheetState.show() else sheetState.hide()
    }
}

@Composable
private fun SsoBottomSheetContent(
    ssos: List<SsoButton>,
    onSsoSelected: (String) -> Unit,
    onClosed: () -> Unit,
) {
    // Scrolling lets a long provider list fit on small screens below the close icon and the title.
    Column(
        Modifier
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Tapping the cross only calls onClosed. The sheet stays open until the caller sets
        // shouldShow to false.
        Image(
            painterResource(R.drawable.ic_cross),
            contentDescription = "ic_close",
            modifier = Modifier
                .clickable(onClick = onClosed)
                .align(Alignment.End)
        )
        Text(
            text = stringResource(R.string.log_in_sso_select_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 8.dp),
            color = M360Theme.colors.onBackgroundStar,
            textAlign = TextAlign.Center,
            style = M360Theme.typography.paragraphSmallRegular,
        )
        // Each provider becomes one Secondary button that reports its own url. An empty list
        // leaves only the close icon and the title.
        ssos.forEach { ssoButton ->
            M360Button(
                onClick = {
                    onSsoSelected(ssoButton.url)
                },
                text = ssoButton.text,
                style = M360ButtonStyle.Secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
        }
    }
}
