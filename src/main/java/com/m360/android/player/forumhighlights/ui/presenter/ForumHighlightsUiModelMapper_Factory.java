/*
 * Supplies ForumHighlightsUiModelMapper objects: get() takes a UserImageFactory and a
 * TimeToTextMapper from the stored providers and passes them to newInstance, which calls the
 * mapper's constructor. Each get() builds a new mapper, and nothing is cached between calls.
 */
package com.m360.android.player.forumhighlights.ui.presenter;

import com.m360.mobile.user.ui.image.UserImageFactory;
import com.m360.mobile.util.TimeToTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumHighlightsUiModelMapper_Factory implements Factory<ForumHighlightsUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<TimeToTextMapper> timeToTextMapperProvider;

  public ForumHighlightsUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.timeToTextMapperProvider = timeToTextMapperProvider;
  }

  @Override
  public ForumHighlightsUiModelMapper get() {
    // The UserImageFactory provider is asked first and the TimeToTextMapper second, matching the
    // parameter order of newInstance and the mapper constructor.
    return newInstance(userImageFactoryProvider.get(), timeToTextMapperProvider.get());
  }

  public static ForumHighlightsUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider) {
    return new ForumHighlightsUiModelMapper_Factory(userImageFactoryProvider, timeToTextMapperProvider);
  }

  public static ForumHighlightsUiModelMapper newInstance(UserImageFactory userImageFactory,
      TimeToTextMapper timeToTextMapper) {
    return new ForumHighlightsUiModelMapper(userImageFactory, timeToTextMapper);
  }
}
