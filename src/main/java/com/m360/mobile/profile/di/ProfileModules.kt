/*
 * Registers the profile screens' presenters and header mapper with Koin. factoryOf fills each
 * constructor from the container, and every get builds a new instance, so no presenter is shared
 * between screens.
 */
package com.m360.mobile.profile.di

import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import com.m360.mobile.profile.ui.changepassword.ChangePasswordPresenter
import com.m360.mobile.profile.ui.edit.EditProfilePresenter
import com.m360.mobile.profile.ui.myprofile.MyProfilePresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The presenters' CoroutineScope is given with parametersOf.
 */
val profileModules = module {
    factoryOf(::ChangePasswordPresenter)
    factoryOf(::UserHeaderUiModelMapper)
    factoryOf(::MyProfilePresenter)
    factoryOf(::EditProfilePresenter)
}
