/*
 * Binds the course player's attempt helpers for Dagger, choosing an online or an offline
 * implementation for each of the four interfaces. Every provider reads the same
 * @Named("play_offline") flag, so one graph uses either all offline helpers or all online ones.
 */
package com.m360.android.player.courseplayer.di

import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptUpdater
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptUpdater

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class PlayerAttemptModule {

    /**
     * Both candidates are injected as plain parameters, so Dagger constructs both the online and
     * the offline starter before the flag picks one, and the other is dropped.
     */
    @Provides
    fun providePlayerAttemptStarter(
        @Named("play_offline") playOffline: Boolean,
        online: OnlinePlayerAttemptStarter,
        offline: OfflinePlayerAttemptStarter,
    ): PlayerAttemptStarter =
        if (playOffline) {
            offline
        } else {
            online
        }

    /**
     * With the flag false, OnlinePlayerAttemptUpdater is returned, and it needs
     * lastPlayedCourseElement set on every attempt it updates.
     */
    @Provides
    fun providePlayerAttemptUpdater(
        @Named("play_offline") playOffline: Boolean,
        online: OnlinePlayerAttemptUpdater,
        offline: OfflinePlayerAttemptUpdater,
    ): PlayerAttemptUpdater =
        if (playOffline) {
            offline
        } else {
            online
        }

    /**
     * With the flag false, OnlinePlayerAttemptCloser is returned, and it closes the attempt
     * remotely and then reloads it with zero freshness.
     */
    @Provides
    fun providePlayerAttemptCloser(
        @Named("play_offline") playOffline: Boolean,
        online: OnlinePlayerAttemptCloser,
        offline: OfflinePlayerAttemptCloser,
    ): PlayerAttemptCloser =
        if (playOffline) {
            offline
        } else {
            online
        }

    @Provides
    fun provideHeartbeater(
        @Named("play_offline") playOffline: Boolean,
        online: OnlineHeartbeater,
        offline: OfflineHeartbeater,
    ): Heartbeater =
        if (playOffline) {
            offline
        } else {
            online
        }
}
