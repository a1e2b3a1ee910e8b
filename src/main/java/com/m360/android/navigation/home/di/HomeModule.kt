/*
 * Wires the home screen into Dagger and bridges some dependencies from Koin. HomeActivity is bound
 * to both its activity type and the view contract, and HomePresenter to the presenter contract.
 * Each of the two fragments gets its own generated injector with its own modules. Three
 * interactors are pulled out of the Koin container so that Dagger-built classes can receive them.
 */
package com.m360.android.navigation.home.di

import com.m360.android.catalog.ui.main.di.CatalogMainModule
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.navigation.feed.main.di.MainFeedModule
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.HomeContract
import com.m360.android.navigation.home.presenter.HomePresenter
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.di.FragmentManagerModule
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor
import com.m360.mobile.validations.core.interactor.HasAccessToValidationsInteractor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerAppCompatActivity

import org.koin.core.Koin

@Module
internal abstract class HomeModule {
    /**
     * Both this binding and bindView map the same HomeActivity instance, so one object serves as
     * the activity and as the view.
     */
    @Binds
    abstract fun bindActivity(activity: HomeActivity): DaggerAppCompatActivity

    @Binds
    abstract fun bindView(view: HomeActivity): HomeContract.View

    @Binds
    internal abstract fun bindPresenter(presenter: HomePresenter): HomeContract.Presenter

    /**
     * ContributesAndroidInjector generates a fragment-scoped subcomponent, so catalog dependencies
     * live only as long as each CatalogFragment instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CatalogMainModule::class,
            FragmentManagerModule::class,
        ],
    )
    abstract fun catalogFragment(): CatalogFragment

    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            MainFeedModule::class,
        ],
    )
    abstract fun mainFeedFragment(): MainFeedFragment

    companion object {
        /**
         * koin.get() resolves the instance by this return type; if Koin has no matching definition
         * it throws instead of returning null.
         */
        @Provides
        fun provideGetPendingValidationCountInteractor(koin: Koin): GetUserNotificationsInteractor {
            return koin.get()
        }

        @Provides
        fun provideHasAccessToValidationsInteractor(koin: Koin): HasAccessToValidationsInteractor {
            return koin.get()
        }

        @Provides
        fun provideGetUserExternalLinksInteractor(koin: Koin): GetUserExternalLinksInteractor {
            return koin.get()
        }
    }
}
