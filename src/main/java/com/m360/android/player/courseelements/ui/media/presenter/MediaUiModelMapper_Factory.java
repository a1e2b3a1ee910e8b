/*
 * Creates a MediaUiModelMapper for Dagger from a MediaPreviewUiModelMapper and a
 * MediaThumbnailFactory. get resolves both providers on every call and passes the two values
 * through newInstance to the mapper's constructor. The static create and newInstance let a
 * component either wrap providers or build the mapper from values it already holds.
 */
package com.m360.android.player.courseelements.ui.media.presenter;

import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUiModelMapper_Factory implements Factory<MediaUiModelMapper> {
  private final Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider;

  private final Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

  public MediaUiModelMapper_Factory(
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    this.mediaPreviewUiModelMapperProvider = mediaPreviewUiModelMapperProvider;
    this.mediaThumbnailFactoryProvider = mediaThumbnailFactoryProvider;
  }

  @Override
  public MediaUiModelMapper get() {
    // The preview mapper is resolved before the thumbnail factory, so if the first provider
    // throws, the second is never requested.
    return newInstance(mediaPreviewUiModelMapperProvider.get(), mediaThumbnailFactoryProvider.get());
  }

  public static MediaUiModelMapper_Factory create(
      Provider<MediaPreviewUiModelMapper> mediaPreviewUiModelMapperProvider,
      Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider) {
    return new MediaUiModelMapper_Factory(mediaPreviewUiModelMapperProvider, mediaThumbnailFactoryProvider);
  }

  public static MediaUiModelMapper newInstance(MediaPreviewUiModelMapper mediaPreviewUiModelMapper,
      MediaThumbnailFactory mediaThumbnailFactory) {
    return new MediaUiModelMapper(mediaPreviewUiModelMapper, mediaThumbnailFactory);
  }
}
