/*
 * Builds LoadDetailedSessionInteractor for Dagger from nine providers, one per constructor
 * argument, in the same order as the constructor. create wraps the providers in a new factory. The
 * constructor only stores them. get resolves all nine each time it is called and hands the results
 * to newInstance, which calls the interactor's constructor directly. Every get therefore yields a
 * new interactor. Whether repositories and helpers are shared between interactors is decided by
 * how each provider is scoped, not by this factory.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.attempt.core.boundary.AttemptRepository;
import com.m360.mobile.course.core.boundary.CourseRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import com.m360.mobile.user.core.boundary.UserRepository;
import com.m360.mobile.util.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDetailedSessionInteractor_Factory implements Factory<LoadDetailedSessionInteractor> {
  /**
   * Each provider field is final and set once in the constructor. None is resolved until get runs,
   * so building the factory builds no repository.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<LoadSessionStatus> loadSessionStatusProvider;

  private final Provider<LoadRegistrationState> loadRegistrationStateProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LoadDetailedSessionInteractor_Factory(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LoadSessionStatus> loadSessionStatusProvider,
      Provider<LoadRegistrationState> loadRegistrationStateProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Only stores the providers. No dependency is created or checked here, so a provider that
    // fails does so later, inside get.
    this.programRepositoryProvider = programRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.loadSessionStatusProvider = loadSessionStatusProvider;
    this.loadRegistrationStateProvider = loadRegistrationStateProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LoadDetailedSessionInteractor get() {
    // Resolves the providers in constructor order: program, course, media, user and account
    // repositories, attempt repository, the status helper, the registration helper, then the
    // locale repository. Because newInstance takes positional arguments, this list must follow the
    // constructor's parameter order. Two neighbours of the same type in the wrong order would
    // compile but build a misconfigured interactor.
    return newInstance(programRepositoryProvider.get(), courseRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), loadSessionStatusProvider.get(), loadRegistrationStateProvider.get(), localeRepositoryProvider.get());
  }

  public static LoadDetailedSessionInteractor_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<LoadSessionStatus> loadSessionStatusProvider,
      Provider<LoadRegistrationState> loadRegistrationStateProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Equivalent to calling the constructor, offered as the static entry point for building the
    // factory.
    return new LoadDetailedSessionInteractor_Factory(programRepositoryProvider, courseRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, loadSessionStatusProvider, loadRegistrationStateProvider, localeRepositoryProvider);
  }

  public static LoadDetailedSessionInteractor newInstance(ProgramRepository programRepository, CourseRepository courseRepository, MediaRepository mediaRepository, UserRepository userRepository, AccountRepository accountRepository, AttemptRepository attemptRepository, LoadSessionStatus loadSessionStatus, LoadRegistrationState loadRegistrationState, LocaleRepository localeRepository) {
    // Builds the interactor straight from already resolved dependencies, bypassing the providers.
    // This lets callers that hold the objects themselves create one directly.
    return new LoadDetailedSessionInteractor(programRepository, courseRepository, mediaRepository, userRepository, accountRepository, attemptRepository, loadSessionStatus, loadRegistrationState, localeRepository);
  }
}
