/*
 * Supplies DeleteOfflineCourseInteractor objects, each wrapping a DeleteOfflineCourse taken from
 * the stored provider at the moment get is called. create and the constructor only keep the
 * provider, and newInstance does the construction for both get and direct callers.
 */
package com.m360.android.offline.sync.core.interactor;

import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfflineCourseInteractor_Factory implements Factory<DeleteOfflineCourseInteractor> {
  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  public DeleteOfflineCourseInteractor_Factory(
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
  }

  @Override
  public DeleteOfflineCourseInteractor get() {
    return newInstance(deleteOfflineCourseProvider.get());
  }

  public static DeleteOfflineCourseInteractor_Factory create(
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider) {
    return new DeleteOfflineCourseInteractor_Factory(deleteOfflineCourseProvider);
  }

  /**
   * The argument is handed to the constructor as is.
   */
  public static DeleteOfflineCourseInteractor newInstance(DeleteOfflineCourse deleteOfflineCourse) {
    return new DeleteOfflineCourseInteractor(deleteOfflineCourse);
  }
}
