/*
 * Injects a QuestionViewerFragment's dependencies: injectMembers draws one value from each of five
 * providers and writes them into the fragment in a fixed order. It starts with the dispatching
 * Android injector kept by the DaggerFragment base class, then sets the forum-highlights
 * presenter, the reactions-bar presenter, the reactions-bar delegate and the course-element
 * fragment factory. Each static inject method assigns one field directly, so those four fragment
 * fields must not be private. Nothing is cached, and every injectMembers call asks the providers
 * again.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.reactions.bar.ReactionsBarContract;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionViewerFragment_MembersInjector implements MembersInjector<QuestionViewerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  private final Provider<CourseElementFragmentFactory> fragmentFactoryProvider;

  /**
   * Providers are kept without null checks. A null one fails with a NullPointerException only when
   * injectMembers reaches it, after earlier fields are set. For example, a null
   * reactionsPresenterProvider leaves androidInjector and forumHighlightPresenter filled in and
   * reactionsPresenter, reactionsBarDelegate and fragmentFactory unset.
   */
  public QuestionViewerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<QuestionViewerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    // Arguments pass by position, so they must follow the constructor's order. Each provider has a
    // distinct type, so a swap would not compile.
    return new QuestionViewerFragment_MembersInjector(androidInjectorProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, reactionsBarDelegateProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionViewerFragment instance) {
    // The base-class injector is set first, following the superclass-first order of the other
    // calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Static, so a test or caller that already holds a presenter can set the field without building
   * providers or the whole injector.
   */
  public static void injectForumHighlightPresenter(QuestionViewerFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(QuestionViewerFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  /**
   * Like the other setters, this does one plain field write with no null check, so a null delegate
   * from its provider is stored as is.
   */
  public static void injectReactionsBarDelegate(QuestionViewerFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }

  public static void injectFragmentFactory(QuestionViewerFragment instance,
      CourseElementFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
