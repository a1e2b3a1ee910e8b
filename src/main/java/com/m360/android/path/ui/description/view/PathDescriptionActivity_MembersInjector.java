/*
 * Fills the two injected fields of an existing path description activity. injectMembers first sets
 * the Android injector through the DaggerAppCompatActivity member injector, then sets the download
 * presenter. It calls each provider once per call.
 */
package com.m360.android.path.ui.description.view;

import com.m360.android.offline.ui.path.PathDownloadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PathDescriptionActivity_MembersInjector implements MembersInjector<PathDescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PathDownloadPresenter> downloadPresenterProvider;

  public PathDescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PathDownloadPresenter> downloadPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  /**
   * create only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PathDescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PathDownloadPresenter> downloadPresenterProvider) {
    return new PathDescriptionActivity_MembersInjector(androidInjectorProvider, downloadPresenterProvider);
  }

  @Override
  public void injectMembers(PathDescriptionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDownloadPresenter(instance, downloadPresenterProvider.get());
  }

  public static void injectDownloadPresenter(PathDescriptionActivity instance,
      PathDownloadPresenter downloadPresenter) {
    // The field is written directly, so downloadPresenter must stay visible to this package.
    instance.downloadPresenter = downloadPresenter;
  }
}
