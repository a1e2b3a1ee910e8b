/*
 * Builds bongo correction UI model mappers, each wrapping a description-and-media mapper taken
 * from a single provider at build time.
 */
package com.m360.android.player.courseelements.ui.bongo.correction.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BongoCorrectionUiModelMapper_Factory implements Factory<BongoCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public BongoCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public BongoCorrectionUiModelMapper get() {
    // The dependency is resolved again on every call. Two correction mappers share one
    // description-and-media mapper only if the provider returns the same object twice.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  public static BongoCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new BongoCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Static path for callers that already hold a description-and-media mapper. get() routes through
   * it, so there is a single place that calls the constructor.
   */
  public static BongoCorrectionUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new BongoCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
