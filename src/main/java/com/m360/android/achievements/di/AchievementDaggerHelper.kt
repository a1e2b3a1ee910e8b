/*
 * Bridges two definitions from the Koin graph into Dagger. Dagger creates this helper through its
 * empty injected constructor, and AchievementsModule asks it for each object.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Inject

/**
 * Hands the achievement objects defined in Koin to the Dagger graph; Koin must be started first.
 */
class AchievementDaggerHelper @Inject constructor() : KoinComponent {

    /**
     * Each call resolves from Koin again, so whether the result is shared or new depends on its
     * Koin definition; a missing definition makes Koin throw.
     */
    fun getUpdateAchievementInteractor(): UpdateAchievementInteractor = get()

    fun getUpdateAchievementHelper(): UpdateAchievementHelper = get()
}
