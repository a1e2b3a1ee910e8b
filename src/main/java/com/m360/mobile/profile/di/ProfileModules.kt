package com.m360.mobile.profile.di

import com.m360.mobile.profile.ui.changepassword.ChangePasswordPresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The presenter's CoroutineScope is given with parametersOf.
 */
val profileModules = module {
    factoryOf(::ChangePasswordPresenter)
}
