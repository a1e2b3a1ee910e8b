/*
 * Registers the validations feature with Koin: APIs, repositories, interactors, UI mappers and
 * presenters. Every one is created anew per injection except the filter repository. Presenters
 * take their UI-bound values from parametersOf at injection and every other dependency from the
 * container.
 */
package com.m360.mobile.validations.di

import com.m360.mobile.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.interactor.GetAppliedValidationFilterInteractor
import com.m360.mobile.validations.core.interactor.GetCorrectionInteractor
import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor
import com.m360.mobile.validations.core.interactor.GetValidationsInteractor
import com.m360.mobile.validations.core.interactor.HasAccessToValidationsInteractor
import com.m360.mobile.validations.core.interactor.SendCorrectionResultInteractor
import com.m360.mobile.validations.core.interactor.helper.GetAccessToValidationsHelper
import com.m360.mobile.validations.data.ApiQuestionRepository
import com.m360.mobile.validations.data.ApiValidationsRepository
import com.m360.mobile.validations.data.MemoryValidationFilterRepository
import com.m360.mobile.validations.data.api.ValidationsApi
import com.m360.mobile.validations.data.api.courses.QuestionApi
import com.m360.mobile.validations.ui.ValidationsAccessPresenter
import com.m360.mobile.validations.ui.correction.CorrectionDetailPresenter
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModelMapper
import com.m360.mobile.validations.ui.correction.LearnerCorrectionDetailPresenter
import com.m360.mobile.validations.ui.correction.LearnerCorrectionDetailUiModelMapper
import com.m360.mobile.validations.ui.list.ValidationsPresenter
import com.m360.mobile.validations.ui.list.CorrectionsPresenter
import com.m360.mobile.validations.core.interactor.GetMyCorrectionsInteractor
import com.m360.mobile.validations.ui.list.ValidationsUiModelMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Validations core and presenters. Presenters take their UI scope as first parameter
 * (parametersOf(scope)); the access presenter also its view.
 */
val validationsModule = module {
    // Each injection builds a new API wrapper around the HttpClient the container provides.
    factoryOf(::ValidationsApi)
    factoryOf(::QuestionApi)
    // Bound by interface, so interactors that ask for ValidationsRepository receive
    // ApiValidationsRepository.
    factory<ValidationsRepository> { ApiValidationsRepository(get()) }
    factory<QuestionRepository> { ApiQuestionRepository(get()) }
    // The chosen filters live as long as the app.
    single<ValidationFilterRepository> { MemoryValidationFilterRepository() }

    factoryOf(::GetCorrectionInteractor)
    factoryOf(::GetValidationsInteractor)
    factoryOf(::GetAppliedValidationFilterInteractor)
    factoryOf(::GetUserNotificationsInteractor)
    factoryOf(::SendCorrectionResultInteractor)
    factoryOf(::GetMyCorrectionsInteractor)
    // Declared with explicit constructors instead of factoryOf, and each resolves its one
    // dependency from the container.
    factory { GetAccessToValidationsHelper(get()) }
    factory { HasAccessToValidationsInteractor(get()) }

    factoryOf(::CorrectionDetailUiModelMapper)
    factoryOf(::LearnerCorrectionDetailUiModelMapper)
    factoryOf(::ValidationsUiModelMapper)
    // params.get() picks the injected parameter by type, here the CoroutineScope, and the three
    // get() calls fill the mapper and the two interactors.
    factory { params -> CorrectionDetailPresenter(params.get(), get(), get(), get()) }
    factory { params -> LearnerCorrectionDetailPresenter(params.get(), get(), get()) }
    // Follows the same pattern: the scope comes from the parameters and everything else comes by
    // type from the container.
    factory { params -> ValidationsPresenter(params.get(), get(), get(), get()) }
    factory { params -> CorrectionsPresenter(params.get(), get(), get()) }
    // params[0] and params[1] are taken by position, so parametersOf must pass the scope first and
    // the view second.
    factory { params -> ValidationsAccessPresenter(params[0], params[1], get()) }
}

/**
 * Collects the feature's modules into one list for loading.
 */
val validationsModules = listOf(validationsModule)
