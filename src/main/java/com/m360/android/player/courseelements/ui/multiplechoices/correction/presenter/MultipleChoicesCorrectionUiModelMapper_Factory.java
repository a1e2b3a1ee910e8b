/*
 * Builds MultipleChoicesCorrectionUiModelMapper for Dagger from a single provider. get() asks the
 * DescriptionAndMediaUiModelMapper provider and constructs a new mapper on every call. create
 * wraps a provider in a factory, and newInstance calls the constructor directly when the
 * dependency is already at hand.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleChoicesCorrectionUiModelMapper_Factory implements Factory<MultipleChoicesCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public MultipleChoicesCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public MultipleChoicesCorrectionUiModelMapper get() {
    // Nothing is cached, so whether mappers share a description mapper depends only on what the
    // provider returns.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  public static MultipleChoicesCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new MultipleChoicesCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Any change to the mapper's constructor parameters must be reflected here, as the arguments are
   * passed straight through.
   */
  public static MultipleChoicesCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new MultipleChoicesCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
