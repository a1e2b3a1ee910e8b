/*
 * Supplies the media API address as an injectable String. get asks its UrlConfig provider for a
 * config and hands it to PlayerModule.Companion.provideMediaApi. Nothing is cached, so every get
 * repeats both steps.
 */
package com.m360.android.player.di;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerModule_Companion_ProvideMediaApiFactory implements Factory<String> {
  private final Provider<UrlConfig> urlConfigProvider;

  public PlayerModule_Companion_ProvideMediaApiFactory(Provider<UrlConfig> urlConfigProvider) {
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public String get() {
    return provideMediaApi(urlConfigProvider.get());
  }

  public static PlayerModule_Companion_ProvideMediaApiFactory create(
      Provider<UrlConfig> urlConfigProvider) {
    return new PlayerModule_Companion_ProvideMediaApiFactory(urlConfigProvider);
  }

  public static String provideMediaApi(UrlConfig urlConfig) {
    // Throws NullPointerException if the module method returns null, so injection sites never
    // receive a null string.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.provideMediaApi(urlConfig));
  }
}
