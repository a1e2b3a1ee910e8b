/*
 * Injects the fields of a MyTrainingsFragment. injectMembers first hands the fragment its Android
 * injector through DaggerFragment's own injector, then sets its presenter field. Both values are
 * fetched from their providers on every call, and this class itself keeps no instances.
 */
package com.m360.android.mytrainings.ui.view;

import com.m360.android.mytrainings.ui.MyTrainingsContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyTrainingsFragment_MembersInjector implements MembersInjector<MyTrainingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyTrainingsContract.Presenter> presenterProvider;

  public MyTrainingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyTrainingsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTrainingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyTrainingsContract.Presenter> presenterProvider) {
    return new MyTrainingsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyTrainingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter is set after the base-class field. injectPresenter is static so a component
    // that already holds a presenter can assign the field without building this injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTrainingsFragment instance,
      MyTrainingsContract.Presenter presenter) {
    // This is a direct field write with no null check, so the presenter field must stay
    // non-private and visible within this package.
    instance.presenter = presenter;
  }
}
