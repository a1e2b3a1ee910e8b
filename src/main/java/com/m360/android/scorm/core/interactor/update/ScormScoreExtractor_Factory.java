/*
 * Supplies ScormScoreExtractor instances, which take no dependencies, so get simply calls
 * newInstance.
 */
package com.m360.android.scorm.core.interactor.update;

import dagger.internal.Factory;

public final class ScormScoreExtractor_Factory implements Factory<ScormScoreExtractor> {
  @Override
  public ScormScoreExtractor get() {
    return newInstance();
  }

  public static ScormScoreExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScormScoreExtractor newInstance() {
    return new ScormScoreExtractor();
  }

  /**
   * This holder class is loaded on the first call to create, giving one lazily built factory for
   * all callers, while get still makes a new extractor each time.
   */
  private static final class InstanceHolder {
    private static final ScormScoreExtractor_Factory INSTANCE = new ScormScoreExtractor_Factory();
  }
}
