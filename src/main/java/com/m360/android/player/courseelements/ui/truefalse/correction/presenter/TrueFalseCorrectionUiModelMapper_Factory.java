/*
 * Builds TrueFalseCorrectionUiModelMapper objects for Dagger. The factory holds two providers, and
 * on each get() it pulls a QuestionChecker and a DescriptionAndMediaUiModelMapper from them. It
 * then passes both to the mapper's constructor through newInstance.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrueFalseCorrectionUiModelMapper_Factory implements Factory<TrueFalseCorrectionUiModelMapper> {
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public TrueFalseCorrectionUiModelMapper_Factory(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public TrueFalseCorrectionUiModelMapper get() {
    // Both providers are asked again on every call, so a new mapper is built each time. Whether
    // its collaborators are shared with other objects depends only on how the bindings behind
    // those providers are scoped.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get());
  }

  public static TrueFalseCorrectionUiModelMapper_Factory create(
      Provider<QuestionChecker> questionCheckerProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new TrueFalseCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Static path that skips the providers: callers that already hold both dependencies can build
   * the mapper directly, passing them in the constructor's order.
   */
  public static TrueFalseCorrectionUiModelMapper newInstance(QuestionChecker questionChecker,
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new TrueFalseCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper);
  }
}
