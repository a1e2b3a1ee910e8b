/*
 * Fills the injected fields of an ElementViewerActivity: injectMembers takes one value from each
 * of three providers and writes them into the activity. It first sets the dispatching Android
 * injector held by the DaggerAppCompatActivity base class, then the presenter, then the fragment
 * factory. The static inject methods assign the fields directly, so the activity's presenter and
 * fragmentFactory fields must stay non-private and reachable from this package. create only wraps
 * the constructor.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ElementViewerActivity_MembersInjector implements MembersInjector<ElementViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ElementViewerPresenter> presenterProvider;

  private final Provider<CourseElementFragmentFactory> fragmentFactoryProvider;

  public ElementViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElementViewerPresenter> presenterProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ElementViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElementViewerPresenter> presenterProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    return new ElementViewerActivity_MembersInjector(androidInjectorProvider, presenterProvider, fragmentFactoryProvider);
  }

  /**
   * Nothing is cached here: each call asks every provider again, so two activities get whatever
   * their bindings hand out per request.
   */
  @Override
  public void injectMembers(ElementViewerActivity instance) {
    // The base-class injector is written before the activity's own fields, so it is already set if
    // a later provider throws.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so renaming the field or making it private stops this from
   * compiling. It is static, so code that already holds a presenter can set it without a provider.
   */
  public static void injectPresenter(ElementViewerActivity instance,
      ElementViewerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentFactory(ElementViewerActivity instance,
      CourseElementFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
