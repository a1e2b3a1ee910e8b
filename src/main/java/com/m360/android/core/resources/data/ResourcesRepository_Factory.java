/*
 * Dagger factory for ResourcesRepository: it builds a new repository on each get, around the
 * Application from its provider.
 */
package com.m360.android.core.resources.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesRepository_Factory implements Factory<ResourcesRepository> {
  /**
   * Application is the Context given to the repository, so the repository never holds an Activity.
   */
  private final Provider<Application> contextProvider;

  public ResourcesRepository_Factory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesRepository get() {
    // The Application is read from its provider at this call.
    return newInstance(contextProvider.get());
  }

  public static ResourcesRepository_Factory create(
      Provider<Application> contextProvider) {
    return new ResourcesRepository_Factory(contextProvider);
  }

  public static ResourcesRepository newInstance(Application context) {
    return new ResourcesRepository(context);
  }
}
