/*
 * Supplies the filters activity's subcomponent. The activity serves as both View and Navigator,
 * and the Presenter is SearchFiltersPresenter.
 */
package com.m360.android.search.ui.filter.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SearchFiltersModule {
    @Binds
    abstract fun bindView(view: SearchFiltersActivity): SearchFiltersContract.View

    @Binds
    abstract fun bindNavigator(navigator: SearchFiltersActivity): SearchFiltersContract.Navigator

    @Binds
    abstract fun bindPresenter(presenter: SearchFiltersPresenter): SearchFiltersContract.Presenter

    @Module
    companion object {
        /**
         * The activity's lifecycleScope becomes the presenter's scope, so count requests launched
         * there are cancelled when the activity is destroyed.
         */
        @Provides
        @JvmStatic
        fun providesPresenterScope(activity: SearchFiltersActivity): CoroutineScope = activity.lifecycleScope
    }
}
