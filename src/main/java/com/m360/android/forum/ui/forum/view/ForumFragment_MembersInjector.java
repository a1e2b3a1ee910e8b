/*
 * Fills the injectable fields of a ForumFragment after construction, as Dagger members injection.
 * injectMembers reads one value from each of three providers and writes them into the instance:
 * the Android injector through the DaggerFragment base injector, then the flow controller and
 * attachment picker into the fragment's own fields. The static inject methods let a component set
 * a single field without building this object.
 */
package com.m360.android.forum.ui.forum.view;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.forum.ui.forum.ForumFlowController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumFlowController> flowControllerProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  public ForumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumFlowController> flowControllerProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
  }

  public static MembersInjector<ForumFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumFlowController> flowControllerProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    return new ForumFragment_MembersInjector(androidInjectorProvider, flowControllerProvider, attachmentPickerProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    // The inherited androidInjector field is set first, through the base class's own injector,
    // before the fragment's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
  }

  public static void injectFlowController(ForumFragment instance,
      ForumFlowController flowController) {
    // Plain field write, so flowController must be visible to this package, and the value is
    // stored without a null check.
    instance.flowController = flowController;
  }

  public static void injectAttachmentPicker(ForumFragment instance,
      AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }
}
