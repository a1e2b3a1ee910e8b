/*
 * Builds a GetForumHighlightsInteractor from account, forum and user repositories, a social
 * visibility helper and an offline flag. The constructor only stores the providers. get() resolves
 * each provider, unboxes the flag and passes all five values to
 * CoursePlayerModule.Companion.provideForumHighlightsInteractor. Nothing is cached here, so every
 * get() call yields whatever the module method returns for that call.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.forum.core.boundary.ForumRepository;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory implements Factory<GetForumHighlightsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ForumRepository> forumRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerSocialVisibilityHelper> socialHelperProvider;

  /**
   * The flag is boxed here and unboxed in get(), so a null Boolean from this provider throws a
   * NullPointerException there.
   */
  private final Provider<Boolean> isOfflineProvider;

  public CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(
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
    // Java evaluates these arguments left to right, so the account repository is resolved first
    // and the offline flag last, all before the module method runs.
    return provideForumHighlightsInteractor(accountRepositoryProvider.get(), forumRepositoryProvider.get(), userRepositoryProvider.get(), socialHelperProvider.get(), isOfflineProvider.get().booleanValue());
  }

  /**
   * Static way to build the factory. It resolves none of the providers, so no dependency is
   * created until get() is called.
   */
  public static CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ForumRepository> forumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerSocialVisibilityHelper> socialHelperProvider,
      Provider<Boolean> isOfflineProvider) {
    return new CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory(accountRepositoryProvider, forumRepositoryProvider, userRepositoryProvider, socialHelperProvider, isOfflineProvider);
  }

  public static GetForumHighlightsInteractor provideForumHighlightsInteractor(
      AccountRepository accountRepository, ForumRepository forumRepository,
      UserRepository userRepository, PlayerSocialVisibilityHelper socialHelper, boolean isOffline) {
    // Takes already resolved values and a primitive flag, so callers can skip the providers. A
    // null result is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideForumHighlightsInteractor(accountRepository, forumRepository, userRepository, socialHelper, isOffline));
  }
}
