/*
 * Dagger members injector that fills the injectable fields of a ResponseRetryActivity.
 * injectMembers first sets the Android injector through the base activity's injector, then the
 * fragment factory, then the presenter. The Android injector and the fragment factory are resolved
 * once per injection. The presenter is handed over as its Provider, so the activity obtains
 * presenter instances itself whenever it calls get().
 */
package com.m360.android.validations.responseretry.view;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ResponseRetryActivity_MembersInjector implements MembersInjector<ResponseRetryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseElementFragmentFactory> fragmentFactoryProvider;

  private final Provider<ResponseRetryPresenter> presenterProvider;

  public ResponseRetryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider,
      Provider<ResponseRetryPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResponseRetryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider,
      Provider<ResponseRetryPresenter> presenterProvider) {
    return new ResponseRetryActivity_MembersInjector(androidInjectorProvider, fragmentFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResponseRetryActivity instance) {
    // Sets the field inherited from DaggerAppCompatActivity through that class's own injector,
    // before this class's fields are set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    // The provider itself is stored, not a presenter, so no presenter is built during injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectFragmentFactory(ResponseRetryActivity instance,
      CourseElementFragmentFactory fragmentFactory) {
    // Writes the field directly, so the activity's field must not be private and must be visible
    // from this package.
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectPresenterProvider(ResponseRetryActivity instance,
      Provider<ResponseRetryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
