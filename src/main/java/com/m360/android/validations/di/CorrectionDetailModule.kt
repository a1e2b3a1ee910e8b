/*
 * Gives CorrectionDetailActivity its own injector subcomponent, whose ActivityScoped bindings
 * exist once per activity instance.
 */
package com.m360.android.validations.di

import com.m360.android.util.di.ActivityScoped
import com.m360.android.validations.detail.CorrectionDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CorrectionDetailModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun correctionDetailActivity(): CorrectionDetailActivity
}
