/*
 * Fills a GroupActivity's six injected fields: the Android injector held by its
 * DaggerAppCompatActivity base, the group presenter, the group feed adapter, a feed view listener,
 * the feed flow controller and feature analytics. injectMembers resolves each provider once per
 * call. It sets the base-class field first, then the activity's own fields in the order the
 * providers are declared, each through a static setter that can also be used on its own.
 */
package com.m360.android.navigation.groups.detailed.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.navigation.groups.detailed.GroupContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GroupContract.Presenter> presenterProvider;

  private final Provider<GroupFeedAdapter> groupFeedAdapterProvider;

  private final Provider<FeedViewListener> feedViewListenerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public GroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupContract.Presenter> presenterProvider,
      Provider<GroupFeedAdapter> groupFeedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.groupFeedAdapterProvider = groupFeedAdapterProvider;
    this.feedViewListenerProvider = feedViewListenerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GroupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupContract.Presenter> presenterProvider,
      Provider<GroupFeedAdapter> groupFeedAdapterProvider,
      Provider<FeedViewListener> feedViewListenerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<FeatureAnalytics> analyticsProvider) {
    return new GroupActivity_MembersInjector(androidInjectorProvider, presenterProvider, groupFeedAdapterProvider, feedViewListenerProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    // Runs before the activity's own fields so the base-class injector exists first; the call
    // compiles only because GroupActivity derives from DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter comes from its own provider; when that provider is GroupPresenter_Factory, the
    // presenter's collaborators are resolved at this point too.
    injectPresenter(instance, presenterProvider.get());
    // When GroupFeedAdapter_Factory backs this provider, the group adapter built here wraps its
    // own FeedRecyclerAdapter taken from that factory's provider.
    injectGroupFeedAdapter(instance, groupFeedAdapterProvider.get());
    injectFeedViewListener(instance, feedViewListenerProvider.get());
    // GroupPresenter_Factory also asks for a FeedFlowController, so the activity and its presenter
    // hold the same controller only if that binding is scoped.
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(GroupActivity instance, GroupContract.Presenter presenter) {
    // Each setter writes its field directly, so none of these GroupActivity fields may be private.
    instance.presenter = presenter;
  }

  public static void injectGroupFeedAdapter(GroupActivity instance,
      GroupFeedAdapter groupFeedAdapter) {
    instance.groupFeedAdapter = groupFeedAdapter;
  }

  public static void injectFeedViewListener(GroupActivity instance,
      FeedViewListener feedViewListener) {
    // The listener is stored as a separate field, independent of the adapter and presenter
    // injected above.
    instance.feedViewListener = feedViewListener;
  }

  public static void injectFlowController(GroupActivity instance,
      FeedFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(GroupActivity instance, FeatureAnalytics analytics) {
    // Analytics is assigned last; no other field set here depends on it.
    instance.analytics = analytics;
  }
}
