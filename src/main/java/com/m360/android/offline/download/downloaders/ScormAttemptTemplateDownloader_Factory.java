/*
 * Builds ScormAttemptTemplateDownloader objects for Dagger from a network SCORM attempt repository
 * and a Realm attempt template repository. The two providers are stored by the constructor or by
 * create, and neither is asked for a value until get runs. get then reads each provider once,
 * network first, and hands both results to newInstance, which calls the downloader's constructor.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScormAttemptTemplateDownloader_Factory implements Factory<ScormAttemptTemplateDownloader> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider;

  public ScormAttemptTemplateDownloader_Factory(
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public ScormAttemptTemplateDownloader get() {
    // Each call builds a new downloader; whether the two repositories are shared between
    // downloaders depends on their providers.
    return newInstance(networkRepositoryProvider.get(), realmRepositoryProvider.get());
  }

  public static ScormAttemptTemplateDownloader_Factory create(
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider) {
    return new ScormAttemptTemplateDownloader_Factory(networkRepositoryProvider, realmRepositoryProvider);
  }

  public static ScormAttemptTemplateDownloader newInstance(
      NetworkScormAttemptRepository networkRepository,
      RealmScormAttemptTemplateRepository realmRepository) {
    return new ScormAttemptTemplateDownloader(networkRepository, realmRepository);
  }
}
