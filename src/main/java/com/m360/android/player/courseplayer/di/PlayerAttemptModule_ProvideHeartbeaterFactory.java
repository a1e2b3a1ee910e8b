/*
 * Supplies the Heartbeater by calling provideHeartbeater on a held PlayerAttemptModule instance,
 * passing the offline flag plus both an online and an offline heartbeater. Unlike the
 * CoursePlayerModule companion factories, this provide method is an instance method. The module
 * object given to create is therefore stored and used on every get.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerAttemptModule_ProvideHeartbeaterFactory implements Factory<Heartbeater> {
  /**
   * This module instance's provideHeartbeater does the actual work. It is passed in from outside,
   * not created here.
   */
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlineHeartbeater> onlineProvider;

  private final Provider<OfflineHeartbeater> offlineProvider;

  public PlayerAttemptModule_ProvideHeartbeaterFactory(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlineHeartbeater> onlineProvider,
      Provider<OfflineHeartbeater> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public Heartbeater get() {
    // Both the online and the offline heartbeater are requested from their providers on every
    // call, whatever the flag's value. Any choice between them is left to the module method.
    return provideHeartbeater(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvideHeartbeaterFactory create(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlineHeartbeater> onlineProvider,
      Provider<OfflineHeartbeater> offlineProvider) {
    return new PlayerAttemptModule_ProvideHeartbeaterFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  public static Heartbeater provideHeartbeater(PlayerAttemptModule instance, boolean playOffline,
      OnlineHeartbeater online, OfflineHeartbeater offline) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeartbeater(playOffline, online, offline));
  }
}
