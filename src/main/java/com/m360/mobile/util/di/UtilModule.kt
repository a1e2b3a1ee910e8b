/*
 * Registers shared utilities in a Koin module: two HTTP client setups told apart by qualifier,
 * each pairing a per-lookup config with one shared client, plus a passback client, the cache
 * registry and a time mapper.
 */
package com.m360.mobile.util.di

import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.PassbackApiRequestDelegate
import com.m360.mobile.util.network.buildPassbackApiClient
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun utilModule(
    isLoggingEnabled: Boolean,
): Module = module {
    // New config on each lookup: 10,000 ms to connect, 20,000 ms for socket and request, with
    // logging taken from the module argument.
    factory {
        ApiClientConfig(
            connectionTimeoutInMillis = 1_000L * 10,
            socketTimeoutInMillis = 1_000L * 20,
            requestTimeoutInMillis = 1_000L * 20,
            enableLogging = isLoggingEnabled,
        )
    }
    single<HttpClient> {
        getHttpClient()
    }

    // Media variant keeps the 10,000 ms connect limit but raises socket and request limits to
    // 60,000 ms.
    factory(named(MEDIA_API_CLIENT)) {
        ApiClientConfig(
            connectionTimeoutInMillis = 1_000L * 10,
            // Longer timeouts for uploads
            requestTimeoutInMillis = 1_000L * 60,
            socketTimeoutInMillis = 1_000L * 60,

            enableLogging = isLoggingEnabled,
        )
    }
    single<HttpClient>(named(MEDIA_API_CLIENT)) {
        getMediaHttpClient()
    }


    // Client whose requests are handled through the PassbackApiRequestDelegate
    single(named(PASSBACK_API_CLIENT)) {
        buildPassbackApiClient(get<PassbackApiRequestDelegate>())
    }

    // A single instance, so every lookup shares one registry and its list of containers.
    single { CacheContainerRegistry() }
    single { TimeToTextMapper() }
}

const val MEDIA_API_CLIENT = "upload"
const val PASSBACK_API_CLIENT = "passbackApiClient"
