/*
 * Supplies GetUserNotificationsInteractor to Dagger by calling
 * HomeModule.Companion.provideGetPendingValidationCountInteractor with a Koin instance, so an
 * object from the Koin container reaches Dagger-injected code.
 */
package com.m360.android.navigation.home.di;

import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.koin.core.Koin;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory implements Factory<GetUserNotificationsInteractor> {
  private final Provider<Koin> koinProvider;

  public HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory(
      Provider<Koin> koinProvider) {
    this.koinProvider = koinProvider;
  }

  @Override
  public GetUserNotificationsInteractor get() {
    // Nothing is cached here: every call fetches Koin again and calls the module method again.
    return provideGetPendingValidationCountInteractor(koinProvider.get());
  }

  public static HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory create(
      Provider<Koin> koinProvider) {
    return new HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory(koinProvider);
  }

  public static GetUserNotificationsInteractor provideGetPendingValidationCountInteractor(
      Koin koin) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideGetPendingValidationCountInteractor(koin));
  }
}
