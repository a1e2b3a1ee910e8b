/*
 * Builds ReactedUsersListMapper instances from four dependencies: a ReactionUiMapper, a
 * ResourcesRepository, a UserUiModelMapper and a CustomReactionImageFactory. The providers are
 * stored at construction and are all resolved in each get(), in that order, before newInstance
 * calls the mapper constructor. The mapper produced here is the type that
 * ReactedUsersListsMapper_Factory requests through its own provider.
 */
package com.m360.android.player.reactions.summary.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.reactions.ui.CustomReactionImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactedUsersListMapper_Factory implements Factory<ReactedUsersListMapper> {
  /**
   * This package also has factories that produce ReactionUiMapper and UserUiModelMapper; whichever
   * providers are passed in decide where these two instances come from.
   */
  private final Provider<ReactionUiMapper> reactionUiMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserUiModelMapper> userUiModelMapperProvider;

  private final Provider<CustomReactionImageFactory> customReactionImageFactoryProvider;

  /**
   * Stores the four providers without resolving them, so a failing dependency surfaces only at
   * get().
   */
  public ReactedUsersListMapper_Factory(Provider<ReactionUiMapper> reactionUiMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserUiModelMapper> userUiModelMapperProvider,
      Provider<CustomReactionImageFactory> customReactionImageFactoryProvider) {
    this.reactionUiMapperProvider = reactionUiMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userUiModelMapperProvider = userUiModelMapperProvider;
    this.customReactionImageFactoryProvider = customReactionImageFactoryProvider;
  }

  @Override
  public ReactedUsersListMapper get() {
    // Resolves in the order reaction mapper, resources, user mapper, image factory; an exception
    // from one provider leaves the later providers uncalled and no mapper built.
    return newInstance(reactionUiMapperProvider.get(), resourcesRepositoryProvider.get(), userUiModelMapperProvider.get(), customReactionImageFactoryProvider.get());
  }

  public static ReactedUsersListMapper_Factory create(
      Provider<ReactionUiMapper> reactionUiMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserUiModelMapper> userUiModelMapperProvider,
      Provider<CustomReactionImageFactory> customReactionImageFactoryProvider) {
    return new ReactedUsersListMapper_Factory(reactionUiMapperProvider, resourcesRepositoryProvider, userUiModelMapperProvider, customReactionImageFactoryProvider);
  }

  /**
   * Direct construction from resolved values, taking the same argument order the constructor uses.
   */
  public static ReactedUsersListMapper newInstance(ReactionUiMapper reactionUiMapper,
      ResourcesRepository resourcesRepository, UserUiModelMapper userUiModelMapper,
      CustomReactionImageFactory customReactionImageFactory) {
    return new ReactedUsersListMapper(reactionUiMapper, resourcesRepository, userUiModelMapper, customReactionImageFactory);
  }
}
