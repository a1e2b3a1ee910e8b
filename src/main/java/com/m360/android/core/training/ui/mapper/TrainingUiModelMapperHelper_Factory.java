/*
 * Dagger factory for TrainingUiModelMapperHelper. It holds one provider per dependency and reads
 * none of them until get is called, so building the factory resolves nothing. Every get builds a
 * new helper from fresh reads of all providers. The static create and newInstance let other Dagger
 * code build the factory or the helper directly.
 */
package com.m360.android.core.training.ui.mapper;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.course.ui.image.CourseImageFactory;
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper;
import com.m360.mobile.path.ui.image.PathImageFactory;
import com.m360.mobile.program.ui.image.ProgramImageFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TrainingUiModelMapperHelper from six providers, in the constructor's order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainingUiModelMapperHelper_Factory implements Factory<TrainingUiModelMapperHelper> {
  // Fields hold one provider each, in the same order as the constructor parameters, and are never
  // reassigned after construction.
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<PathImageFactory> pathImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider;

  // Takes the providers in parameter order; the types all differ, so a swap fails to compile.
  public TrainingUiModelMapperHelper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.pathImageFactoryProvider = pathImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.externalContentLabelMapperProvider = externalContentLabelMapperProvider;
  }

  @Override
  public TrainingUiModelMapperHelper get() {
    // Each provider is read exactly once per call, in parameter order, and the values go straight
    // to newInstance; if a provider throws, no helper is built and the exception reaches the
    // caller.
    return newInstance(resourcesRepositoryProvider.get(), courseImageFactoryProvider.get(), programImageFactoryProvider.get(), pathImageFactoryProvider.get(), userImageFactoryProvider.get(), externalContentLabelMapperProvider.get());
  }

  // Returns a new factory around the given providers each time; no instance is cached or shared
  // between calls.
  public static TrainingUiModelMapperHelper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    return new TrainingUiModelMapperHelper_Factory(resourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactoryProvider, userImageFactoryProvider, externalContentLabelMapperProvider);
  }

  // Builds the helper from values already in hand, with no providers involved.
  public static TrainingUiModelMapperHelper newInstance(ResourcesRepository resourcesRepository,
      CourseImageFactory courseImageFactory, ProgramImageFactory programImageFactory,
      PathImageFactory pathImageFactory, UserImageFactory userImageFactory,
      ExternalContentLabelMapper externalContentLabelMapper) {
    // Argument order must match the helper's constructor.
    return new TrainingUiModelMapperHelper(resourcesRepository, courseImageFactory, programImageFactory, pathImageFactory, userImageFactory, externalContentLabelMapper);
  }
}
