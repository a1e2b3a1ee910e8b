/*
 * Koin definitions for the achievement toast. The mapper gets the resources of the context
 * registered with Koin, and each request for either type builds a new instance.
 */
package com.m360.android.achievements.di

import com.m360.android.achievements.ui.update.toast.AchievementsToastUiModelMapperImpl
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The achievement toasts of the home and player screens; the presenter takes the screen's scope.
 */
val achievementsAndroidModules: Module = module {
    factory<AchievementsToastUiModelMapper> { AchievementsToastUiModelMapperImpl(androidContext().resources) }
    // Callers must pass a CoroutineScope as the first definition parameter, for example through
    // parametersOf; the two get calls resolve the presenter's other constructor arguments by type.
    factory { (scope: CoroutineScope) -> AchievementsUpdatePresenter(scope, get(), get()) }
}
