/*
 * Supplies NetworkScormAttemptRepository instances by resolving a ScormApi provider on each get
 * and passing the api object to newInstance, which calls the repository's constructor.
 */
package com.m360.android.scorm.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkScormAttemptRepository_Factory implements Factory<NetworkScormAttemptRepository> {
  private final Provider<ScormApi> scormApiProvider;

  public NetworkScormAttemptRepository_Factory(Provider<ScormApi> scormApiProvider) {
    this.scormApiProvider = scormApiProvider;
  }

  @Override
  public NetworkScormAttemptRepository get() {
    // Every call makes a new repository; the ScormApi inside is shared or new depending on its
    // provider.
    return newInstance(scormApiProvider.get());
  }

  public static NetworkScormAttemptRepository_Factory create(
      Provider<ScormApi> scormApiProvider) {
    return new NetworkScormAttemptRepository_Factory(scormApiProvider);
  }

  public static NetworkScormAttemptRepository newInstance(ScormApi scormApi) {
    return new NetworkScormAttemptRepository(scormApi);
  }
}
