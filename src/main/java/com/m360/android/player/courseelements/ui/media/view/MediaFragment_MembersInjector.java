/*
 * Injects a MediaFragment's dependencies for Dagger: the Android injector, the media presenter, a
 * forum highlights presenter, a reactions bar presenter and a reactions bar delegate. The
 * providers are kept from construction. injectMembers takes one value from each and writes it in
 * through the static inject methods, which can also be called alone to set a single field. The
 * Android injector goes first, through the DaggerFragment helper, and the four fields follow in a
 * fixed order.
 */
package com.m360.android.player.courseelements.ui.media.view;

import com.m360.android.player.courseelements.ui.media.MediaContract;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.reactions.bar.ReactionsBarContract;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MediaContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  public MediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediaContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
  }

  public static MembersInjector<MediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediaContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    return new MediaFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, reactionsBarDelegateProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice replaces all five
    // values with whatever the providers return the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
  }

  /**
   * These four setters are plain field writes with no checks, so a null value is stored unchanged
   * and the fragment fields must be reachable from this package.
   */
  public static void injectPresenter(MediaFragment instance, MediaContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForumHighlightPresenter(MediaFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(MediaFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  /**
   * In injectMembers this runs last, after the reactions presenter, so both reaction fields are
   * filled by the time injection returns.
   */
  public static void injectReactionsBarDelegate(MediaFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }
}
