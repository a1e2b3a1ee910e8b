/*
 * Fills the injectable fields of a SheetFragment. After the DaggerFragment injector, it sets the
 * sheet presenter and collaborators for forum highlights, the reactions bar and rich text clicks.
 * The providers are kept from construction and resolved one after another inside injectMembers.
 * Each result is written straight into a fragment field by a static helper, so those fields must
 * stay visible to this package.
 */
package com.m360.android.player.courseelements.ui.sheet.view;

import com.m360.android.player.courseelements.ui.sheet.SheetContract;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.reactions.bar.ReactionsBarContract;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SheetFragment_MembersInjector implements MembersInjector<SheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SheetContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<RichTextView.OnClickListener> richTextClickListenerProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  /**
   * Stores the six providers without resolving them; resolution waits for injectMembers.
   */
  public SheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SheetContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<RichTextView.OnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.richTextClickListenerProvider = richTextClickListenerProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
  }

  public static MembersInjector<SheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SheetContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<RichTextView.OnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    return new SheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, richTextClickListenerProvider, reactionsBarDelegateProvider);
  }

  @Override
  public void injectMembers(SheetFragment instance) {
    // The base fragment's injector is set first, then the fields in the order below. A provider
    // that throws stops the sequence and leaves every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The forum highlights presenter comes from its own provider, separate from the sheet
    // presenter set just above.
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectRichTextClickListener(instance, richTextClickListenerProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
  }

  /**
   * Each of these static helpers assigns one field with no null check, so a null argument leaves
   * that field null on the fragment.
   */
  public static void injectPresenter(SheetFragment instance, SheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForumHighlightPresenter(SheetFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(SheetFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectRichTextClickListener(SheetFragment instance,
      RichTextView.OnClickListener richTextClickListener) {
    instance.richTextClickListener = richTextClickListener;
  }

  /**
   * This is the last field set in injectMembers, so by the time it is assigned every other
   * injectable field on the fragment already holds its value.
   */
  public static void injectReactionsBarDelegate(SheetFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }
}
