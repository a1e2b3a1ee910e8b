/*
 * Dagger bindings that let anything injecting CatalogContract.View receive a CatalogFragment and
 * anything injecting CatalogContract.Presenter receive a CatalogPresenter.
 */
package com.m360.android.catalog.ui.main.di

import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter
import com.m360.android.catalog.ui.main.view.CatalogFragment
import dagger.Binds
import dagger.Module

/**
 * The catalog tab is its own view; its presenter is CatalogPresenter.
 */
@Module
abstract class CatalogMainModule {

    @Binds
    abstract fun bindView(view: CatalogFragment): CatalogContract.View

    @Binds
    abstract fun bindPresenter(presenter: CatalogPresenter): CatalogContract.Presenter
}
