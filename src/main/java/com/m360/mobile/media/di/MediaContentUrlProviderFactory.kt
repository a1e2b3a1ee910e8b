/*
 * Builds a MediaContentUrlProvider for Koin from three dependencies taken from the resolving
 * scope. It is registered as a factory, so each lookup creates a new provider.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.network.AuthenticationDelegate
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaContentUrlProviderFactory : (Scope, ParametersHolder) -> MediaContentUrlProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaContentUrlProvider {
        // Each get fails at resolution time if no definition of that type can be reached from the
        // scope.
        return MediaContentUrlProvider(
            scope.get<AuthenticationDelegate>(),
            scope.get<UrlConfig>(),
            scope.get<LocaleRepository>(),
        )
    }
}
