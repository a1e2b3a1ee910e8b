package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory implements Factory<PlayerAttemptUpdater> {
  private final PlayerAttemptModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlinePlayerAttemptUpdater> onlineProvider;

  private final Provider<OfflinePlayerAttemptUpdater> offlineProvider;

  public PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlinePlayerAttemptUpdater> onlineProvider,
      Provider<OfflinePlayerAttemptUpdater> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public PlayerAttemptUpdater get() {
    // Both updater providers are queried on every call, whatever the flag holds. The Boolean is
    // unboxed here, so a null from playOfflineProvider throws NullPointerException before the
    // module runs.
    return providePlayerAttemptUpdater(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory create(PlayerAttemptModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlinePlayerAttemptUpdater> onlineProvider,
      Provider<OfflinePlayerAttemptUpdater> offlineProvider) {
    return new PlayerAttemptModule_ProvidePlayerAttemptUpdaterFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  public static PlayerAttemptUpdater providePlayerAttemptUpdater(PlayerAttemptModule module,
      boolean playOffline, OnlinePlayerAttemptUpdater online, OfflinePlayerAttemptUpdater offline) {
    // A null from the module method becomes a NullPointerException at this point instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.providePlayerAttemptUpdater(playOffline, online, offline));
  }
}
