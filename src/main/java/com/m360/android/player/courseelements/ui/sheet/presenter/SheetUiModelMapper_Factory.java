/*
 * Builds a SheetUiModelMapper from a description-and-media UI model mapper, a media preview UI
 * model mapper and a media thumbnail factory. get() resolves the three providers in that order and
 * passes them to newInstance. newInstance always calls the constructor, so each get() returns a
 * new mapper.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter;

import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetUiModelMapper_Factory implements Factory<SheetUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public SheetUiModelMapper_Factory(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.mediaPreviewUiModelMapperProvider = mediaPreviewUiModelMapperProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
  }

  @Override
  public SheetUiModelMapper get() {
    // If a provider throws, the providers after it are not asked and no mapper is built.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), mediaPreviewUiModelMapperProvider.get(), mediaThumbnailFactoryProvider.get());
  }

  public static SheetUiModelMapper_Factory create(
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    return new SheetUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, mediaPreviewUiModelMapperProvider, mediaThumbnailFactoryProvider);
  }

  /**
   * Can be called directly with ready-made collaborators. The three parameter types all differ, so
   * a misordered call does not compile.
   */
  public static SheetUiModelMapper newInstance(
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      MediaPreviewUiModelMapper mediaPreviewUiModelMapper,
      MediaThumbnailFactory mediaThumbnailFactory) {
    return new SheetUiModelMapper(descriptionAndMediaUiModelMapper, mediaPreviewUiModelMapper, mediaThumbnailFactory);
  }
}
