/*
 * Dagger module that binds a screen's CoroutineScope to the lifecycleScope of whichever
 * LifecycleOwner the component provides, fragment or activity.
 */
package com.m360.android.util.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * The ui scope of a screen: its lifecycle scope, cancelled when the screen is destroyed.
 */
@Module
class LifecycleBoundScopeModule {
    @Provides
    fun provideUiScope(lifecycleOwner: LifecycleOwner): CoroutineScope = lifecycleOwner.lifecycleScope
}
