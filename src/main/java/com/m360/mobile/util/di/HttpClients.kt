/*
 * Koin helpers that build API clients from the request delegate plus either the default dependency
 * or the one named MEDIA_API_CLIENT.
 */
package com.m360.mobile.util.di

import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.buildApiClient
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Scope.getHttpClient(): HttpClient = buildApiClient(get<ApiRequestDelegate>(), get())

fun Scope.getMediaHttpClient(): HttpClient = buildApiClient(get<ApiRequestDelegate>(), get(named(MEDIA_API_CLIENT)))
