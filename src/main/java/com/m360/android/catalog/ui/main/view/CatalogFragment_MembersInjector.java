/*
 * Sets the fragment's injected fields from its providers: first the dagger.android injector
 * inherited from DaggerFragment, then the presenter, the flow controller and the locale
 * repository. Each injectMembers call asks every provider for a value and writes it straight into
 * the field, so those properties must not be private. The static inject methods do the same one
 * field at a time and need no injector instance. create only wraps the constructor.
 */
package com.m360.android.catalog.ui.main.view;

import com.m360.android.catalog.ui.CatalogFlowController;
import com.m360.android.catalog.ui.main.CatalogContract;
import com.m360.mobile.util.LocaleRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CatalogFragment from four providers, the inherited android injector first.
 */
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogContract.Presenter> presenterProvider;

  private final Provider<CatalogFlowController> flowControllerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public CatalogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new CatalogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, localeRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // The parent class's field is set first, then the fragment's own fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  public static void injectPresenter(CatalogFragment instance, CatalogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogFragment instance,
      CatalogFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectLocaleRepository(CatalogFragment instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
