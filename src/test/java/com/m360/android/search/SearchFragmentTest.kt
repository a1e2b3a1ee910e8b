/*
 * Runs SearchFragment inside HomeActivity on the app's full wiring: it signs in, replaces Home's
 * content with a new search fragment, types a query, waits for results, reads each row's label and
 * taps the course row. The test then checks that the tap started the course player.
 */
package com.m360.android.search

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.search.ui.main.view.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The search screen in Home on the app's wiring against the stand-in server: bob types "sales",
 * the course and the group of that name are listed under their titles, and tapping the course
 * opens it in the player.
 */
class SearchFragmentTest : AppTest() {

    @Test
    fun `typed text finds the server's trainings and groups, and the course opens on tap`() {
        signIn(BOB, BOB_PASSWORD)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val fragment = SearchFragment.newInstance(isFromMainMenu = true)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        home.supportFragmentManager.beginTransaction().replace(com.m360.android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<EditText>(R.id.searchEditText).setText("sales")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Search runs asynchronously after the text changes, so the list is polled until it has
        // rows.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows are laid out by hand because Robolectric does not, and rows not laid out have no
        // view holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val texts = (0 until list.adapter!!.itemCount).map { position ->
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            (item as? TextView ?: item.findViewById<TextView>(R.id.title) ?: item.findViewById<TextView>(R.id.name)).text.toString()
        }
        // Headers and results interleave: a trainings header with its count, the course, a groups
        // header, then the group.
        assertEquals(listOf("Trainings (1)", "Sales 101", "Groups", "Sales"), texts)

        // Position 1 is the course row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The course is read first: a SCORM course would open in the SCORM player.
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the first one found is kept.
        awaitMain { started = started ?: shadowOf(home).nextStartedActivity; started != null }
        assertEquals(CoursePlayerActivity::class.java.name, started?.component?.className)
    }
}
