/*
 * Dagger module for the catalog section screen: binds the activity and presenter to the contract
 * interfaces and supplies a coroutine scope tied to that activity.
 */
package com.m360.android.catalog.ui.section.di

import androidx.lifecycle.lifecycleScope

import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
abstract class CatalogSectionModule {
    @Binds
    abstract fun bindView(view: CatalogSectionActivity) : CatalogSectionContract.View

    @Binds
    abstract fun bindPresenter(presenter: CatalogSectionPresenter) : CatalogSectionContract.Presenter

    @Module
    companion object {
        /**
         * Uses the activity's lifecycleScope, so work launched in it is cancelled when the
         * activity is destroyed.
         */
        @Provides
        @JvmStatic
        fun provideCoroutineScope(lifecycle: CatalogSectionActivity): CoroutineScope = lifecycle.lifecycleScope
    }
}
