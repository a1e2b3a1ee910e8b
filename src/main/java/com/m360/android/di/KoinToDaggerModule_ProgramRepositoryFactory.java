/*
 * Supplies ProgramRepository to Dagger, taking it from the KoinToDaggerModule object on every
 * request.
 */
package com.m360.android.di;

import com.m360.mobile.program.core.boundary.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_ProgramRepositoryFactory implements Factory<ProgramRepository> {
  @Override
  public ProgramRepository get() {
    return programRepository();
  }

  public static KoinToDaggerModule_ProgramRepositoryFactory create() {
    // The holder class defers building this factory until the first create() call. After that,
    // every caller gets the same one.
    return InstanceHolder.INSTANCE;
  }

  public static ProgramRepository programRepository() {
    // A null return fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.programRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_ProgramRepositoryFactory INSTANCE = new KoinToDaggerModule_ProgramRepositoryFactory();
  }
}
