package com.m360.android.player.courseplayer.di;

import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CorrectionRepository;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LoadCoursePlayerInteractor from nine dependencies: player, correction and attempt
 * repositories, attempt updater and closer helpers, an achievement helper, a Heartbeater, a
 * RandomErrorPicker and analytics. The constructor and create() only capture the providers. get()
 * resolves all nine and delegates to
 * CoursePlayerModule.Companion.provideLoadCoursePlayerInteractor. The returned value is
 * null-checked, and nothing is stored, so each get() call goes through the module method again.
 */
public final class CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory implements Factory<LoadCoursePlayerInteractor> {
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<PlayerAttemptUpdater> playerAttemptUpdaterProvider;

  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<UpdateAchievementHelper> achievementHelperProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  /**
   * Last in the argument order, so this provider is resolved only after the other eight have
   * succeeded.
   */
  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * The parameters are in the same order as the module method's parameters, so reordering them
   * here without matching get() would pass values to the wrong slots only if types coincide,
   * otherwise it would fail to compile.
   */
  public CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<PlayerAttemptUpdater> playerAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<UpdateAchievementHelper> achievementHelperProvider,
      Provider<Heartbeater> heartbeaterProvider, Provider<RandomErrorPicker> errorPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.playerAttemptUpdaterProvider = playerAttemptUpdaterProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.achievementHelperProvider = achievementHelperProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoadCoursePlayerInteractor get() {
    // Arguments are evaluated left to right: repositories first, then updater, closer, achievement
    // helper, heartbeater, error picker and analytics. An exception from any provider aborts the
    // call before later providers are queried.
    return provideLoadCoursePlayerInteractor(playerRepositoryProvider.get(), correctionRepositoryProvider.get(), attemptRepositoryProvider.get(), playerAttemptUpdaterProvider.get(), playerAttemptCloserProvider.get(), achievementHelperProvider.get(), heartbeaterProvider.get(), errorPickerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static creation path with the same parameter order as the constructor. It resolves none of the
   * nine providers.
   */
  public static CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory create(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<PlayerAttemptUpdater> playerAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<UpdateAchievementHelper> achievementHelperProvider,
      Provider<Heartbeater> heartbeaterProvider, Provider<RandomErrorPicker> errorPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new CoursePlayerModule_Companion_ProvideLoadCoursePlayerInteractorFactory(playerRepositoryProvider, correctionRepositoryProvider, attemptRepositoryProvider, playerAttemptUpdaterProvider, playerAttemptCloserProvider, achievementHelperProvider, heartbeaterProvider, errorPickerProvider, analyticsProvider);
  }

  public static LoadCoursePlayerInteractor provideLoadCoursePlayerInteractor(
      CoursePlayerRepository playerRepository, CorrectionRepository correctionRepository,
      AttemptRepository attemptRepository, PlayerAttemptUpdater playerAttemptUpdater,
      PlayerAttemptCloser playerAttemptCloser, UpdateAchievementHelper achievementHelper,
      Heartbeater heartbeater, RandomErrorPicker errorPicker, PlayerAnalytics analytics) {
    // Lets a caller that already holds all nine values get the interactor directly.
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideLoadCoursePlayerInteractor(playerRepository, correctionRepository, attemptRepository, playerAttemptUpdater, playerAttemptCloser, achievementHelper, heartbeater, errorPicker, analytics));
  }
}
