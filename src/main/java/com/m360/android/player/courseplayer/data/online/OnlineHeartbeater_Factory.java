/*
 * Builds OnlineHeartbeater objects for Dagger from a heartbeat API provider and a course player
 * repository provider. Both are resolved on every get and passed to newInstance in that order,
 * giving a new heartbeater each time.
 */
package com.m360.android.player.courseplayer.data.online;

import com.m360.mobile.attempt.data.api.HeartbeatApi;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineHeartbeater_Factory implements Factory<OnlineHeartbeater> {
  private final Provider<HeartbeatApi> heartbeatApiProvider;

  /**
   * Requested through the CoursePlayerRepository interface, so whichever binding maps that
   * interface decides the implementation the heartbeater receives.
   */
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  public OnlineHeartbeater_Factory(Provider<HeartbeatApi> heartbeatApiProvider,
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    this.heartbeatApiProvider = heartbeatApiProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public OnlineHeartbeater get() {
    return newInstance(heartbeatApiProvider.get(), playerRepositoryProvider.get());
  }

  public static OnlineHeartbeater_Factory create(Provider<HeartbeatApi> heartbeatApiProvider,
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    return new OnlineHeartbeater_Factory(heartbeatApiProvider, playerRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a heartbeater without providers.
   */
  public static OnlineHeartbeater newInstance(HeartbeatApi heartbeatApi,
      CoursePlayerRepository playerRepository) {
    return new OnlineHeartbeater(heartbeatApi, playerRepository);
  }
}
