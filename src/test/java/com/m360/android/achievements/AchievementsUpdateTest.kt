/*
 * Builds a Koin context just for this test, from achievementsAndroidModules plus a shared
 * AchievementsUpdateNotifier. It checks that a progress notification reaches the presenter's ui
 * model, that AchievementsUpdateView renders its title and score line, and that onToastDismiss
 * removes the toast.
 */
package com.m360.android.achievements

import android.widget.TextView
import com.m360.android.achievements.di.achievementsAndroidModules
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.AchievementsUpdateNotifier
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A reply that makes the replies achievement progress shows its toast (title, score of target)
 * while the presenter is started; dismissing the toast clears it.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsUpdateTest {

    @After
    fun tearDown() {
        // Koin's context is global, so it is stopped after the test to let the next one start its
        // own.
        stopKoin()
    }

    @Test
    fun `a progressed achievement shows its toast until dismissed`() {
        val notifier = AchievementsUpdateNotifier()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The notifier is registered as a single so that the presenter and the test hold the
            // same instance; notifying through it is what feeds the presenter.
            modules(achievementsAndroidModules, module { single { notifier } })
        }.koin
        // Dispatchers.Unconfined runs the presenter's coroutines on the calling thread instead of
        // queuing them, so uiModel can be read right after notify.
        val presenter = koin.get<AchievementsUpdatePresenter> { parametersOf(CoroutineScope(Dispatchers.Unconfined)) }
        val view = AchievementsUpdateView(RuntimeEnvironment.getApplication())
        presenter.start()

        // Score 3 of a target of 10, which the subtitle is expected to show as "3 of 10 replies".
        val achievement = Achievement(Achievement.Type.REPLIES_GIVEN, 0, Achievement.Status.IN_PROGRESS, 3, 10)
        notifier.notify(UpdateAchievementInteractor.Response.Progressed(achievement))
        // The view is fed the model by hand; nothing binds it to the presenter here.
        view.setUiModel(presenter.uiModel.value)

        assertEquals("Reply given", view.findViewById<TextView>(com.m360.android.achievements.R.id.title).text.toString())
        assertEquals("3 of 10 replies", view.findViewById<TextView>(com.m360.android.achievements.R.id.subtitle).text.toString())
        presenter.onToastDismiss()
        assertNull(presenter.uiModel.value.toast)
    }
}
