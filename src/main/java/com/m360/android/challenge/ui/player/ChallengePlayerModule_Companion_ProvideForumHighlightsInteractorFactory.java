/*
 * Builds a GetForumHighlightsInteractor by pulling five dependencies from their providers and
 * passing them to the companion's provideForumHighlightsInteractor. get() resolves every provider
 * on each call, so the result is whatever the companion method returns for those inputs at that
 * moment. That result is checked for null before it is returned. The offline flag comes from a
 * boxed Boolean provider and is unboxed into the primitive parameter when passed on.
 */
package com.m360.android.challenge.ui.player;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.forum.core.boundary.ForumRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  /**
   * Supplies the offline flag. If this provider returned a null Boolean, unboxing it in get()
   * would throw a NullPointerException before the companion method runs.
   */
  private final Provider<Boolean> isOfflineProvider;

  public ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider,
      Provider<Boolean> isOfflineProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.forumRepositoryProvider = forumRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socialHelperProvider = socialHelperProvider;
    this.isOfflineProvider = isOfflineProvider;
  }

  @Override
  public GetForumHighlightsInteractor get() {
    return provideForumHighlightsInteractor(accountRepositoryProvider.get(), forumRepositoryProvider.get(), userRepositoryProvider.get(), socialHelperProvider.get(), isOfflineProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory. Nothing is resolved until get() is called.
   */
  public static ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider,
      Provider<Boolean> isOfflineProvider) {
    return new ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(accountRepositoryProvider, forumRepositoryProvider, userRepositoryProvider, socialHelperProvider, isOfflineProvider);
  }

  /**
   * Static entry point that builds the value without a factory instance.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion returns
   * null, so a null interactor never reaches its users.
   */
  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(
      AccountRepository accountRepository, ForumRepository forumRepository,
      UserRepository userRepository, PlayerSocialVisibilityHelper socialHelper, boolean isOffline) {
    return Preconditions.checkNotNullFromProvides(ChallengePlayerModule.Companion.provideForumHighlightsInteractor(accountRepository, forumRepository, userRepository, socialHelper, isOffline));
  }
}
