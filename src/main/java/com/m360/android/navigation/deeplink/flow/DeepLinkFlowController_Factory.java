/*
 * Builds DeepLinkFlowController objects from two providers, one for an ActivityStarter and one for
 * a BrowserIntentChooser. The providers are stored when the factory is made and are only asked for
 * values inside get(). Each get() call asks both providers once, in that order, and hands the
 * results to newInstance, which constructs a fresh controller.
 */
package com.m360.android.navigation.deeplink.flow;

import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkFlowController_Factory implements Factory<DeepLinkFlowController> {
  /**
   * Stored without being called; a null provider only fails, with a NullPointerException, when
   * get() runs.
   */
  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<BrowserIntentChooser> browserIntentChooserProvider;

  public DeepLinkFlowController_Factory(Provider<ActivityStarter> activityStarterProvider,
      Provider<BrowserIntentChooser> browserIntentChooserProvider) {
    this.activityStarterProvider = activityStarterProvider;
    this.browserIntentChooserProvider = browserIntentChooserProvider;
  }

  /**
   * Java evaluates arguments left to right, so the starter is obtained before the browser chooser
   * on every call.
   */
  @Override
  public DeepLinkFlowController get() {
    return newInstance(activityStarterProvider.get(), browserIntentChooserProvider.get());
  }

  public static DeepLinkFlowController_Factory create(
      Provider<ActivityStarter> activityStarterProvider,
      Provider<BrowserIntentChooser> browserIntentChooserProvider) {
    return new DeepLinkFlowController_Factory(activityStarterProvider, browserIntentChooserProvider);
  }

  /**
   * Lets callers that already hold both objects build a controller without going through
   * providers.
   */
  public static DeepLinkFlowController newInstance(ActivityStarter activityStarter,
      BrowserIntentChooser browserIntentChooser) {
    return new DeepLinkFlowController(activityStarter, browserIntentChooser);
  }
}
