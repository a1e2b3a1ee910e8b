/*
 * Supplies a CoroutineScope for the response-retry screen by taking the ResponseRetryActivity from
 * its provider and passing it to the module companion's provideCoroutineScope. The result is
 * null-checked, and each get call repeats the lookup without caching anything.
 */
package com.m360.android.validations.responseretry.di;

import com.m360.android.validations.responseretry.view.ResponseRetryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseRetryModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ResponseRetryActivity> lifecycleProvider;

  public ResponseRetryModule_Companion_ProvideCoroutineScopeFactory(
      Provider<ResponseRetryActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static ResponseRetryModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<ResponseRetryActivity> lifecycleProvider) {
    return new ResponseRetryModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope provideCoroutineScope(ResponseRetryActivity lifecycle) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a null scope fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(ResponseRetryModule.Companion.provideCoroutineScope(lifecycle));
  }
}
