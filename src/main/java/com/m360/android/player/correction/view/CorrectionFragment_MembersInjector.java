/*
 * Fills CorrectionFragment's injected fields from six providers. injectMembers first sets the
 * Android injector through DaggerFragment's own member injector. It then sets the correction
 * presenter, the reactions presenter, the forum highlights presenter, the rich text click listener
 * and the reactions bar delegate, each taken from its provider at injection time. The static
 * inject methods assign the fragment's fields directly, so those fields must stay writable from
 * this package.
 */
package com.m360.android.player.correction.view;

import com.m360.android.player.correction.CorrectionContract;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.reactions.bar.ReactionsBarContract;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CorrectionFragment_MembersInjector implements MembersInjector<CorrectionFragment> {
  /**
   * Supplies the injector that the fragment's DaggerFragment base uses for its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CorrectionContract.Presenter> presenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<RichTextViewOnClickListener> richTextClickListenerProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers.
   */
  public CorrectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorrectionContract.Presenter> presenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<RichTextViewOnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.richTextClickListenerProvider = richTextClickListenerProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
  }

  /**
   * Forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<CorrectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorrectionContract.Presenter> presenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<RichTextViewOnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    return new CorrectionFragment_MembersInjector(androidInjectorProvider, presenterProvider, reactionsPresenterProvider, forumHighlightPresenterProvider, richTextClickListenerProvider, reactionsBarDelegateProvider);
  }

  @Override
  public void injectMembers(CorrectionFragment instance) {
    // The Android injector is set before the fragment's own fields.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider's get is called once per injectMembers call, so each injection asks the
    // provider for its value again.
    injectPresenter(instance, presenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectRichTextClickListener(instance, richTextClickListenerProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
  }

  /**
   * The inject methods are static so that a single field can be set from an existing value without
   * any provider.
   */
  public static void injectPresenter(CorrectionFragment instance, CorrectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReactionsPresenter(CorrectionFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectForumHighlightPresenter(CorrectionFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectRichTextClickListener(CorrectionFragment instance,
      RichTextViewOnClickListener richTextClickListener) {
    instance.richTextClickListener = richTextClickListener;
  }

  public static void injectReactionsBarDelegate(CorrectionFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }
}
