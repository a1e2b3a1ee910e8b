/*
 * Supplies the list of package names to exclude, which needs no inputs. For that reason one shared
 * factory is held in InstanceHolder, and every create call returns it.
 */
package com.m360.android.navigation.deeplink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeepLinkModule_Companion_ProvidePackagesToExcludeFactory implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return providePackagesToExclude();
  }

  public static DeepLinkModule_Companion_ProvidePackagesToExcludeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> providePackagesToExclude() {
    // The module's list is checked for null before it is returned. get calls this on every request
    // and does not cache the list.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.providePackagesToExclude());
  }

  /**
   * The JVM loads this holder class only when INSTANCE is first read. Class initialization
   * therefore creates the single instance lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final DeepLinkModule_Companion_ProvidePackagesToExcludeFactory INSTANCE = new DeepLinkModule_Companion_ProvidePackagesToExcludeFactory();
  }
}
