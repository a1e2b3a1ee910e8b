/*
 * Builds LinkerCorrectionUiModelMapper for the injection graph from a provider of the
 * description-and-media mapper. get() asks the provider on every call and returns a new mapper
 * each time.
 */
package com.m360.android.player.courseelements.ui.linker.correction;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkerCorrectionUiModelMapper_Factory implements Factory<LinkerCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public LinkerCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public LinkerCorrectionUiModelMapper get() {
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  /**
   * Wraps the provider in a new factory. Nothing is fetched until get() is called.
   */
  public static LinkerCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new LinkerCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Builds the mapper from a ready instance, without the provider.
   */
  public static LinkerCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new LinkerCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
