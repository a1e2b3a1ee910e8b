/*
 * Supplies UpdateScormLastActivityInteractor instances: get resolves the ScormAttemptRepository
 * provider, and newInstance passes the result to the interactor's constructor.
 */
package com.m360.android.scorm.core.interactor.update;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateScormLastActivityInteractor_Factory implements Factory<UpdateScormLastActivityInteractor> {
  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  public UpdateScormLastActivityInteractor_Factory(
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider) {
    // Only the provider is kept, so the repository is looked up on each get rather than once when
    // the factory is made.
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
  }

  @Override
  public UpdateScormLastActivityInteractor get() {
    return newInstance(scormAttemptRepositoryProvider.get());
  }

  public static UpdateScormLastActivityInteractor_Factory create(
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider) {
    return new UpdateScormLastActivityInteractor_Factory(scormAttemptRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a repository.
   */
  public static UpdateScormLastActivityInteractor newInstance(
      ScormAttemptRepository scormAttemptRepository) {
    return new UpdateScormLastActivityInteractor(scormAttemptRepository);
  }
}
