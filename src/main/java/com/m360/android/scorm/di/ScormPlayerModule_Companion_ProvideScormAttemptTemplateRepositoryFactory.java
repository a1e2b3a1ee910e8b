/*
 * Dagger factory for the ScormAttemptTemplateRepository, made by ScormPlayerModule.Companion from
 * a ScormUserNameProvider, the network attempt repository and the offline flag. Each get reads all
 * three providers in that order, so the network repository is obtained even when the flag is true.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.realm.ScormUserNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory implements Factory<ScormAttemptTemplateRepository> {
  /**
   * The wildcard lets a provider of any ScormUserNameProvider subtype be passed without a cast.
   */
  private final Provider<? extends ScormUserNameProvider> userNameProviderProvider;

  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  /**
   * Only keeps the providers; they are not read until get.
   */
  public ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory(Provider<? extends ScormUserNameProvider> userNameProviderProvider,
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<Boolean> offlineProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormAttemptTemplateRepository get() {
    return provideScormAttemptTemplateRepository(userNameProviderProvider.get(), networkRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory create(Provider<? extends ScormUserNameProvider> userNameProviderProvider,
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider, Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory(userNameProviderProvider, networkRepositoryProvider, offlineProvider);
  }

  /**
   * Static form for dependencies already at hand. The module's result is checked for null and
   * throws NullPointerException if it is null.
   */
  public static ScormAttemptTemplateRepository provideScormAttemptTemplateRepository(ScormUserNameProvider userNameProvider,
      NetworkScormAttemptRepository networkRepository, boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormAttemptTemplateRepository(userNameProvider, networkRepository, offline));
  }
}
