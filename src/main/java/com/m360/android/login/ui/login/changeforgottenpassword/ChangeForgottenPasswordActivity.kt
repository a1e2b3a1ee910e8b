/*
 * Binds the two password fields, the confirm button and the error view to a presenter held by
 * presenterInViewModel, and renders its ui model. The presenter is built with a coroutine scope
 * and started with the intent's reset token. Its ui model and navigation flows are then collected.
 * Only the logged in route is acted on, by opening the main screen and closing this one.
 */
package com.m360.android.login.ui.login.changeforgottenpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.m360.android.login.databinding.ChangeForgottenPasswordActivityBinding
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.view.RevealPasswordClickListener
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.login.navigation.LoginCommonNavigation
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordPresenter
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Opened by a password reset link: the user types the new password twice and is then logged in.
 * An expired link shows an error whose action goes back to the login.
 */
class ChangeForgottenPasswordActivity : AppCompatActivity(), KoinComponent {

    private lateinit var binding: ChangeForgottenPasswordActivityBinding
    private val flowController: LoginFlowController by inject()
    /**
     * Gets this activity as its Koin parameter.
     */
    private val loginNavigator: LoginNavigator by inject { parametersOf(this) }

    /**
     * The trailing lambda runs launchCollectors on the presenter; a missing reset token starts it
     * with an empty string.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope: CoroutineScope -> get<ChangeForgottenPasswordPresenter> { parametersOf(scope) } },
        startPresenter = { start(intent.getStringExtra(EXTRA_RESET_TOKEN).orEmpty()) },
    ) {
        launchCollectors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeForgottenPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            showNewPassword.setOnTouchListener(RevealPasswordClickListener(newPassword))
            showNewPasswordConfirmation.setOnTouchListener(RevealPasswordClickListener(newPasswordConfirmation))
            // Every edit sends the whole text of the field; a null editable counts as an empty
            // string.
            newPassword.doAfterTextChanged { presenter.onPassword1Changed(it?.toString().orEmpty()) }
            newPasswordConfirmation.doAfterTextChanged { presenter.onPassword2Changed(it?.toString().orEmpty()) }
            confirm.setOnClickListener { presenter.onConfirm() }
            closeErrorButton.setOnClickListener { presenter.onErrorDismissed() }
            // The error's action leaves this screen for the login and closes it.
            errorView.setOnActionButtonClickListener {
                loginNavigator.navigate(LoginNavigation())
                finish()
            }
        }
    }

    /**
     * Collects both flows until the calling coroutine is cancelled: the ui model in a child
     * coroutine, the navigation in this one. coroutineScope waits for both.
     */
    private suspend fun ChangeForgottenPasswordPresenter.launchCollectors(): Unit = coroutineScope {
        launch { uiModel.collect(::setUiModel) }
        navigation.collect { navigation ->
            if (navigation == LoginCommonNavigation.RouteToLoggedIn) {
                flowController.routeToMain(this@ChangeForgottenPasswordActivity)
                finish()
            }
        }
    }

    private fun setUiModel(uiModel: ChangeForgottenPasswordUiModel) = with(binding) {
        passwordError.text = uiModel.passwordError
        // isInvisible keeps the space of the error text when hidden, so the layout does not shift
        // as errors come and go.
        passwordError.isInvisible = uiModel.passwordError == null
        // Confirm stays disabled while a request runs, even when the passwords allow it.
        confirm.isEnabled = uiModel.isConfirmButtonEnabled && !uiModel.isLoading
        loading.isVisible = uiModel.isLoading
        errorContainer.isVisible = uiModel.error != null
        // A null error hides the container but leaves the last bound error in errorView.
        uiModel.error?.let(errorView::bind)
    }

    companion object {
        private const val EXTRA_RESET_TOKEN = "resetToken"

        fun createIntent(context: Context, resetToken: String): Intent =
            Intent(context, ChangeForgottenPasswordActivity::class.java).putExtra(EXTRA_RESET_TOKEN, resetToken)
    }
}
