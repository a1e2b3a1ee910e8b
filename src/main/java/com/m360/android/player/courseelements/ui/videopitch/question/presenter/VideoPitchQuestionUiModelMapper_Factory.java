/*
 * Builds VideoPitchQuestionUiModelMapper objects. On each get() it pulls a
 * DescriptionAndMediaUiModelMapper and an AttachmentUiModelMapper from their providers and passes
 * both to the constructor through newInstance.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter;

import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPitchQuestionUiModelMapper_Factory implements Factory<VideoPitchQuestionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  /**
   * The same mapper type is also injected straight into VideoPitchQuestionPresenter. The presenter
   * and this mapper each end up holding an attachment mapper.
   */
  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  public VideoPitchQuestionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
  }

  @Override
  public VideoPitchQuestionUiModelMapper get() {
    // The description mapper is resolved before the attachment mapper. A fresh mapper object is
    // returned on every call.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), attachmentUiModelMapperProvider.get());
  }

  public static VideoPitchQuestionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    return new VideoPitchQuestionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, attachmentUiModelMapperProvider);
  }

  /**
   * Static path for callers that already hold both mappers. It takes them in the constructor's
   * order, description mapper first.
   */
  public static VideoPitchQuestionUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper, attachmentUiModelMapper);
  }
}
