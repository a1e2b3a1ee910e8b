/*
 * Builds ProgramMainUiMapper instances from seven providers: a resources repository, program and
 * user image factories, a media thumbnail factory, a training UI model helper, a rich-text parser
 * and URL configuration. The constructor only keeps the providers. get() takes one value from each
 * and passes them to newInstance, which calls the mapper constructor in the same order. create
 * wraps the constructor, and newInstance serves callers that already hold all seven values.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.program.ui.image.ProgramImageFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMainUiMapper_Factory implements Factory<ProgramMainUiMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  /**
   * Supplies a TrainingUiModelMapperHelper, which is passed on as the parameter named
   * trainingUiModelMapper.
   */
  private final Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  /**
   * Supplies the UrlConfig, the last constructor argument.
   */
  private final Provider<UrlConfig> urlConfigProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the
   * mapper's dependencies.
   */
  public ProgramMainUiMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<RichTextParser> richTextParserProvider, Provider<UrlConfig> urlConfigProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public ProgramMainUiMapper get() {
    // Each call asks all seven providers once, from resourcesRepository to urlConfig, and returns
    // a new mapper. If any provider throws, the later ones are not asked and no mapper is
    // returned.
    return newInstance(resourcesRepositoryProvider.get(), programImageFactoryProvider.get(), userImageFactoryProvider.get(), mediaThumbnailFactoryProvider.get(), trainingUiModelMapperProvider.get(), richTextParserProvider.get(), urlConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProgramMainUiMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<RichTextParser> richTextParserProvider, Provider<UrlConfig> urlConfigProvider) {
    return new ProgramMainUiMapper_Factory(resourcesRepositoryProvider, programImageFactoryProvider, userImageFactoryProvider, mediaThumbnailFactoryProvider, trainingUiModelMapperProvider, richTextParserProvider, urlConfigProvider);
  }

  /**
   * Forwards the given values unchanged, without null checks, for callers that need no providers.
   */
  public static ProgramMainUiMapper newInstance(ResourcesRepository resourcesRepository,
      ProgramImageFactory programImageFactory, UserImageFactory userImageFactory,
      MediaThumbnailFactory mediaThumbnailFactory,
      TrainingUiModelMapperHelper trainingUiModelMapper, RichTextParser richTextParser,
      UrlConfig urlConfig) {
    // Arguments are positional, so their order must match the ProgramMainUiMapper constructor's
    // parameters.
    return new ProgramMainUiMapper(resourcesRepository, programImageFactory, userImageFactory, mediaThumbnailFactory, trainingUiModelMapper, richTextParser, urlConfig);
  }
}
