/*
 * Supplies MyTrainingsUiModelMapper instances to Dagger by combining a training model mapper, an
 * error model mapper and a resources repository. get asks each of the three providers for a value
 * and hands them to newInstance, which runs the mapper's constructor. Each get therefore returns a
 * new mapper.
 */
package com.m360.android.mytrainings.ui.presenter;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.design.ErrorUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTrainingsUiModelMapper_Factory implements Factory<MyTrainingsUiModelMapper> {
  // Providers are stored instead of being resolved at construction, so dependencies are obtained
  // only when get runs.
  private final Provider<TrainingUiModelMapper> trainingUiModelMapperProvider;

  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public MyTrainingsUiModelMapper_Factory(
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public MyTrainingsUiModelMapper get() {
    return newInstance(trainingUiModelMapperProvider.get(), errorUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static MyTrainingsUiModelMapper_Factory create(
      Provider<TrainingUiModelMapper> trainingUiModelMapperProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new MyTrainingsUiModelMapper_Factory(trainingUiModelMapperProvider, errorUiModelMapperProvider, resourcesRepositoryProvider);
  }

  public static MyTrainingsUiModelMapper newInstance(
      TrainingUiModelMapper trainingUiModelMapper, ErrorUiModelMapper errorUiModelMapper,
      ResourcesRepository resourcesRepository) {
    // Parameters go to the constructor in the same positional order: training mapper, error
    // mapper, then resources repository.
    return new MyTrainingsUiModelMapper(trainingUiModelMapper, errorUiModelMapper, resourcesRepository);
  }
}
