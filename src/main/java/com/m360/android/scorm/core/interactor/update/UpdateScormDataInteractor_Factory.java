/*
 * Supplies UpdateScormDataInteractor instances from five providers, covering the attempt
 * repository, attempt updater, attempt closer, course player repository and heartbeater. create or
 * the constructor stores the providers once. Each get then resolves all five in that order and
 * forwards them to newInstance, which calls the interactor's constructor. newInstance can also be
 * called directly with objects already in hand.
 */
package com.m360.android.scorm.core.interactor.update;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateScormDataInteractor_Factory implements Factory<UpdateScormDataInteractor> {
  /**
   * This field is named scormAttemptRepoProvider, while UpdateScormLastActivityInteractor_Factory
   * in the same package names the same type scormAttemptRepositoryProvider; only the name differs.
   */
  private final Provider<ScormAttemptRepository> scormAttemptRepoProvider;

  private final Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider;

  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  /**
   * Stores the providers without resolving any of them, so no dependency is created until get
   * runs.
   */
  public UpdateScormDataInteractor_Factory(
      Provider<ScormAttemptRepository> scormAttemptRepoProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    this.scormAttemptRepoProvider = scormAttemptRepoProvider;
    this.scormAttemptUpdaterProvider = scormAttemptUpdaterProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
  }

  @Override
  public UpdateScormDataInteractor get() {
    // Resolves the providers left to right and builds a new interactor on every call. The
    // dependencies inside are shared or new according to their providers' scopes.
    return newInstance(scormAttemptRepoProvider.get(), scormAttemptUpdaterProvider.get(), playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get(), heartbeaterProvider.get());
  }

  public static UpdateScormDataInteractor_Factory create(
      Provider<ScormAttemptRepository> scormAttemptRepoProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    return new UpdateScormDataInteractor_Factory(scormAttemptRepoProvider, scormAttemptUpdaterProvider, playerAttemptCloserProvider, coursePlayerRepositoryProvider, heartbeaterProvider);
  }

  /**
   * The arguments are forwarded positionally, so their order here must match both the call in get
   * and the constructor call below.
   */
  public static UpdateScormDataInteractor newInstance(
      ScormAttemptRepository scormAttemptRepo, ScormAttemptUpdater scormAttemptUpdater,
      PlayerAttemptCloser playerAttemptCloser, CoursePlayerRepository coursePlayerRepository,
      Heartbeater heartbeater) {
    return new UpdateScormDataInteractor(scormAttemptRepo, scormAttemptUpdater, playerAttemptCloser, coursePlayerRepository, heartbeater);
  }
}
