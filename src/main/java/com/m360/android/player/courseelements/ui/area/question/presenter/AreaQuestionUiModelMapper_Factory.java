/*
 * Supplies AreaQuestionUiModelMapper from a resources repository, a description-and-media mapper
 * and a media content repository, fetched from providers each time get runs. It uses three of the
 * four collaborators that AreaCorrectionUiModelMapper_Factory uses, leaving out the question
 * checker. It also takes them in a different order, with the resources repository first.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaQuestionUiModelMapper_Factory implements Factory<AreaQuestionUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AreaQuestionUiModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public AreaQuestionUiModelMapper get() {
    // Argument order follows the constructor: resources repository, then description mapper, then
    // media repository. Each call returns a new mapper.
    return newInstance(resourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static AreaQuestionUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new AreaQuestionUiModelMapper_Factory(resourcesRepositoryProvider, descriptionAndMediaUiModelMapperProvider, mediaContentRepositoryProvider);
  }

  /**
   * Direct construction from resolved objects, for callers that already hold all three
   * dependencies and do not go through providers.
   */
  public static AreaQuestionUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      MediaContentRepository mediaContentRepository) {
    return new AreaQuestionUiModelMapper(resourcesRepository, descriptionAndMediaUiModelMapper, mediaContentRepository);
  }
}
