/*
 * Koin module that builds a new CatalogApi for each injection request.
 */
@file:JvmName("CatalogModuleKt")

package com.m360.android.catalog.di

import com.m360.android.catalog.data.api.CatalogApi
import org.koin.dsl.module

fun catalogAndroidModule() = module {
    factory { CatalogApi(get()) }
}
