/*
 * Provides MediaContentRepository to Dagger from KoinToDaggerModule.INSTANCE. get() queries the
 * module again each time, and create() returns one shared factory.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_MediaContentRepositoryFactory implements Factory<MediaContentRepository> {
  @Override
  public MediaContentRepository get() {
    return mediaContentRepository();
  }

  public static KoinToDaggerModule_MediaContentRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaContentRepository mediaContentRepository() {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null repository be
    // injected.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.mediaContentRepository());
  }

  // Loaded lazily on the first create() call; JVM initialization runs it once.
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_MediaContentRepositoryFactory INSTANCE = new KoinToDaggerModule_MediaContentRepositoryFactory();
  }
}
