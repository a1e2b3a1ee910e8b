/*
 * Supplies two bindings under names defined by ScormPlayerModule: a base URL string and a
 * ScormAttemptRepository.
 */
package com.m360.android.di

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptRepository
import com.m360.android.scorm.di.ScormPlayerModule
import com.m360.mobile.util.network.UrlConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * What the SCORM players take from the application: where the platform serves the packages, and
 * the device's store of the attempts played offline.
 */
@Module
object ScormAppModule {

    /**
     * The path is joined with no separator, so getApiUrl() must end in a slash. Without one, its
     * last segment and "scorm" run together.
     */
    @Provides
    @Named(ScormPlayerModule.SCORM_BASE_URL)
    fun provideScormBaseUrl(urlConfig: UrlConfig): String = "${urlConfig.getApiUrl()}scorm/packages/"

    @Provides
    @Named(ScormPlayerModule.SCORM_ATTEMPT_REALM_REPOSITORY)
    fun provideScormAttemptRealmRepository(): ScormAttemptRepository = RealmScormAttemptRepository()
}
