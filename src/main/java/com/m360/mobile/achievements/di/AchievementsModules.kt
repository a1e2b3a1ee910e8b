/*
 * Koin wiring for achievements. The repository and notifier are singles, so every interactor
 * instance shares one known list and one update flow with the presenter.
 */
package com.m360.mobile.achievements.di

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.achievements.data.ApiAchievementsRepository
import com.m360.mobile.achievements.data.api.AchievementsApi
import org.koin.dsl.module

val achievementsModule = module {
    factory { AchievementsApi(get()) }
    // Single, so the known lists survive between the factory-made interactors.
    single<AchievementsRepository> { ApiAchievementsRepository(get()) }
    // Single, so emissions from any interactor reach the flow the presenter collects.
    single { AchievementsUpdateNotifier() }
    factory { UpdateAchievementInteractor(get(), get()) }
    factory { UpdateAchievementHelper(get()) }
}
