/*
 * Supplies the PlayerAttemptStarter by passing the offline flag, an online starter and an offline
 * starter to an instance method on PlayerAttemptModule. The resulting starter has the interface
 * type that the start-player interactor factory takes as its first dependency. create only records
 * the module and providers; get resolves everything and delegates.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerAttemptModule_ProvidePlayerAttemptStarterFactory implements Factory<PlayerAttemptStarter> {
  /**
   * A non-null module instance, kept for every get call because providePlayerAttemptStarter is an
   * instance method.
   */
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlinePlayerAttemptStarter> onlineProvider;

  private final Provider<OfflinePlayerAttemptStarter> offlineProvider;

  public PlayerAttemptModule_ProvidePlayerAttemptStarterFactory(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlinePlayerAttemptStarter> onlineProvider,
      Provider<OfflinePlayerAttemptStarter> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public PlayerAttemptStarter get() {
    // Resolves the flag, then the online starter, then the offline starter on every call. Both
    // starters are built whatever the flag is; the module method decides between them.
    return providePlayerAttemptStarter(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvidePlayerAttemptStarterFactory create(
      PlayerAttemptModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlinePlayerAttemptStarter> onlineProvider,
      Provider<OfflinePlayerAttemptStarter> offlineProvider) {
    return new PlayerAttemptModule_ProvidePlayerAttemptStarterFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  public static PlayerAttemptStarter providePlayerAttemptStarter(PlayerAttemptModule instance,
      boolean playOffline, OnlinePlayerAttemptStarter online, OfflinePlayerAttemptStarter offline) {
    // Null from the module method becomes a NullPointerException here instead of a null starter.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAttemptStarter(playOffline, online, offline));
  }
}
