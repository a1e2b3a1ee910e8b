/*
 * Builds PlayerReactionUiModelMapper instances from a UserImageFactory and a
 * CustomReactionImageFactory. The two providers are captured once by the constructor or create.
 * Each get() then resolves both, the user image factory first, and passes them to newInstance,
 * which invokes the mapper constructor.
 */
package com.m360.android.player.reactions.bar.presenter;

import com.m360.mobile.reactions.ui.CustomReactionImageFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerReactionUiModelMapper_Factory implements Factory<PlayerReactionUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<CustomReactionImageFactory> customReactionImageFactoryProvider;

  public PlayerReactionUiModelMapper_Factory(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CustomReactionImageFactory> customReactionImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.customReactionImageFactoryProvider = customReactionImageFactoryProvider;
  }

  @Override
  public PlayerReactionUiModelMapper get() {
    // Nothing is cached here, so repeated calls give separate mappers, each built from whatever
    // the providers return at that moment.
    return newInstance(userImageFactoryProvider.get(), customReactionImageFactoryProvider.get());
  }

  public static PlayerReactionUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CustomReactionImageFactory> customReactionImageFactoryProvider) {
    return new PlayerReactionUiModelMapper_Factory(userImageFactoryProvider, customReactionImageFactoryProvider);
  }

  /**
   * Builds the mapper straight from the two image factories, bypassing providers.
   */
  public static PlayerReactionUiModelMapper newInstance(UserImageFactory userImageFactory,
      CustomReactionImageFactory customReactionImageFactory) {
    return new PlayerReactionUiModelMapper(userImageFactory, customReactionImageFactory);
  }
}
