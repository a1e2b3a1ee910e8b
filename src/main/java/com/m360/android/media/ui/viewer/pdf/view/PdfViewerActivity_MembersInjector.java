/*
 * Fills in PdfViewerActivity's injected fields. injectMembers asks each provider for a value,
 * first handing the android injector to the base class's injector, then assigning the presenter.
 * create is a plain factory for the same object.
 */
package com.m360.android.media.ui.viewer.pdf.view;

import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PdfViewerPresenter> presenterProvider;

  public PdfViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfViewerPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfViewerPresenter> presenterProvider) {
    return new PdfViewerActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PdfViewerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the Kotlin lateinit field directly, which needs that field to be visible outside the
   * class; it must run before onCreate starts the presenter.
   */
  public static void injectPresenter(PdfViewerActivity instance, PdfViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
