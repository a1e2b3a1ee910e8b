/*
 * Sets the two dependencies of a SyncSharedModeContentJobService: the interactor that syncs
 * shared-mode content and the NotificationCenter. create stores both providers. injectMembers
 * reads each provider once and writes the values through the static inject methods, interactor
 * first and notification center second. Each static method assigns one field and can be used on
 * its own when the value is already in hand.
 */
package com.m360.android.sharedmode.service;

import com.m360.android.core.utils.notification.NotificationCenter;
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncSharedModeContentJobService_MembersInjector implements MembersInjector<SyncSharedModeContentJobService> {
  private final Provider<SyncSharedModeContentInteractor> syncSharedModeContentProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public SyncSharedModeContentJobService_MembersInjector(
      Provider<SyncSharedModeContentInteractor> syncSharedModeContentProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.syncSharedModeContentProvider = syncSharedModeContentProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  public static MembersInjector<SyncSharedModeContentJobService> create(
      Provider<SyncSharedModeContentInteractor> syncSharedModeContentProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new SyncSharedModeContentJobService_MembersInjector(syncSharedModeContentProvider, notificationCenterProvider);
  }

  @Override
  public void injectMembers(SyncSharedModeContentJobService instance) {
    // If the interactor's provider throws, the notification center field is left unset, because
    // the two assignments run one after another with nothing undone on failure.
    injectSyncSharedModeContent(instance, syncSharedModeContentProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
  }

  public static void injectSyncSharedModeContent(SyncSharedModeContentJobService instance,
      SyncSharedModeContentInteractor syncSharedModeContent) {
    instance.syncSharedModeContent = syncSharedModeContent;
  }

  public static void injectNotificationCenter(SyncSharedModeContentJobService instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }
}
