package com.m360.android.mytrainings

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.AppTest
import com.m360.android.design.BadgeView
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Home's legacy trainings tab on the app's wiring, signed in as bob: his program session and
 * assigned path are listed under Assigned, the tab badge counts both, and tapping the session opens it.
 */
class MyTrainingsFragmentTest : AppTest() {

    @Test
    fun `bob's session and path are listed and the session opens on tap`() {
        signIn(BOB, BOB_PASSWORD)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(com.m360.android.R.id.navigation)
        tabs.selectedItemId = com.m360.android.R.id.programs
        settle()
        val fragment = home.supportFragmentManager.findFragmentById(com.m360.android.R.id.content) as MyTrainingsFragment
        val badge = tabs.findViewById<android.view.View>(com.m360.android.R.id.programs).findViewById<BadgeView>(com.m360.android.R.id.badge)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        home.waitUntil { badge.count > 0 && (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, badge.count)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The section title, then the session, then the path.
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        home.waitUntil { shadowOf(home).peekNextStartedActivity() != null }

        assertEquals(ProgramActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
