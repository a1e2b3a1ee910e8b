/*
 * Serves MediaRepository to Dagger from the KoinToDaggerModule object.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.boundary.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  @Override
  public MediaRepository get() {
    // Gives the same result as calling provideMediaRepository() statically. Neither path caches
    // the repository.
    return provideMediaRepository();
  }

  public static KoinToDaggerModule_ProvideMediaRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaRepository provideMediaRepository() {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.provideMediaRepository());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, through the holder class.
     */
    private static final KoinToDaggerModule_ProvideMediaRepositoryFactory INSTANCE = new KoinToDaggerModule_ProvideMediaRepositoryFactory();
  }
}
