/*
 * Sets the activity's injected fields from its providers: first the dagger.android injector
 * inherited from DaggerAppCompatActivity, then the presenter and the flow controller. Each
 * injectMembers call asks every provider anew and writes the values straight into the fields, so
 * those properties must be visible from Java. The binding, adapter and course navigator are not
 * set here; the activity makes them itself.
 */
package com.m360.android.catalog.ui.section.view;

import com.m360.android.catalog.ui.CatalogFlowController;
import com.m360.android.catalog.ui.section.CatalogSectionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CatalogSectionActivity from three providers, the inherited android injector first.
 */
public final class CatalogSectionActivity_MembersInjector implements MembersInjector<CatalogSectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogSectionContract.Presenter> presenterProvider;

  private final Provider<CatalogFlowController> flowControllerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved before injectMembers runs.
   */
  public CatalogSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogSectionContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<CatalogSectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogSectionContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider) {
    return new CatalogSectionActivity_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(CatalogSectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectPresenter(CatalogSectionActivity instance,
      CatalogSectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogSectionActivity instance,
      CatalogFlowController flowController) {
    instance.flowController = flowController;
  }
}
