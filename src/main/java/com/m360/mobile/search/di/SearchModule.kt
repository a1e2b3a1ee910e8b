/*
 * Koin module that provides a new SearchApi on each injection, with its HttpClient resolved from
 * the graph.
 */
package com.m360.mobile.search.di

import com.m360.mobile.search.data.api.SearchApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The training search API (used by the catalog's sections by group).
 */
fun searchModule(): Module = module {
    factoryOf(::SearchApi)
}
