/*
 * Declares the Koin module for the Android login screens. One AuthRepository is shared by every
 * login step. Interactors, mappers and presenters are factories, so each injection builds a new
 * one. Presenters and navigators take runtime parameters that callers must pass in the declared
 * order. Every get() is resolved from this module or from the shared modules loaded with it.
 */
package com.m360.android.login.di

import android.app.Activity
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OfflineLoginInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.core.model.PasswordCheckerImpl
import com.m360.android.login.data.RamAuthRepository
import com.m360.android.login.navigation.ActivityLoginNavigator
import com.m360.android.login.navigation.ActivityResetPasswordNavigator
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.presenter.AccountCreationPresenter
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordPresenter
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordUiModelMapper
import com.m360.android.login.ui.login.email.presenter.EmailPresenter
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.presenter.ResetPasswordPresenter
import com.m360.mobile.login.core.helper.PasswordChecker
import com.m360.mobile.login.core.interactor.OnlineTokenLoginInteractor
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Android login screens: their presenters with the parameters the views pass, the interactors
 * only they use, and the navigators to them. The shared login, account and company modules
 * provide the rest.
 */
val loginModules: List<Module> = listOf(
    module {
        // One per app, so the email and password steps share the typed mail and the SSOs found.
        single<AuthRepository> { RamAuthRepository() }
        factory<PasswordChecker> { PasswordCheckerImpl() }
        factory { OnlineLoginInteractor(get(), get(), get()) }
        // Asks for the Android OnlineLoginInteractor, so callers of the shared interface get a new
        // instance each time.
        factory<OnlineTokenLoginInteractor> { get<OnlineLoginInteractor>() }
        factory { LogoutInteractor(get(), get()) }
        factory { GetSsoForGroupInteractor(get()) }
        factory { ResetPasswordInteractor(get()) }
        factory { GetLoginTypeInteractor(get(), get(), get(), get()) }
        factory { CheckPasswordInteractor(get(), get(), get(), get()) }
        factory { OfflineLoginInteractor(get()) }
        factory { ResourcesRepository(get()) }

        factory { EmailUiModelMapper(get(), get()) }
        // The scope must be passed with parametersOf when the presenter is resolved.
        factory { (scope: CoroutineScope) -> EmailPresenter(scope, get(), get(), get(), get(), get(), get()) }
        factory { PasswordUiModelMapper(get(), get()) }
        // Parameters are matched by position: view, then flowController, then scope.
        factory<PasswordContract.Presenter> { (view: PasswordContract.View, flowController: PasswordContract.FlowController, scope: CoroutineScope) ->
            PasswordPresenter(view, flowController, scope, get(), get(), get(), get(), get(), get())
        }
        factory { ChangePasswordUiModelMapper(get(), get()) }
        factory<ChangePasswordContract.Presenter> { (view: ChangePasswordContract.View, flowController: ChangePasswordContract.FlowController, scope: CoroutineScope) ->
            ChangePasswordPresenter(view, flowController, scope, get(), get(), get(), get(), get())
        }
        // The order differs from the password presenters: view, then scope, then flowController.
        factory<ResetPasswordContract.Presenter> { (view: ResetPasswordContract.View, scope: CoroutineScope, flowController: ResetPasswordContract.FlowController) ->
            ResetPasswordPresenter(view, scope, flowController, get())
        }
        // Same order as the reset-password presenter: view, scope, flowController.
        factory<AccountCreationContract.Presenter> { (view: AccountCreationContract.View, scope: CoroutineScope, flowController: AccountCreationContract.FlowController) ->
            AccountCreationPresenter(view, scope, flowController, get(), get(), get(), get())
        }

        // Both navigators need the current Activity passed as a parameter.
        factory<LoginNavigator> { (activity: Activity) -> ActivityLoginNavigator(activity, get()) }
        factory<ResetPasswordNavigator> { (activity: Activity) -> ActivityResetPasswordNavigator(activity, get()) }
    },
)
