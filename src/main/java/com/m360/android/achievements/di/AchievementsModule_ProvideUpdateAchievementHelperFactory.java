/*
 * A Dagger Factory for UpdateAchievementHelper. get obtains an AchievementDaggerHelper from its
 * provider, then calls the module's provide method with it. A null result is rejected rather than
 * injected.
 */
package com.m360.android.achievements.di;

import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsModule_ProvideUpdateAchievementHelperFactory implements Factory<UpdateAchievementHelper> {
  private final Provider<AchievementDaggerHelper> helperProvider;

  public AchievementsModule_ProvideUpdateAchievementHelperFactory(Provider<AchievementDaggerHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  // A new helper lookup happens on every get, because the module method has no scope.
  @Override
  public UpdateAchievementHelper get() {
    return provideUpdateAchievementHelper(helperProvider.get());
  }

  public static AchievementsModule_ProvideUpdateAchievementHelperFactory create(
      Provider<AchievementDaggerHelper> helperProvider) {
    return new AchievementsModule_ProvideUpdateAchievementHelperFactory(helperProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
  // fields never receive null.
  public static UpdateAchievementHelper provideUpdateAchievementHelper(AchievementDaggerHelper helper) {
    // INSTANCE is the singleton that Kotlin creates for an object declaration, which is how Java
    // code reaches AchievementsModule's methods.
    return Preconditions.checkNotNullFromProvides(AchievementsModule.INSTANCE.provideUpdateAchievementHelper(helper));
  }
}
