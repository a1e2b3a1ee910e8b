/*
 * Fills the presenter and download listener factory fields of a ScormPlayerActivity that already
 * exists. injectMembers takes one value from each provider, in that order, and hands it to the
 * matching static setter. The static setters also let a caller assign either field on its own. The
 * fields are written directly, so they must stay visible to this class.
 */
package com.m360.android.scorm.ui.player.view;

import com.m360.android.scorm.ui.player.ScormPlayerContract;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScormPlayerActivity_MembersInjector implements MembersInjector<ScormPlayerActivity> {
  private final Provider<ScormPlayerContract.Presenter> presenterProvider;

  private final Provider<DownloadListenerFactory> downloadListenerFactoryProvider;

  public ScormPlayerActivity_MembersInjector(Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.downloadListenerFactoryProvider = downloadListenerFactoryProvider;
  }

  public static MembersInjector<ScormPlayerActivity> create(
      Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider) {
    return new ScormPlayerActivity_MembersInjector(presenterProvider, downloadListenerFactoryProvider);
  }

  @Override
  public void injectMembers(ScormPlayerActivity instance) {
    // Each call asks both providers again, presenter first. If the presenter provider throws,
    // neither field is set. If the second provider throws, the presenter is already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectDownloadListenerFactory(instance, downloadListenerFactoryProvider.get());
  }

  public static void injectPresenter(ScormPlayerActivity instance,
      ScormPlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDownloadListenerFactory(ScormPlayerActivity instance,
      DownloadListenerFactory downloadListenerFactory) {
    instance.downloadListenerFactory = downloadListenerFactory;
  }
}
