package com.m360.android.di

import com.m360.android.core.di.ProgramRepositoryModule
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Provides the app's repositories.
 *
 * Deprecated: do not add here, split by gradle module instead.
 */
@Module(includes = [ProgramRepositoryModule::class])
@Deprecated(message = "Do not add to this module. This should be split into modules per gradle module.")
abstract class RepositoriesModule {

    /**
     * Dagger keeps one ProgramUserRepository per singleton component, and the installing component
     * must carry that scope or compilation fails.
     */
    @Binds
    @Singleton
    abstract fun bindProgramUserRepository(repository: ProgramUserRepositoryImpl): ProgramUserRepository
}
