/*
 * A Dagger Factory for UpdateAchievementInteractor. It works the same way as the helper factory:
 * get resolves the AchievementDaggerHelper, and the static method calls AchievementsModule's
 * provide method through the Kotlin object's INSTANCE.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsModule_ProvideUpdateAchievementInteractorFactory implements Factory<UpdateAchievementInteractor> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementInteractorFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAchievementInteractor get() {
    // Runs on every request, and the interactor comes from Koin each time, through the helper.
    return provideUpdateAchievementInteractor(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementInteractorFactory create(
      Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementInteractorFactory(helperProvider);
  }

  // The null check turns a null from the module into a NullPointerException at injection time,
  // instead of a failure later at first use.
  public static UpdateAchievementInteractor provideUpdateAchievementInteractor(AchievementDaggerHelper helper) {
    return Preconditions.checkNotNullFromProvides(AchievementsModule.INSTANCE.provideUpdateAchievementInteractor(helper));
  }
}
