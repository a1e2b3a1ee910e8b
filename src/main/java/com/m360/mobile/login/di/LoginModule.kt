/*
 * Builds a Koin module that registers the login feature's mappers, interactors, input checkers and
 * presenters as factories. Each request for one of these types creates a new instance, and Koin
 * fills its constructor arguments from the definitions that are loaded.
 */
package com.m360.mobile.login.di

import com.m360.mobile.login.core.interactor.ChangeForgottenPasswordInteractor
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker
import com.m360.mobile.login.core.interactor.GetKnownLoginsInteractor
import com.m360.mobile.login.core.interactor.GetPasswordRestrictionInteractor
import com.m360.mobile.login.core.interactor.GetSsoForGroupInteractor
import com.m360.mobile.login.core.interactor.GetSsoFromEmailInteractor
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.login.ui.ChangePasswordCheckerMapper
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordPresenter
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordUiModelMapper
import com.m360.mobile.login.ui.login.LoginPresenter
import com.m360.mobile.login.ui.login.LoginUiModelMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each call returns a new Module, which must be loaded into Koin before these types can be
 * injected.
 */
fun loginModule() = module {

    factoryOf(::LoginUiModelMapper)
    factoryOf(::GetSsoFromEmailInteractor)
    factoryOf(::GetKnownLoginsInteractor)
    factoryOf(::GetSsoForGroupInteractor)
    factoryOf(::LoginWithPasswordInteractor)
    factoryOf(::ChangeForgottenPasswordUiModelMapper)
    factoryOf(::ChangeForgottenPasswordInteractor)

    // Presenters
    factoryOf(::LoginPresenter)
    // Because presenters are factories, each injection gets its own presenter rather than a shared
    // one.
    factoryOf(::ChangeForgottenPasswordPresenter)

    // These definitions follow the presenters but still resolve, because Koin looks dependencies
    // up only when an instance is requested.
    factoryOf(::GetPasswordRestrictionInteractor)
    factoryOf(::ChangePasswordCheckerMapper)
    factoryOf(::ChangePasswordInputChecker)
}
