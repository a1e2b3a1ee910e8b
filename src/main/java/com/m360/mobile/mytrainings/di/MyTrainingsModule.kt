/*
 * Registers the my-trainings interactors, path helper, presenter and UI mapper with Koin as
 * factories, so each injection builds a new instance whose constructor arguments Koin resolves
 * from the container.
 */
package com.m360.mobile.mytrainings.di

import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor
import com.m360.mobile.mytrainings.core.interactor.LoadTrainingInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.mobile.mytrainings.ui.MyWorkPresenter
import com.m360.mobile.mytrainings.ui.MyWorkUiModelMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val coreModule = module {
    factoryOf(::GetMyWorkInteractor)
    factoryOf(::LoadTrainingInteractor)
    factoryOf(::GetMyPaths)
}
val uiModule = module {
    factoryOf(::MyWorkPresenter)
    factoryOf(::MyWorkUiModelMapper)
}

/**
 * Groups both modules so they can be loaded into Koin as one list.
 */
val myTrainingsModules = listOf(coreModule, uiModule)
