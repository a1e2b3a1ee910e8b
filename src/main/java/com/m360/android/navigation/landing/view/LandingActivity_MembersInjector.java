/*
 * Fills a LandingActivity's injectable fields. injectMembers first sets the Android injector
 * through the DaggerAppCompatActivity helper, then assigns the OnlineLoginInteractor taken from
 * its provider.
 */
package com.m360.android.navigation.landing.view;

import com.m360.android.login.core.interactor.OnlineLoginInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineLoginInteractor> loginInteractorProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineLoginInteractor> loginInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the two providers.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineLoginInteractor> loginInteractorProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, loginInteractorProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The login interactor is fetched from its provider on each injection, after the base-class
    // injector has been set.
    injectLoginInteractor(instance, loginInteractorProvider.get());
  }

  public static void injectLoginInteractor(LandingActivity instance,
      OnlineLoginInteractor loginInteractor) {
    // Assigned directly, so loginInteractor must not be private; this static method also lets
    // callers set the field without a provider.
    instance.loginInteractor = loginInteractor;
  }
}
