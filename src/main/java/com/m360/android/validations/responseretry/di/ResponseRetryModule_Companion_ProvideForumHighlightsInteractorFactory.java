/*
 * Builds a GetForumHighlightsInteractor from a forum repository, an account repository, a user
 * repository and a PlayerSocialVisibilityHelper. The constructor or create stores one provider per
 * dependency. get pulls one value from each, in parameter order, and hands them to the static
 * provide method, which forwards to the module's companion and rejects a null result. Nothing is
 * cached here, so every get call asks each provider again and asks the companion for a new
 * interactor.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.forum.core.boundary.ForumRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  public ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory(
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider) {
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    // Java evaluates these arguments left to right, so each provider is called once per get in
    // order; with four unscoped providers, one get yields four fresh dependencies plus one
    // interactor.
    return provideForumHighlightsInteractor(forumRepositoryProvider.get(), accountRepositoryProvider.get(), userRepositoryProvider.get(), socialHelperProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory create(
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider) {
    return new ResponseRetryModule_Companion_ProvideForumHighlightsInteractorFactory(forumRepositoryProvider, accountRepositoryProvider, userRepositoryProvider, socialHelperProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(
      ForumRepository forumRepository, AccountRepository accountRepository,
      UserRepository userRepository, PlayerSocialVisibilityHelper socialHelper) {
    // The static form lets other code build the interactor from values it already holds, without
    // the providers; a null from the companion raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideForumHighlightsInteractor(forumRepository, accountRepository, userRepository, socialHelper));
  }
}
