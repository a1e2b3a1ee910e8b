/*
 * Builds OpenEndedCorrectionUiModelMapper for Dagger from two providers: the description-and-media
 * mapper and the attachment mapper. get() asks both providers on every call and returns a new
 * mapper. create wraps the providers in a factory, and newInstance calls the constructor when both
 * dependencies are already at hand.
 */
package com.m360.android.player.courseelements.ui.open.correction.presenter;

import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenEndedCorrectionUiModelMapper_Factory implements Factory<OpenEndedCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  public OpenEndedCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
  }

  @Override
  public OpenEndedCorrectionUiModelMapper get() {
    // Nothing is cached, so whether the two dependencies are shared depends only on what their
    // providers return.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), attachmentUiModelMapperProvider.get());
  }

  public static OpenEndedCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    return new OpenEndedCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, attachmentUiModelMapperProvider);
  }

  /**
   * The argument order must match the mapper's constructor: the description-and-media mapper
   * first, then the attachment mapper.
   */
  public static OpenEndedCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, AttachmentUiModelMapper attachmentUiModelMapper) {
    return new OpenEndedCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, attachmentUiModelMapper);
  }
}
