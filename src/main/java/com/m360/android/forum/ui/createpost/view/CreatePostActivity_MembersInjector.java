/*
 * Fills CreatePostActivity's injected fields once the activity exists. injectMembers first sets
 * the dispatching android injector that the DaggerAppCompatActivity side uses to inject children,
 * then sets the attachment picker. Both values are taken from their providers on every call, so
 * each injection receives whatever the providers return at that moment.
 */
package com.m360.android.forum.ui.createpost.view;

import com.m360.android.attachments.AttachmentPicker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  public CreatePostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    return new CreatePostActivity_MembersInjector(androidInjectorProvider, attachmentPickerProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
  }

  public static void injectAttachmentPicker(CreatePostActivity instance,
      AttachmentPicker attachmentPicker) {
    // Assigned directly, so the field must stay visible to this package and cannot be private.
    instance.attachmentPicker = attachmentPicker;
  }
}
