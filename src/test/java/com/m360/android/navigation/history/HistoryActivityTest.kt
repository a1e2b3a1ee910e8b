package com.m360.android.navigation.history

import com.m360.android.AppTest
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The trainings history on the app's wiring: Alice has completed nothing yet. (Chloe's completed
 * program: see src/test/pending/s15.)
 */
class HistoryActivityTest : AppTest() {

    private fun history() = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.createIntent(app)).setup().get()

    @Test
    fun `no completed training shows the empty state`() {
        signIn()
        val activity = history()
        activity.waitUntil { "No completed trainings yet" in activity.texts() }

        assertTrue(activity.texts().toString(), "No completed trainings yet" in activity.texts())
    }
}
