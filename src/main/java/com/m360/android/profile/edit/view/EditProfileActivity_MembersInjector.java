/*
 * Fills the injectable fields of an EditProfileActivity. The Android injector goes in through the
 * DaggerAppCompatActivity helper, and the attachment picker is written straight onto its field.
 * create builds the injector from the two providers, which are read only when injectMembers runs,
 * once each per call.
 */
package com.m360.android.profile.edit.view;

import com.m360.android.attachments.AttachmentPicker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    return new EditProfileActivity_MembersInjector(androidInjectorProvider, attachmentPickerProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector is set, so both fields are filled by the time injectMembers
    // returns. injectAttachmentPicker on its own does the same write for a picker obtained
    // elsewhere.
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
  }

  public static void injectAttachmentPicker(EditProfileActivity instance,
      AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }
}
