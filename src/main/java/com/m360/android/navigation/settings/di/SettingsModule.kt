/*
 * Dagger bindings that supply SettingsPresenter wherever SettingsContract.Presenter is injected
 * and SettingsActivity wherever SettingsContract.View is, so each side sees the other only through
 * its interface.
 */
package com.m360.android.navigation.settings.di

import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.presenter.SettingsPresenter
import com.m360.android.navigation.settings.view.SettingsActivity

import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @Binds
    abstract fun bindPresenter(presenter: SettingsPresenter): SettingsContract.Presenter

    @Binds
    abstract fun bindView(view: SettingsActivity): SettingsContract.View
}
