/*
 * Fills a ProgramActivity's injectable fields from nine providers. The constructor and create only
 * store the providers, so nothing is built until injectMembers runs. That call asks each provider
 * for one value and writes it straight into the matching field of the activity. The base class's
 * Android injector goes first, then the presenter, the two media launchers, the two adapters, the
 * feed listener, the flow controller and analytics. Each static inject method writes a single
 * field and can be called on its own with a ready value.
 */
package com.m360.android.navigation.program.main.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.navigation.program.main.ProgramMainContract;
import com.m360.android.richtext.MediaViewerLauncher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgramActivity_MembersInjector implements MembersInjector<ProgramActivity> {
  /**
   * Yields the dispatching injector that the DaggerAppCompatActivity base hands out to the
   * activity's fragments and other Android objects, so they can inject themselves.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * ProgramModulesAdapter reads activity.presenter when a row is tapped, so the value stored from
   * this provider is the one that receives module taps.
   */
  private final Provider<ProgramMainContract.Presenter> presenterProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

  private final Provider<MediaViewerLauncher> mediaViewerLauncherProvider;

  /**
   * Supplies the modules list adapter; its taps only work once injectPresenter has run on the same
   * activity.
   */
  private final Provider<ProgramModulesAdapter> moduleAdapterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedViewListener> feedViewListenerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  /**
   * Only stores the providers; no provider is called yet, so building this injector creates no
   * dependency.
   */
  public ProgramActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramMainContract.Presenter> presenterProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider,
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider,
      Provider<ProgramModulesAdapter> moduleAdapterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mediaPreviewStarterProvider = mediaPreviewStarterProvider;
    this.mediaViewerLauncherProvider = mediaViewerLauncherProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.feedViewListenerProvider = feedViewListenerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface the component works with.
   */
  public static MembersInjector<ProgramActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProgramMainContract.Presenter> presenterProvider,
      Provider<MediaPreviewStarter> mediaPreviewStarterProvider,
      Provider<MediaViewerLauncher> mediaViewerLauncherProvider,
      Provider<ProgramModulesAdapter> moduleAdapterProvider,
      Provider<FeedRecyclerAdapter> feedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new ProgramActivity_MembersInjector(androidInjectorProvider, presenterProvider, mediaPreviewStarterProvider, mediaViewerLauncherProvider, moduleAdapterProvider, feedAdapterProvider, feedViewListenerProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProgramActivity instance) {
    // The superclass's member goes in before this class's fields, following the rule that
    // supertype members are injected first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs once per injectMembers call, so whether two activities share a presenter
    // depends on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectMediaPreviewStarter(instance, mediaPreviewStarterProvider.get());
    injectMediaViewerLauncher(instance, mediaViewerLauncherProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFeedViewListener(instance, feedViewListenerProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so presenter and every other injected field of ProgramActivity has
   * to be visible to this class rather than private.
   */
  public static void injectPresenter(ProgramActivity instance,
      ProgramMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaPreviewStarter(ProgramActivity instance,
      MediaPreviewStarter mediaPreviewStarter) {
    instance.mediaPreviewStarter = mediaPreviewStarter;
  }

  public static void injectMediaViewerLauncher(ProgramActivity instance,
      MediaViewerLauncher mediaViewerLauncher) {
    instance.mediaViewerLauncher = mediaViewerLauncher;
  }

  public static void injectModuleAdapter(ProgramActivity instance,
      ProgramModulesAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }

  public static void injectFeedAdapter(ProgramActivity instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFeedViewListener(ProgramActivity instance,
      FeedViewListener feedViewListener) {
    instance.feedViewListener = feedViewListener;
  }

  public static void injectFlowController(ProgramActivity instance,
      FeedFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(ProgramActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
