/*
 * Fills the application's two injected fields. Each Provider is read once per injectMembers call,
 * and its value is written directly into the field. Kotlin lateinit properties expose their
 * backing fields with the setter's visibility, so plain field assignment works. create builds an
 * injector from the two providers, and the two static methods let other code set one field without
 * going through a provider.
 */
package com.m360.android;

import com.m360.android.di.KoinInitializer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class M360Application_MembersInjector implements MembersInjector<M360Application> {
  // Supplies the injector that M360Application.androidInjector later returns to activities and
  // fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider;

  private final Provider<KoinInitializer> koinInitializerProvider;

  public M360Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider,
      Provider<KoinInitializer> koinInitializerProvider) {
    this.androidInjectorFieldProvider = androidInjectorFieldProvider;
    this.koinInitializerProvider = koinInitializerProvider;
  }

  public static MembersInjector<M360Application> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider,
      Provider<KoinInitializer> koinInitializerProvider) {
    return new M360Application_MembersInjector(androidInjectorFieldProvider, koinInitializerProvider);
  }

  // Sets the Android injector first and the Koin initializer second; onCreate reads neither until
  // both are set.
  @Override
  public void injectMembers(M360Application instance) {
    injectAndroidInjectorField(instance, androidInjectorFieldProvider.get());
    injectKoinInitializer(instance, koinInitializerProvider.get());
  }

  // Plain field write with no null check; the caller supplies the value.
  public static void injectAndroidInjectorField(M360Application instance,
      DispatchingAndroidInjector<Object> androidInjectorField) {
    instance.androidInjectorField = androidInjectorField;
  }

  public static void injectKoinInitializer(M360Application instance,
      KoinInitializer koinInitializer) {
    instance.koinInitializer = koinInitializer;
  }
}
