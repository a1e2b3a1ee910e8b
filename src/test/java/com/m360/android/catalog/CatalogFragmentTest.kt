/*
 * Opens HomeActivity after signing in as a seeded user other than the default, switches the bottom
 * navigation to the catalog tab, and reads the sections listed. It then clicks the search field
 * and expects SearchFragment to appear in the content container.
 */
package com.m360.android.catalog

import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.AppTest
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Home's catalog tab on the app's wiring, signed in as bob: the catalog's sections are listed and
 * the search field opens search in place of the tab.
 */
class CatalogFragmentTest : AppTest() {

    @Test
    fun `the catalog's sections are listed and the search field opens search`() {
        signIn(BOB, BOB_PASSWORD)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        home.findViewById<BottomNavigationView>(com.m360.android.R.id.navigation).selectedItemId = com.m360.android.R.id.catalog
        settle()
        val fragment = home.supportFragmentManager.findFragmentById(com.m360.android.R.id.content) as CatalogFragment
        // Reads the ViewFlipper's current child on each call, because the flipper switches
        // children and only shows the list once it has loaded.
        val content = { fragment.requireView().findViewById<ViewFlipper>(R.id.viewFlipper).currentView }
        home.waitUntil { content() is RecyclerView }

        val sections = content() as RecyclerView
        // A tall 1080 by 4000 layout gives every section a bound view holder, so
        // findViewHolderForAdapterPosition returns one for each position.
        sections.measure(0, 0); sections.layout(0, 0, 1080, 4000)
        // Pairs each section's title with its inner adapter's item count, which includes cards
        // that are not trainings.
        val shown = (0 until sections.adapter!!.itemCount).map { position ->
            val section = sections.findViewHolderForAdapterPosition(position)!!.itemView
            val trainings = section.findViewById<RecyclerView>(R.id.sectionTrainings).adapter!!.itemCount
            section.findViewById<TextView>(R.id.sectionTitle).text.toString() to trainings
        }
        // New shows two of its three trainings then its "discover more" card; Most viewed its two.
        assertEquals(listOf("New" to 3, "Most viewed" to 2), shown)

        // The click alone is expected to replace the catalog with SearchFragment in the same
        // container.
        fragment.requireView().findViewById<TextView>(R.id.searchEditText).performClick()
        settle()
        assertTrue(home.supportFragmentManager.findFragmentById(com.m360.android.R.id.content) is SearchFragment)
    }
}
