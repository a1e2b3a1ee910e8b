/*
 * Fills the injectable fields of a CorrectionDetailActivity from three providers: one for the
 * Android injector that the DaggerAppCompatActivity base expects, and two for rich-text helpers.
 * The constructor or create stores the providers. Each injectMembers call pulls one value from
 * every provider and writes it into the given activity, base-class field first. The static inject
 * methods each write a single field directly, so other injection code can set one field without
 * going through a provider.
 */
package com.m360.android.validations.detail;

import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CorrectionDetailActivity_MembersInjector implements MembersInjector<CorrectionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider;

  private final Provider<RichTextUiModelMapper> richTextUiModelMapperProvider;

  public CorrectionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.richTextViewClickListenerProvider = richTextViewClickListenerProvider;
    this.richTextUiModelMapperProvider = richTextUiModelMapperProvider;
  }

  public static MembersInjector<CorrectionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider) {
    return new CorrectionDetailActivity_MembersInjector(androidInjectorProvider, richTextViewClickListenerProvider, richTextUiModelMapperProvider);
  }

  @Override
  public void injectMembers(CorrectionDetailActivity instance) {
    // Every provider is asked again at each injection, so an unscoped provider hands a fresh
    // object to each activity instance; the base-class injector is set before the activity's own
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRichTextViewClickListener(instance, richTextViewClickListenerProvider.get());
    injectRichTextUiModelMapper(instance, richTextUiModelMapperProvider.get());
  }

  public static void injectRichTextViewClickListener(CorrectionDetailActivity instance,
      RichTextViewOnClickListener richTextViewClickListener) {
    // The field is assigned directly, so it must stay visible to this package; making it private
    // in the activity would break this line.
    instance.richTextViewClickListener = richTextViewClickListener;
  }

  public static void injectRichTextUiModelMapper(CorrectionDetailActivity instance,
      RichTextUiModelMapper richTextUiModelMapper) {
    instance.richTextUiModelMapper = richTextUiModelMapper;
  }
}
