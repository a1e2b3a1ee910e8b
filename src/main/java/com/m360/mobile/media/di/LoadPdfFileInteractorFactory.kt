/*
 * Builds a LoadPdfFileInteractor for Koin from the two repositories found in the resolving scope.
 * MediaModuleDefinitions registers it as a factory, so each request gets a new interactor.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadPdfFileInteractorFactory : (Scope, ParametersHolder) -> LoadPdfFileInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadPdfFileInteractor {
        return LoadPdfFileInteractor(
            scope.get<MediaRepository>(),
            scope.get<MediaContentRepository>(),
        )
    }
}
