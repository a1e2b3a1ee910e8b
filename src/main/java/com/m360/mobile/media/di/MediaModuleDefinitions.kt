/*
 * Registers the media definitions on a given Koin module: the APIs, the repositories, the URL
 * provider and the interactors. Each is registered as a factory, so every resolution yields a new
 * instance. Some definitions use the standalone factory objects. Others use inline lambdas that
 * resolve their constructor arguments from the same graph.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.media.core.interactor.LoadMediaContentInteractor
import com.m360.mobile.media.core.interactor.LoadVideoMediaContentInteractor
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.module.Module

internal object MediaModuleDefinitions : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Koin resolves dependencies only when an instance is requested, so these registrations
        // need not follow dependency order.
        module.factory(definition = MediaUploadApiFactory)
        module.factory(definition = MediaApiFactory)
        module.factory(definition = MediaRepositoryFactory)
        module.factory(definition = MediaContentUrlProviderFactory)
        module.factory(definition = MediaContentRepositoryFactory)
        module.factory(definition = LoadMediaInteractorFactory)
        module.factory {
            GetMediaInteractor(
                get<MediaRepository>(),
                get<MediaContentRepository>(),
            )
        }
        module.factory {
            LoadMediaContentInteractor(
                get<MediaRepository>(),
                get<MediaContentRepository>(),
            )
        }
        // Unlike the two interactors above, this one also needs UrlConfig.
        module.factory {
            LoadVideoMediaContentInteractor(
                get<MediaRepository>(),
                get<MediaContentRepository>(),
                get<UrlConfig>(),
            )
        }
        module.factory(definition = LoadPdfFileInteractorFactory)
        module.factory(definition = UploadInteractorFactory)
    }
}
