/*
 * Registers the certificate feature with Koin in two modules, core and UI, which
 * certificateModules lists together for loading. Every binding is a factory, so each request
 * builds a new instance. The core module binds CertificateRepository to
 * CachedCertificateRepository, and Koin resolves its two arguments by type. The presenters need a
 * CoroutineScope passed as a parameter and take their other four dependencies from the container.
 */
package com.m360.mobile.certificate.di

import com.m360.mobile.certificate.core.interactor.GetUserCertificationSummariesInteractor
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.certificate.data.CachedCertificateRepository
import com.m360.mobile.certificate.data.api.CertificateApi
import com.m360.mobile.certificate.ui.CertificateAnalytics
import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.certificate.ui.user.CertificateListUiModelMapper
import com.m360.mobile.certificate.ui.user.CertificationPresenter
import com.m360.mobile.certificate.ui.user.UserCertificationsPresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

private val certificateCoreModule = module {
    factoryOf(::CertificateApi)
    factory<CertificateRepository> { CachedCertificateRepository(get(), get()) }
    factoryOf(::GetUserCertificationSummariesInteractor)
}

private val certificateUiModule = module {
    factoryOf(::CertificateAnalytics)
    factoryOf(::CertificateImageFactory)
    factoryOf(::CertificateListUiModelMapper)
    // The coroutine scope is given by the screen: get { parametersOf(scope) }.
    factory { (scope: kotlinx.coroutines.CoroutineScope) -> CertificationPresenter(scope, get(), get(), get(), get()) }
    factory { (scope: kotlinx.coroutines.CoroutineScope) -> UserCertificationsPresenter(scope, get(), get(), get(), get()) }
}

val certificateModules = listOf(certificateCoreModule, certificateUiModule)
