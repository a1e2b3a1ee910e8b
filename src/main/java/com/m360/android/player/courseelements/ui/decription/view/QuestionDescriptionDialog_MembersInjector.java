/*
 * Fills in QuestionDescriptionDialog's dependencies after the dialog object already exists,
 * instead of passing them through a constructor. injectMembers resolves a rich text click
 * listener, a rich text UI model mapper and a question description presenter from its providers.
 * It writes them straight into the dialog's fields through the static inject methods, in that
 * order. The static setters can also be called on their own to place a single dependency.
 */
package com.m360.android.player.courseelements.ui.decription.view;

import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.richtext.RichTextView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDescriptionDialog_MembersInjector implements MembersInjector<QuestionDescriptionDialog> {
  private final Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider;

  private final Provider<RichTextUiModelMapper> richTextUiModelMapperProvider;

  private final Provider<QuestionDescriptionPresenter> presenterProvider;

  public QuestionDescriptionDialog_MembersInjector(
      Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider,
      Provider<QuestionDescriptionPresenter> presenterProvider) {
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
    this.richTextUiModelMapperProvider = richTextUiModelMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionDescriptionDialog> create(
      Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider,
      Provider<RichTextUiModelMapper> richTextUiModelMapperProvider,
      Provider<QuestionDescriptionPresenter> presenterProvider) {
    return new QuestionDescriptionDialog_MembersInjector(richTextViewOnClickListenerProvider, richTextUiModelMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuestionDescriptionDialog instance) {
    // Each call to injectMembers resolves fresh values from the providers and overwrites whatever
    // the fields held, so injecting the same dialog twice replaces all three. The presenter is
    // assigned last, after the listener and mapper fields are set.
    injectRichTextViewOnClickListener(instance, richTextViewOnClickListenerProvider.get());
    injectRichTextUiModelMapper(instance, richTextUiModelMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRichTextViewOnClickListener(QuestionDescriptionDialog instance,
      RichTextView.OnClickListener richTextViewOnClickListener) {
    // This writes the field directly from another class, so the dialog's injected fields cannot be
    // private; making one private would stop this class from compiling. No null check is done on
    // the value.
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }

  public static void injectRichTextUiModelMapper(QuestionDescriptionDialog instance,
      RichTextUiModelMapper richTextUiModelMapper) {
    instance.richTextUiModelMapper = richTextUiModelMapper;
  }

  public static void injectPresenter(QuestionDescriptionDialog instance,
      QuestionDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
