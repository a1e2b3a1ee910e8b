/*
 * Provides OrderCorrectionUiModelMapper instances from three providers: the question checker, the
 * description mapper and the resources repository. get asks each provider again on every call and
 * builds a new mapper, so nothing is kept here between calls. create wraps the providers in a
 * factory, and newInstance builds a mapper from dependencies already in hand through the same
 * constructor that get uses.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCorrectionUiModelMapper_Factory implements Factory<OrderCorrectionUiModelMapper> {
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public OrderCorrectionUiModelMapper_Factory(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public OrderCorrectionUiModelMapper get() {
    // The providers are read in constructor parameter order, and each call returns a new mapper.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static OrderCorrectionUiModelMapper_Factory create(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new OrderCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * Useful where the three dependencies are already resolved and no provider is involved.
   */
  public static OrderCorrectionUiModelMapper newInstance(QuestionChecker questionChecker, DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, ResourcesRepository resourcesRepository) {
    return new OrderCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper, resourcesRepository);
  }
}
