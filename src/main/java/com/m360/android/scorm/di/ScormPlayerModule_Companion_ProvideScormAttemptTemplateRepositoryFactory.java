package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.ScormUserNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory implements Factory<ScormAttemptTemplateRepository> {
  private final Provider<? extends ScormUserNameProvider> userNameProviderProvider;

  public ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory(Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
  }

  @Override
  public ScormAttemptTemplateRepository get() {
    return provideScormAttemptTemplateRepository(userNameProviderProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory create(Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    return new ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory(userNameProviderProvider);
  }

  public static ScormAttemptTemplateRepository provideScormAttemptTemplateRepository(ScormUserNameProvider userNameProvider) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormAttemptTemplateRepository(userNameProvider));
  }
}
