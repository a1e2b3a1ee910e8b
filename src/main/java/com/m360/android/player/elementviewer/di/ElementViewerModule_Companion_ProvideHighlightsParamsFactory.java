/*
 * Derives ForumHighlightsNavigator.Params from the ElementViewerActivity. get fetches the activity
 * from its provider and passes it to ElementViewerModule.Companion.provideHighlightsParams. The
 * result is checked for null before it is returned.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementViewerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<ElementViewerActivity> activityProvider;

  public ElementViewerModule_Companion_ProvideHighlightsParamsFactory(
      Provider<ElementViewerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    // No caching: each get builds params from whatever activity the provider returns at that
    // moment.
    return provideHighlightsParams(activityProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideHighlightsParamsFactory create(
      Provider<ElementViewerActivity> activityProvider) {
    return new ElementViewerModule_Companion_ProvideHighlightsParamsFactory(activityProvider);
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams(
      ElementViewerActivity activity) {
    // Static form lets a component call the module directly with an activity; it throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideHighlightsParams(activity));
  }
}
