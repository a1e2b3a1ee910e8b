/*
 * Supplies the search fragment's subcomponent: the fragment is the View and SearchPresenter is the
 * Presenter.
 */
package com.m360.android.search.ui.main.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.presenter.SearchPresenter
import com.m360.android.search.ui.main.view.SearchFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SearchMainModule {
    @Binds
    abstract fun bindView(view: SearchFragment): SearchMainContract.View

    /**
     * The binding is unscoped, so each request for the Presenter builds a new SearchPresenter with
     * its own state.
     */
    @Binds
    abstract fun bindPresenter(presenter: SearchPresenter): SearchMainContract.Presenter

    @Module
    companion object {
        /**
         * The fragment's lifecycleScope: searches still running are cancelled when the fragment
         * is destroyed.
         */
        @Provides
        @JvmStatic
        fun providesCoroutineScope(fragment: SearchFragment): CoroutineScope = fragment.lifecycleScope
    }
}
