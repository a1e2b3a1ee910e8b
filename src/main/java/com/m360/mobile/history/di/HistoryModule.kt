package com.m360.mobile.history.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The trainings history screen. Its presenter and interactors do not exist in this tree yet, so
 * nothing is registered here.
 */
fun historyModule(): Module = module { }
