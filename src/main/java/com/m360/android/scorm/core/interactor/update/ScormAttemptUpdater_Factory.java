/*
 * Supplies ScormAttemptUpdater instances from a ScormScoreExtractor provider: get resolves the
 * provider and hands the extractor to newInstance, which calls the updater's constructor.
 */
package com.m360.android.scorm.core.interactor.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScormAttemptUpdater_Factory implements Factory<ScormAttemptUpdater> {
  private final Provider<ScormScoreExtractor> scormScoreExtractorProvider;

  public ScormAttemptUpdater_Factory(Provider<ScormScoreExtractor> scormScoreExtractorProvider) {
    this.scormScoreExtractorProvider = scormScoreExtractorProvider;
  }

  @Override
  public ScormAttemptUpdater get() {
    // The provider is called every time, so each updater may receive its own extractor unless that
    // provider returns a shared one.
    return newInstance(scormScoreExtractorProvider.get());
  }

  public static ScormAttemptUpdater_Factory create(
      Provider<ScormScoreExtractor> scormScoreExtractorProvider) {
    return new ScormAttemptUpdater_Factory(scormScoreExtractorProvider);
  }

  public static ScormAttemptUpdater newInstance(ScormScoreExtractor scormScoreExtractor) {
    return new ScormAttemptUpdater(scormScoreExtractor);
  }
}
