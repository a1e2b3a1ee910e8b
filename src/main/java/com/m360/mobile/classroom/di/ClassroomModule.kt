package com.m360.mobile.classroom.di

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor
import com.m360.mobile.classroom.core.interactor.RsvpToSlotInteractor
import com.m360.mobile.classroom.core.interactor.SelfEnrollInteractor
import com.m360.mobile.classroom.data.CachedClassroomRepository
import com.m360.mobile.classroom.data.api.ClassroomApi
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module that wires the classroom feature: the API, the cached repository, the three
 * interactors and the slot selection presenter. Everything is a factory, so each injection builds
 * a new instance.
 */
val classroomModule = module {
    factoryOf(::ClassroomApi)
    // The repository's two constructor arguments are resolved by type from the graph.
    factory<ClassroomRepository> { CachedClassroomRepository(get(), get()) }
    factoryOf(::GetClassroomSlotsInteractor)
    factoryOf(::SelfEnrollInteractor)
    factoryOf(::RsvpToSlotInteractor)
    // The CoroutineScope must be passed as a parameter when the presenter is injected. Its other
    // five arguments come from the graph.
    factory { (scope: CoroutineScope) -> SlotSelectionPresenter(scope, get(), get(), get(), get(), get()) }
}
