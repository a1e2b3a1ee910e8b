/*
 * Dagger providers that hand out the two Koin-built achievement objects through
 * AchievementDaggerHelper, so Dagger-injected classes can depend on them.
 */
package com.m360.android.achievements.di

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import dagger.Module
import dagger.Provides

@Module
object AchievementsModule {

    /**
     * Unscoped, so every injection calls the helper, which asks Koin again.
     */
    @Provides
    fun provideUpdateAchievementInteractor(helper: AchievementDaggerHelper): UpdateAchievementInteractor =
        helper.getUpdateAchievementInteractor()

    @Provides
    fun provideUpdateAchievementHelper(helper: AchievementDaggerHelper): UpdateAchievementHelper =
        helper.getUpdateAchievementHelper()
}
