/*
 * Builds bongo question UI model mappers, each wrapping a description-and-media mapper resolved
 * from one provider when the mapper is built.
 */
package com.m360.android.player.courseelements.ui.bongo.question.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BongoQuestionUiModelMapper_Factory implements Factory<BongoQuestionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaMapperProvider;

  public BongoQuestionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaMapperProvider) {
    this.descriptionAndMediaMapperProvider = descriptionAndMediaMapperProvider;
  }

  @Override
  public BongoQuestionUiModelMapper get() {
    // Every call constructs a new question mapper. The wrapped description-and-media mapper is
    // whatever the provider returns at that moment.
    return newInstance(descriptionAndMediaMapperProvider.get());
  }

  public static BongoQuestionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaMapperProvider) {
    return new BongoQuestionUiModelMapper_Factory(descriptionAndMediaMapperProvider);
  }

  /**
   * Static path for callers that already hold the dependency. get() delegates here, so
   * construction logic lives in one spot.
   */
  public static BongoQuestionUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaMapper) {
    return new BongoQuestionUiModelMapper(descriptionAndMediaMapper);
  }
}
