/*
 * Exposes the CatalogApi from KoinToDaggerModule.INSTANCE to Dagger, failing with
 * NullPointerException if the module returns null.
 */
package com.m360.android.di;

import com.m360.android.catalog.data.api.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoinToDaggerModule_CatalogApiFactory implements Factory<CatalogApi> {
  @Override
  public CatalogApi get() {
    return catalogApi();
  }

  public static KoinToDaggerModule_CatalogApiFactory create() {
    // Returns the one shared factory; it keeps no fields, so get results come straight from the
    // module.
    return InstanceHolder.INSTANCE;
  }

  public static CatalogApi catalogApi() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.catalogApi());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CatalogApiFactory INSTANCE = new KoinToDaggerModule_CatalogApiFactory();
  }
}
