/*
 * Makes AttachmentImageFactory available to Dagger by reading it from KoinToDaggerModule.INSTANCE
 * on every request.
 */
package com.m360.android.di;

import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_AttachmentImageFactoryFactory implements Factory<AttachmentImageFactory> {
  @Override
  public AttachmentImageFactory get() {
    return attachmentImageFactory();
  }

  public static KoinToDaggerModule_AttachmentImageFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentImageFactory attachmentImageFactory() {
    // checkNotNullFromProvides passes a non-null value through unchanged and throws
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.attachmentImageFactory());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: this field is initialised when InstanceHolder is first touched by
     * create, exactly once.
     */
    private static final KoinToDaggerModule_AttachmentImageFactoryFactory INSTANCE = new KoinToDaggerModule_AttachmentImageFactoryFactory();
  }
}
