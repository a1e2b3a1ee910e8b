/*
 * Constructs KoinInitializer objects from an Application, a rich-text click listener and an
 * AndroidDownloadCenter. The Application is resolved immediately on each get, while the listener
 * and download center are passed on as Providers, so KoinInitializer decides when, or whether, to
 * obtain them.
 */
package com.m360.android.di;

import android.app.Application;

import com.m360.android.offline.download.AndroidDownloadCenter;
import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinInitializer_Factory implements Factory<KoinInitializer> {
  private final Provider<Application> applicationProvider;

  // Kept as a Provider and handed over unopened; get never calls it.
  private final Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

  private final Provider<AndroidDownloadCenter> downloadCenterProvider;

  public KoinInitializer_Factory(Provider<Application> applicationProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public KoinInitializer get() {
    // Only applicationProvider is resolved here; the other two reach the constructor as Providers,
    // so this method does not itself construct them.
    return newInstance(applicationProvider.get(), richTextViewOnClickListenerProvider, downloadCenterProvider);
  }

  public static KoinInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider) {
    return new KoinInitializer_Factory(applicationProvider, richTextViewOnClickListenerProvider, downloadCenterProvider);
  }

  // Each call returns a new KoinInitializer; no instance is reused.
  public static KoinInitializer newInstance(Application application,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider,
      Provider<AndroidDownloadCenter> downloadCenterProvider) {
    return new KoinInitializer(application, richTextViewOnClickListenerProvider, downloadCenterProvider);
  }
}
