/*
 * Koin factories for the media feature: each builds one piece from what the scope already holds,
 * and none reads its parameters. The two APIs wrap different HTTP clients. The repositories take
 * dependencies the scope resolves by type. The content repository also needs the media directory,
 * which only androidMediaModule binds, so resolving it fails unless that module is loaded too.
 */
package com.m360.mobile.media.di

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.media.data.ApiMediaRepository
import com.m360.mobile.media.data.UrlMediaContentRepository
import com.m360.mobile.media.data.api.MediaApi
import com.m360.mobile.media.data.api.MediaUploadApi
import com.m360.mobile.util.di.getHttpClient
import com.m360.mobile.util.di.getMediaHttpClient
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Named directory where media files are stored on the device (androidMediaModule binds it).
 */
internal const val MEDIA_DIRECTORY = "mediaDirectory"

internal object MediaApiFactory : (Scope, ParametersHolder) -> MediaApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaApi = MediaApi(scope.getHttpClient())
}

internal object MediaUploadApiFactory : (Scope, ParametersHolder) -> MediaUploadApi {
    /**
     * Uploads go through the media HTTP client, not the general one MediaApi gets.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaUploadApi = MediaUploadApi(scope.getMediaHttpClient())
}

internal object MediaRepositoryFactory : (Scope, ParametersHolder) -> MediaRepository {
    /**
     * Both arguments are resolved by type, so whatever the scope binds for those parameter types
     * is what the repository receives.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaRepository =
        ApiMediaRepository(scope.get(), scope.get())
}

internal object MediaContentRepositoryFactory : (Scope, ParametersHolder) -> MediaContentRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaContentRepository =
        UrlMediaContentRepository(scope.get(), scope.get<File>(named(MEDIA_DIRECTORY)))
}

internal object LoadMediaInteractorFactory : (Scope, ParametersHolder) -> LoadMediaInteractor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadMediaInteractor =
        LoadMediaInteractor(scope.get())
}
