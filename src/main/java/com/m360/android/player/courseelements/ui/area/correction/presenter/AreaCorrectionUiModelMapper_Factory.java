/*
 * Supplies AreaCorrectionUiModelMapper by resolving four collaborators from their providers: a
 * description-and-media mapper, a question checker, a media content repository and a resources
 * repository. The providers are held as given and only called inside get. Nothing is resolved when
 * the graph wires this factory, and each get yields a new mapper.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaCorrectionUiModelMapper_Factory implements Factory<AreaCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Stores the providers without calling them, so a provider that throws fails only later, when
   * get runs.
   */
  public AreaCorrectionUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public AreaCorrectionUiModelMapper get() {
    // Providers are called in constructor parameter order: description mapper, checker, media
    // repository, then resources repository. If the constructor is reordered, these arguments must
    // be reordered to match.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), questionCheckerProvider.get(), mediaContentRepositoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static AreaCorrectionUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new AreaCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, questionCheckerProvider, mediaContentRepositoryProvider, resourcesRepositoryProvider);
  }

  /**
   * Lets callers build the mapper from objects they have already resolved, bypassing the
   * providers; the arguments go straight to the constructor in the same order.
   */
  public static AreaCorrectionUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      QuestionChecker questionChecker, MediaContentRepository mediaContentRepository,
      ResourcesRepository resourcesRepository) {
    return new AreaCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, questionChecker, mediaContentRepository, resourcesRepository);
  }
}
