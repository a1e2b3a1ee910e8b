/*
 * Supplies the PlayerAttemptCloser through a held PlayerAttemptModule instance. Each get call
 * passes it the offline flag and one online and one offline closer. The closer is the same
 * interface type that the stop-player interactor factory takes as its first dependency. The module
 * object given to create is kept because its provide method is not static.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerAttemptModule_ProvidePlayerAttemptCloserFactory implements Factory<PlayerAttemptCloser> {
  /**
   * The module whose instance method builds the closer. It must be non-null, because get calls it
   * directly.
   */
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlinePlayerAttemptCloser> onlineProvider;

  private final Provider<OfflinePlayerAttemptCloser> offlineProvider;

  public PlayerAttemptModule_ProvidePlayerAttemptCloserFactory(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlinePlayerAttemptCloser> onlineProvider,
      Provider<OfflinePlayerAttemptCloser> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public PlayerAttemptCloser get() {
    // Builds both closer variants on every call, even though only the flag and the module method
    // decide how they are used. Unboxing a null flag would throw NullPointerException here.
    return providePlayerAttemptCloser(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvidePlayerAttemptCloserFactory create(
      PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptCloser> onlineProvider,
      Provider<OfflinePlayerAttemptCloser> offlineProvider) {
    return new PlayerAttemptModule_ProvidePlayerAttemptCloserFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  public static PlayerAttemptCloser providePlayerAttemptCloser(PlayerAttemptModule instance,
      boolean playOffline, OnlinePlayerAttemptCloser online, OfflinePlayerAttemptCloser offline) {
    // Throws NullPointerException if the module returns null, so a null closer never reaches the
    // stop interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAttemptCloser(playOffline, online, offline));
  }
}
