/*
 * Dagger factory for RealmScormAttemptTemplateRepository: get() asks the provider for a name
 * provider each time and builds a new repository from it, while create and newInstance build the
 * factory or the repository directly.
 */
package com.m360.android.scorm.data.realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmScormAttemptTemplateRepository_Factory implements Factory<RealmScormAttemptTemplateRepository> {
  private final Provider<? extends ScormUserNameProvider> userNameProviderProvider;

  public RealmScormAttemptTemplateRepository_Factory(
      Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
  }

  @Override
  public RealmScormAttemptTemplateRepository get() {
    // Nothing is cached here, so two get() calls give two repositories.
    return newInstance(userNameProviderProvider.get());
  }

  /**
   * Takes the provider of any ScormUserNameProvider implementation, as the app graph hands the
   * app's own one.
   */
  public static RealmScormAttemptTemplateRepository_Factory create(
      Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    return new RealmScormAttemptTemplateRepository_Factory(userNameProviderProvider);
  }

  public static RealmScormAttemptTemplateRepository newInstance(
      ScormUserNameProvider userNameProvider) {
    // newInstance skips the provider, for callers that already hold a name provider.
    return new RealmScormAttemptTemplateRepository(userNameProvider);
  }
}
