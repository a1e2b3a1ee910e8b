/*
 * Registers the program feature's Koin factory bindings, so each request builds a new instance.
 */
package com.m360.mobile.program.di

import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.data.CachedProgramRepository
import com.m360.mobile.program.data.api.ProgramApi
import com.m360.mobile.program.ui.ProgramToTrainingUiModelMapper
import com.m360.mobile.program.ui.image.ProgramImageFactory
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val programModule = module {

    factory { ProgramApi(get()) }

    // Requesting ProgramRepository yields the cached implementation; Koin fails at that point if
    // no database binding can be resolved.
    factory<ProgramRepository> {
        CachedProgramRepository(
            api = get(),
            database = get(),
        )
    }

    // factoryOf fills each constructor parameter from the container.
    factoryOf(::ProgramImageFactory)

    factoryOf(::ProgramToTrainingUiModelMapper)
}
