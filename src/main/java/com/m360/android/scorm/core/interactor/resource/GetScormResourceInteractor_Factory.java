/*
 * Supplies GetScormResourceInteractor instances by resolving a ScormRepository provider on each
 * get call and passing the result to newInstance, which runs the interactor's constructor.
 */
package com.m360.android.scorm.core.interactor.resource;

import com.m360.android.scorm.core.boundary.ScormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScormResourceInteractor_Factory implements Factory<GetScormResourceInteractor> {
  private final Provider<ScormRepository> scormRepositoryProvider;

  public GetScormResourceInteractor_Factory(Provider<ScormRepository> scormRepositoryProvider) {
    this.scormRepositoryProvider = scormRepositoryProvider;
  }

  @Override
  public GetScormResourceInteractor get() {
    // A new interactor is built on every call; the repository it receives is new or shared
    // depending on that provider's scope.
    return newInstance(scormRepositoryProvider.get());
  }

  public static GetScormResourceInteractor_Factory create(
      Provider<ScormRepository> scormRepositoryProvider) {
    return new GetScormResourceInteractor_Factory(scormRepositoryProvider);
  }

  public static GetScormResourceInteractor newInstance(ScormRepository scormRepository) {
    return new GetScormResourceInteractor(scormRepository);
  }
}
