package com.m360.android.navigation

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.AppTest
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Home against the stand-in server, signed in as a seeded learner: each tab of the bottom bar
 * shows its screen; the challenge tab stays hidden while challenges are off.
 */
class HomeActivityTest : AppTest() {

    @Test
    fun `each tab shows its screen`() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)

        mapOf(
            R.id.programs to "MyTrainingsFragment",
            R.id.feed to "MainFeedFragment",
            R.id.catalog to "CatalogFragment",
            R.id.profile to "MyProfileFragment",
        ).forEach { (tab, screen) ->
            tabs.selectedItemId = tab
            settle()
            assertEquals(screen, home.supportFragmentManager.findFragmentById(R.id.content)!!::class.java.simpleName)
        }
        assertFalse(tabs.menu.findItem(R.id.challenge).isVisible)
    }
}
