/*
 * Koin registrations for the external link feature.
 */
package com.m360.mobile.externallink.di

import com.m360.mobile.externallink.core.GetUserExternalLinksInteractor
import com.m360.mobile.externallink.data.api.ExternalLinkApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * ExternalLinkNavigator needs an Android context: the app's navigation module binds it.
 */
val externalLinkModules = module {
    // factoryOf builds a new instance on every request and resolves its HttpClient from Koin.
    factoryOf(::ExternalLinkApi)
    factoryOf(::GetUserExternalLinksInteractor)
}
