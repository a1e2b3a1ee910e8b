/*
 * Supplies Koin with an UploadInteractor built around the MediaRepository found in the resolving
 * scope. It is registered as a factory, so each request yields a new one.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.UploadInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadInteractorFactory : (Scope, ParametersHolder) -> UploadInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadInteractor {
        return UploadInteractor(scope.get<MediaRepository>())
    }
}
