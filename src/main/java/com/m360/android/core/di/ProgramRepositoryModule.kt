package com.m360.android.core.di

import dagger.Module

/**
 * The program data layer's bindings, included by RepositoriesModule.
 */
@Module
abstract class ProgramRepositoryModule
