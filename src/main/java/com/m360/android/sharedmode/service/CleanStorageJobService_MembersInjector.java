/*
 * Sets the single dependency of a CleanStorageJobService, its CleanOfflineContentInteractor.
 * create wraps a provider. injectMembers takes one interactor from that provider and stores it
 * through the static injectCleanOfflineContentInteractor, which can also be called directly with
 * an interactor already in hand.
 */
package com.m360.android.sharedmode.service;

import com.m360.android.sharedmode.core.interactor.CleanOfflineContentInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanStorageJobService_MembersInjector implements MembersInjector<CleanStorageJobService> {
  private final Provider<CleanOfflineContentInteractor> cleanOfflineContentInteractorProvider;

  public CleanStorageJobService_MembersInjector(
      Provider<CleanOfflineContentInteractor> cleanOfflineContentInteractorProvider) {
    this.cleanOfflineContentInteractorProvider = cleanOfflineContentInteractorProvider;
  }

  public static MembersInjector<CleanStorageJobService> create(
      Provider<CleanOfflineContentInteractor> cleanOfflineContentInteractorProvider) {
    return new CleanStorageJobService_MembersInjector(cleanOfflineContentInteractorProvider);
  }

  @Override
  public void injectMembers(CleanStorageJobService instance) {
    // The provider is read on every injectMembers call, so each service instance gets whatever the
    // provider returns at that moment.
    injectCleanOfflineContentInteractor(instance, cleanOfflineContentInteractorProvider.get());
  }

  public static void injectCleanOfflineContentInteractor(CleanStorageJobService instance,
      CleanOfflineContentInteractor cleanOfflineContentInteractor) {
    instance.cleanOfflineContentInteractor = cleanOfflineContentInteractor;
  }
}
