/*
 * Builds LaunchScormInteractor objects for dependency injection by keeping one javax.inject
 * Provider per dependency and resolving all ten only when an instance is requested. The container
 * calls create (or the constructor) once with the providers, then calls get whenever it needs an
 * interactor. get pulls a value from each provider and hands them to newInstance, which calls the
 * interactor's constructor. newInstance can also be called directly with objects already in hand,
 * skipping the providers. The only state is the provider fields, which are set once and never
 * reassigned.
 */
package com.m360.android.scorm.core.interactor.launch;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the container use this object wherever a Provider of
 * LaunchScormInteractor is expected.
 */
public final class LaunchScormInteractor_Factory implements Factory<LaunchScormInteractor> {
  /**
   * Each field holds the provider rather than its value, so dependencies are resolved on every get
   * call instead of once at construction.
   */
  private final Provider<ScormRepository> scormRepositoryProvider;

  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  private final Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PlayerAttemptStarter> playerAttemptStarterProvider;

  private final Provider<PlayerAttemptCloser> playerAttemptCloserProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<Heartbeater> heartbeaterProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never constructs a
   * repository or helper.
   */
  public LaunchScormInteractor_Factory(Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    // The assignments only copy references. A null provider is not rejected here and would only
    // throw a NullPointerException when get calls it.
    this.scormRepositoryProvider = scormRepositoryProvider;
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
    this.scormAttemptTemplateRepositoryProvider = scormAttemptTemplateRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.playerAttemptStarterProvider = playerAttemptStarterProvider;
    this.playerAttemptCloserProvider = playerAttemptCloserProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeaterProvider = heartbeaterProvider;
  }

  /**
   * Each call resolves all ten providers in field order and builds a new interactor. Whether those
   * dependencies are new or shared between interactors depends on how each provider is scoped,
   * since Provider.get may return the same object every time.
   */
  @Override
  public LaunchScormInteractor get() {
    return newInstance(scormRepositoryProvider.get(), scormAttemptRepositoryProvider.get(), scormAttemptTemplateRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), localeRepositoryProvider.get(), playerAttemptStarterProvider.get(), playerAttemptCloserProvider.get(), coursePlayerRepositoryProvider.get(), heartbeaterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning a
   * new factory on every call.
   */
  public static LaunchScormInteractor_Factory create(
      Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlayerAttemptStarter> playerAttemptStarterProvider,
      Provider<PlayerAttemptCloser> playerAttemptCloserProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<Heartbeater> heartbeaterProvider) {
    return new LaunchScormInteractor_Factory(scormRepositoryProvider, scormAttemptRepositoryProvider, scormAttemptTemplateRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, localeRepositoryProvider, playerAttemptStarterProvider, playerAttemptCloserProvider, coursePlayerRepositoryProvider, heartbeaterProvider);
  }

  /**
   * Builds the interactor straight from already-resolved objects. It forwards the arguments
   * positionally, so their order must match both the call in get and the constructor call below.
   */
  public static LaunchScormInteractor newInstance(ScormRepository scormRepository,
      ScormAttemptRepository scormAttemptRepository,
      ScormAttemptTemplateRepository scormAttemptTemplateRepository,
      AccountRepository accountRepository, AttemptRepository attemptRepository,
      LocaleRepository localeRepository, PlayerAttemptStarter playerAttemptStarter,
      PlayerAttemptCloser playerAttemptCloser, CoursePlayerRepository coursePlayerRepository,
      Heartbeater heartbeater) {
    return new LaunchScormInteractor(scormRepository, scormAttemptRepository, scormAttemptTemplateRepository, accountRepository, attemptRepository, localeRepository, playerAttemptStarter, playerAttemptCloser, coursePlayerRepository, heartbeater);
  }
}
