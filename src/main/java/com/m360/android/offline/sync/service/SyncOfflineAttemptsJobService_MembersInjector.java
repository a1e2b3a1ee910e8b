/*
 * Lets Dagger fill the interactor field of a sync job service instance that the platform, not a
 * constructor, creates. create only wraps the provider; injectMembers asks it for one interactor
 * per call and hands that to the static setter, which other injection code may also call directly.
 */
package com.m360.android.offline.sync.service;

import com.m360.android.offline.sync.core.interactor.UploadAttemptsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOfflineAttemptsJobService_MembersInjector implements MembersInjector<SyncOfflineAttemptsJobService> {
  private final Provider<UploadAttemptsInteractor> uploadAttemptsInteractorProvider;

  public SyncOfflineAttemptsJobService_MembersInjector(
      Provider<UploadAttemptsInteractor> uploadAttemptsInteractorProvider) {
    this.uploadAttemptsInteractorProvider = uploadAttemptsInteractorProvider;
  }

  public static MembersInjector<SyncOfflineAttemptsJobService> create(
      Provider<UploadAttemptsInteractor> uploadAttemptsInteractorProvider) {
    return new SyncOfflineAttemptsJobService_MembersInjector(uploadAttemptsInteractorProvider);
  }

  @Override
  public void injectMembers(SyncOfflineAttemptsJobService instance) {
    injectUploadAttemptsInteractor(instance, uploadAttemptsInteractorProvider.get());
  }

  public static void injectUploadAttemptsInteractor(SyncOfflineAttemptsJobService instance,
      UploadAttemptsInteractor uploadAttemptsInteractor) {
    // The field is written directly, so it cannot be private in the service.
    instance.uploadAttemptsInteractor = uploadAttemptsInteractor;
  }
}
