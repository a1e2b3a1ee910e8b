/*
 * Koin registrations for the plugin feature's API and repository.
 */
package com.m360.mobile.externalplugin.di

import com.m360.mobile.externalplugin.core.ExternalPluginRepository
import com.m360.mobile.externalplugin.data.ApiExternalPluginRepository
import com.m360.mobile.externalplugin.data.api.ExternalPluginApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * ExternalPluginNavigator needs an Android context: the app's navigation module binds it.
 */
val externalPluginModules = module {
    factoryOf(::ExternalPluginApi)
    // bind lets callers ask for ExternalPluginRepository and receive this implementation, a new
    // one per request.
    factoryOf(::ApiExternalPluginRepository) bind ExternalPluginRepository::class
}
