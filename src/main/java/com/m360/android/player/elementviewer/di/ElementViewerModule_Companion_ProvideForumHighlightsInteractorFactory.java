/*
 * Builds a GetForumHighlightsInteractor from an account repository, a forum repository, a user
 * repository and a PlayerSocialVisibilityHelper. get pulls one instance from each provider and
 * passes all four to ElementViewerModule.Companion.provideForumHighlightsInteractor, then
 * null-checks the result. Nothing is cached, so whether callers share one interactor depends on
 * how the component wraps this factory.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.forum.core.boundary.ForumRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  // Providers are kept instead of instances, so dependencies resolve only when get runs, and each
  // provider's own scope decides whether it returns a shared or a fresh object.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  public ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // Argument order must match the module method's parameters; the four types are distinct, so a
    // swap fails to compile rather than passing the wrong repository.
    return provideForumHighlightsInteractor(accountRepositoryProvider.get(), forumRepositoryProvider.get(), userRepositoryProvider.get(), socialHelperProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider) {
    return new ElementViewerModule_Companion_ProvideForumHighlightsInteractorFactory(accountRepositoryProvider, forumRepositoryProvider, userRepositoryProvider, socialHelperProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(
      AccountRepository accountRepository, ForumRepository forumRepository,
      UserRepository userRepository, PlayerSocialVisibilityHelper socialHelper) {
    // Throws NullPointerException when the module returns null, so a null interactor never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideForumHighlightsInteractor(accountRepository, forumRepository, userRepository, socialHelper));
  }
}
