/*
 * Builds ProgramApi objects for Dagger. get() reads the HttpClient provider on each call and makes
 * a new ProgramApi, while newInstance builds one from a client already at hand.
 */
package com.m360.android.core.program.data.api;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class ProgramApi_Factory implements Factory<ProgramApi> {
  private final Provider<HttpClient> clientProvider;

  public ProgramApi_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProgramApi get() {
    return newInstance(clientProvider.get());
  }

  public static ProgramApi_Factory create(Provider<HttpClient> clientProvider) {
    return new ProgramApi_Factory(clientProvider);
  }

  public static ProgramApi newInstance(HttpClient client) {
    return new ProgramApi(client);
  }
}
