/*
 * Koin module for the history screen's presenter.
 */
package com.m360.mobile.history.di

import com.m360.mobile.history.ui.HistoryPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The trainings history screen: its presenter reads the learner's work through the my trainings
 * interactors.
 */
fun historyModule(): Module = module {
    // The scope is a parameter given at injection; the four other constructor arguments are
    // resolved from the graph.
    factory { (scope: CoroutineScope) -> HistoryPresenter(scope, get(), get(), get(), get()) }
}
