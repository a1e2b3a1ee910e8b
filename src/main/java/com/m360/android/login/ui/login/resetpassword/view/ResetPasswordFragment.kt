/*
 * Shows a reset-password screen that takes an email address and passes it to a presenter, with the
 * form drawn in Compose inside a fragment. The fragment holds the screen state in Compose
 * mutable-state properties. The presenter is injected through Koin with the fragment, its
 * lifecycle scope and its activity, and pushes updates back through setUiModel,
 * showResetPasswordSuccess and showError; each write recomposes ResetPasswordView. Typing changes
 * email locally, while validation, back and closing the success banner call the presenter, and
 * closing the error banner is handled inside the fragment alone.
 */
package com.m360.android.login.ui.login.resetpassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.EditText
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
import com.m360.android.login.ui.LoginColorCustomizer
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ResetPasswordFragment : Fragment(), ResetPasswordContract.View, KoinComponent {
    /**
     * newInstance stores both values in the arguments bundle under the same keys that the
     * delegated properties below are declared with, so the keys must stay in step.
     */
    companion object Factory {
        private const val ARG_LOGIN = "login"
        private const val ARG_SHOW_RESET_LINK_ERROR = "showResetLinkError"
        fun newInstance(showResetLinkError: Boolean, login: String): ResetPasswordFragment = ResetPasswordFragment().apply {
            arguments = bundleOf(ARG_SHOW_RESET_LINK_ERROR to showResetLinkError, ARG_LOGIN to login)
        }
    }
    private val showResetLinkError: Boolean by argument(ARG_SHOW_RESET_LINK_ERROR)
    private val login: String by argument(ARG_LOGIN)

    /**
     * Koin's inject resolves lazily, on first access, and requireActivity throws if the fragment
     * is not attached then; the first access here is presenter.start in onViewCreated or a click
     * lambda.
     */
    internal val presenter: ResetPasswordContract.Presenter by inject {
        parametersOf(this, lifecycleScope, requireActivity())
    }
    /**
     * Has a public setter because the text field's change callback writes it; it starts empty so
     * that setUiModel can fill it in.
     */
    internal var email: String by mutableStateOf("")

    /**
     * Starts true, so the loading overlay shows and focus is cleared until the presenter's first
     * update sets it false.
     */
    internal var isLoading: Boolean by mutableStateOf(true)
        private set

    internal var error: String? by mutableStateOf(null)
        private set

    internal var isSuccessBannerVisible: Boolean by mutableStateOf(false)
        private set

    /**
     * When null, the error banner shows only its title: showError clears it, while the reset-link
     * error path sets it to the generic error text.
     */
    internal var errorbannerMessage: String? by mutableStateOf(null)
        private set

    /**
     * Has a public setter because the error banner's close callback hides the banner here without
     * involving the presenter.
     */
    internal var isErrorBannerVisible: Boolean by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Runs on each onCreateView call, so while the argument is true the banner is shown again
        // whenever the view is rebuilt.
        if (showResetLinkError) {
            errorbannerMessage = getString(R.string.error_occurred)
            isErrorBannerVisible = true
        }
        // The lambda reads the state-backed properties during composition, so each later write to
        // them recomposes the screen.
        setContent {
            M360Theme(colorCustomizer = LoginColorCustomizer(context)) {
                ResetPasswordView(
                    email = email,
                    onBack = { presenter.onBackButtonClick() },
                    error = error,
                    isLoading = isLoading,
                    errorBannerMessage = errorbannerMessage,
                    isErrorBannerVisible = isErrorBannerVisible,
                    isSuccessBannerVisible = isSuccessBannerVisible,
                    onEmailChange = { email = it },
                    onValidation = { presenter.onMailValidated(email) },
                    onSuccessBannerClose = { presenter.onSuccessConfirmationValidated() },
                    onErrorBannerClose = { isErrorBannerVisible = false }
                )
            }
        }
    }

    /**
     * start runs after the compose view exists, so any UI model it pushes lands on state the
     * content already observes; it gets the login read from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(login)
    }

    override fun setUiModel(uiModel: ResetPasswordUiModel) {
        if (email.isBlank()) email = uiModel.mail
        // A null resource id clears the error; otherwise the resolved text turns the field red and
        // adds ErrorText below it.
        error = uiModel.mailErrorRes?.let { getString(it) }
        isLoading = uiModel.isLoading
    }

    override fun showResetPasswordSuccess() {
        isSuccessBannerVisible = true
        isLoading = false
    }

    /**
     * Clears any previous message so the banner shows only its generic title.
     */
    override fun showError() {
        errorbannerMessage = null
        isErrorBannerVisible = true
        isLoading = false
    }
}

/**
 * Holds no state of its own: every value arrives as a parameter and every change leaves through a
 * callback, which is what lets the previews drive it with fixed values.
 */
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

    // Runs during composition on every recomposition while loading, taking focus away from the
    // email field.
    if (isLoading) {
        LocalFocusManager.current.clearFocus()
    }

    // Box draws later children on top: the form first, then the banners at the bottom, then the
    // loading view in the centre over everything.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(M360Theme.colors.backgroundApp),
        contentAlignment = Alignment.TopCenter
    ) {

        Content(email, onBack, error, onEmailChange, onValidation)

        if (isErrorBannerVisible) {
            ErrorBanner(errorBannerMessage, onErrorBannerClose)
        }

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
    // The scroll keeps the form reachable when the keyboard or a small screen leaves less height
    // than the column needs.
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

            if (error != null) {
                ErrorText(error)
            }

            Spacer(modifier = Modifier.height(22.dp))

            // The button is enabled only when email has a non-whitespace character; null, "" and "
            // " all disable it.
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
                // Exposes the "resetPassword" test tag as a resource id so UI automation tools can
                // find the button.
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
    // Resolves to the design-system EditText, not this private function: the named arguments such
    // as modifier and text only match the imported one. The keyboard action calls onValidation for
    // any IME action, whether the button is enabled or not.
    EditText(
        modifier = Modifier.fillMaxWidth(),
        text = email,
        isError = error != null,
        label = stringResource(R.string.prompt_email),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onAny = { onValidation() }),
        backgroundColor = if (error != null) {
            // The light red background goes together with isError, both driven by a non-null
            // error.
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
    // The factory inflates the logo layout once with no parent, and the ColumnScope receiver is
    // what allows centring it horizontally.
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

@Composable
private fun BoxScope.ErrorBanner(message: String?, onClose: () -> Unit) {
    ExtendedBanner(
        modifier = Modifier.align(Alignment.BottomCenter),
        titleText = stringResource(id = R.string.error_occurred),
        messageText = message,
        onClose = onClose,
        style = BannerStyle.error()
    )
}

@Composable
private fun BoxScope.SucessBanner(onClose: () -> Unit) {
    ExtendedBanner(
        modifier = Modifier.align(Alignment.BottomCenter),
        messageText = stringResource(id = R.string.pwd_reset_success),
        onClose = onClose,
        style = BannerStyle.informal()
    )
}

@Composable
@Preview(showBackground = true)
private fun ResetPasswordPreview() {
    // Banner visibility lives in remembered state, so the close button hides the banner when the
    // preview is run interactively.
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
    // Shows the field error and the error banner together, and the banner can be closed the same
    // way.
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

@Composable
@Preview(showBackground = true)
private fun ResetPasswordPreviewSuccess() {
    M360Theme {
        // Puts the screen under a transparent top bar with a back button and pads the content by
        // the bar's height.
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
