/*
 * Fills CourseFragment's injected fields for Dagger. injectMembers first sets the Android injector
 * through DaggerFragment's own members injector, then the presenter, each fetched from its
 * provider at the moment of injection. The static setters each assign one field and can also be
 * called on their own.
 */
package com.m360.android.navigation.course.view;

import com.m360.android.navigation.course.CourseFragmentContract;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  /**
   * Used only for DaggerFragment's own injected field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseFragmentContract.Presenter> presenterProvider;

  public CourseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFragmentContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; the providers are held, not resolved, until injectMembers runs.
   */
  public static MembersInjector<CourseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFragmentContract.Presenter> presenterProvider) {
    return new CourseFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The base class's field is filled first, then this class's fields, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseFragment instance,
      CourseFragmentContract.Presenter presenter) {
    // Writes the lateinit field directly, which works because Kotlin exposes a lateinit property's
    // backing field with its setter's visibility.
    instance.presenter = presenter;
  }

  public static void injectRichTextUiModelMapper(CourseFragment instance,
      RichTextUiModelMapper richTextUiModelMapper) {
    instance.richTextUiModelMapper = richTextUiModelMapper;
  }

  public static void injectRichTextViewOnClickListener(CourseFragment instance,
      RichTextViewOnClickListener richTextViewOnClickListener) {
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }

  public static void injectConfigRepository(CourseFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
