/*
 * Declares the Koin modules of the path feature and exports them, together with the classroom
 * module, as pathModules. The core module binds the API, the cached repository as PathRepository
 * and the interactors. The UI module binds the mappers, the image factories and the presenters.
 * Every binding is a factory, so each injection builds a new instance and none is shared between
 * screens.
 */
package com.m360.mobile.path.di

import com.m360.mobile.classroom.di.classroomModule
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.interactor.CancelRequestEnrollInteractor
import com.m360.mobile.path.core.interactor.GetPathProgress
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.LoadPathCatalogSessionsInteractor
import com.m360.mobile.path.core.interactor.PathTrackingOfflineUpdater
import com.m360.mobile.path.core.interactor.RequestEnrollInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.path.core.interactor.WithdrawFromPathInteractor
import com.m360.mobile.path.data.CachedPathRepository
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.path.ui.PathToTrainingUiModelMapper
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.path.ui.description.presenter.PathDescriptionUiModelMapper
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.user.ui.image.UserImageFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * factoryOf resolves every constructor parameter with get(), so a new constructor parameter needs
 * a matching binding in one of the modules loaded together.
 */
private val pathCoreModule = module {
    factory { PathApi(get()) }
    // Whoever asks for PathRepository receives CachedPathRepository; both of its arguments are
    // resolved by type from the loaded modules.
    factory<PathRepository> { CachedPathRepository(get(), get()) }
    factoryOf(::GetPathProgress)
    factoryOf(::PathTrackingOfflineUpdater)
    factoryOf(::LoadDetailedPathInteractor)
    factory { WithdrawFromPathInteractor(get()) }
    factoryOf(::RequestEnrollInteractor)
    factoryOf(::CancelRequestEnrollInteractor)
    factoryOf(::SelfEnrollToPathInteractor)
    factoryOf(::UpdateLanguageInteractor)
    factoryOf(::LoadPathCatalogSessionsInteractor)
    factoryOf(::GetSessionsInteractor)
}

private val pathUiModule = module {
    factoryOf(::PathImageFactory)
    factoryOf(::PathToTrainingUiModelMapper)
    factoryOf(::PathDescriptionUiModelMapper)
    factoryOf(::CourseToTrainingUiModelMapper)
    factoryOf(::UserImageFactory)
    // Presenters take the screen's coroutine scope: get { parametersOf(scope) }.
    factory { (scope: CoroutineScope) ->
        PathDescriptionPresenter(scope, get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Except for the scope, each argument is resolved by type in constructor order, so the
    // presenter's constructor and this list of get() calls must change together.
    factory { (scope: CoroutineScope) -> SessionSelectionPresenter(scope, get(), get(), get(), get(), get()) }
    factory { (scope: CoroutineScope) -> PathSessionChooserPresenter(scope, get(), get(), get(), get()) }
}

/**
 * Loading this list also loads classroomModule, so the classroom bindings come with the path
 * modules.
 */
val pathModules = listOf(pathCoreModule, pathUiModule, classroomModule)
