/*
 * Registers both training UI mappers in Koin as factories, so each injection gets a new instance.
 */
package com.m360.mobile.training.di

import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val trainingModule = module {
    factoryOf(::ProgressUiMapper)
    factoryOf(::DurationUiMapper)
}
