/*
 * Builds attachment UI model mappers from an Android Context and an attachment image factory.
 * Neither is taken from its provider until a mapper is actually built.
 */
package com.m360.android.player.courseelements.ui.attachment;

import android.content.Context;

import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentUiModelMapper_Factory implements Factory<AttachmentUiModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentImageFactory> attachmentImageFactoryProvider;

  public AttachmentUiModelMapper_Factory(Provider<Context> contextProvider,
      Provider<AttachmentImageFactory> attachmentImageFactoryProvider) {
    this.contextProvider = contextProvider;
    this.attachmentImageFactoryProvider = attachmentImageFactoryProvider;
  }

  @Override
  public AttachmentUiModelMapper get() {
    // Each call constructs a new mapper. Whether separate mappers share one Context or image
    // factory depends on what the providers hand back.
    return newInstance(contextProvider.get(), attachmentImageFactoryProvider.get());
  }

  public static AttachmentUiModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentImageFactory> attachmentImageFactoryProvider) {
    return new AttachmentUiModelMapper_Factory(contextProvider, attachmentImageFactoryProvider);
  }

  /**
   * Builds a mapper from values already in hand and skips the providers. get() delegates here, so
   * both paths construct the mapper identically.
   */
  public static AttachmentUiModelMapper newInstance(Context context,
      AttachmentImageFactory attachmentImageFactory) {
    return new AttachmentUiModelMapper(context, attachmentImageFactory);
  }
}
