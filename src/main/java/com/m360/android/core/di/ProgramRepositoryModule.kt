/*
 * Binds the program repository and registrator interfaces to their implementations for injection.
 */
package com.m360.android.core.di

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.data.ProgramRepositoryImpl
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * The program data layer's bindings, included by RepositoriesModule.
 */
@Module
abstract class ProgramRepositoryModule {
    /**
     * The bracket form applies both annotations. Singleton keeps one implementation per component,
     * shared by every injection.
     */
    @[Binds Singleton]
    abstract fun bindProgramRepository(impl: ProgramRepositoryImpl): ProgramRepository

    @[Binds Singleton]
    abstract fun bindProgramRegistrator(impl: ProgramRegistratorImpl): ProgramRegistrator
}
