/*
 * Builds ClassroomNavigator instances for the component by calling the module companion's
 * provideNavigator with a Context taken from its provider.
 */
package com.m360.android.navigation.program.modules.di;

import android.content.Context;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModulesModule_Companion_ProvideNavigatorFactory implements Factory<ClassroomNavigator> {
  private final Provider<Context> contextProvider;

  public ProgramModulesModule_Companion_ProvideNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassroomNavigator get() {
    // Asks for the Context on every call, so each get returns a new navigator.
    return provideNavigator(contextProvider.get());
  }

  public static ProgramModulesModule_Companion_ProvideNavigatorFactory create(
      Provider<Context> contextProvider) {
    return new ProgramModulesModule_Companion_ProvideNavigatorFactory(contextProvider);
  }

  public static ClassroomNavigator provideNavigator(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null navigator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ProgramModulesModule.Companion.provideNavigator(context));
  }
}
