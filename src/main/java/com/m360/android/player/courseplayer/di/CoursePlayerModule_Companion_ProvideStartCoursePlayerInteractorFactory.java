/*
 * Creates a StartCoursePlayerInteractor from seven collaborators: an attempt starter, the course
 * player repository, the account repository, a locale repository, the attempt repository, a
 * heartbeater and player analytics. Each get call resolves all seven providers and passes the
 * instances, in that order, to the provide method on CoursePlayerModule's companion object. The
 * result is then checked for null. PlayerAttemptStarter and Heartbeater are the same interface
 * types that the PlayerAttemptModule factories in this package return.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory implements Factory<StartCoursePlayerInteractor> {
  /**
   * Supplies the helper that opens the attempt. Its type is the one
   * PlayerAttemptModule_ProvidePlayerAttemptStarterFactory returns.
   */
  private final Provider<PlayerAttemptStarter> playerAttemptStarterProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  /**
   * Has the same interface type that PlayerAttemptModule_ProvideHeartbeaterFactory produces.
   */
  private final Provider<Heartbeater> heartbeaterProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  public CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory(
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.playerAttemptStarterProvider = playerAttemptStarterProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartCoursePlayerInteractor get() {
    // Queries all seven providers on every call, left to right in constructor order. If any
    // provider throws, the build stops before the companion method runs, and no interactor is
    // returned.
    return provideStartCoursePlayerInteractor(playerAttemptStarterProvider.get(), coursePlayerRepositoryProvider.get(), accountRepositoryProvider.get(), localeRepositoryProvider.get(), attemptRepositoryProvider.get(), heartbeaterProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the seven providers. Nothing is resolved until get is called, so building the
   * factory never creates any collaborator.
   */
  public static CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory create(
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new CoursePlayerModule_Companion_ProvideStartCoursePlayerInteractorFactory(playerAttemptStarterProvider, coursePlayerRepositoryProvider, accountRepositoryProvider, localeRepositoryProvider, attemptRepositoryProvider, heartbeaterProvider, analyticsProvider);
  }

  public static StartCoursePlayerInteractor provideStartCoursePlayerInteractor(
      PlayerAttemptStarter playerAttemptStarter, CoursePlayerRepository coursePlayerRepository,
      AccountRepository accountRepository, LocaleRepository localeRepository,
      AttemptRepository attemptRepository, Heartbeater heartbeater, PlayerAnalytics analytics) {
    // A null result from the companion method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideStartCoursePlayerInteractor(playerAttemptStarter, coursePlayerRepository, accountRepository, localeRepository, attemptRepository, heartbeater, analytics));
  }
}
