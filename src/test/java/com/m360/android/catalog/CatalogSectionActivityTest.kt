package com.m360.android.catalog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.discover.DiscoverSectionActivity
import com.m360.android.catalog.ui.main.view.TrainingAdapter
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.Id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A catalog section (group navigation off) on the app's wiring, signed in as bob: its first page
 * of trainings is listed and tapping the path opens it. With group navigation, a group's section
 * of courses lists every course of the group's catalog.
 */
class CatalogSectionActivityTest : AppTest() {

    @Test
    fun `the section's trainings are listed and the path opens on tap`() {
        signIn(BOB, BOB_PASSWORD)
        val activity = Robolectric.buildActivity(CatalogSectionActivity::class.java, CatalogSectionActivity.newIntent(app, CatalogSectionId.NEW, "New"))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as TrainingAdapter
        activity.waitUntil { adapter.trainings.size >= 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Onboarding, Sales 101 and Leadership (the next page, asked for when the end shows, is empty).
        assertEquals(listOf("Onboarding", "Sales 101", "Leadership, December"), adapter.trainings.map { it.title })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PathDescriptionActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun `a group's courses section lists each of its courses`() {
        signIn(BOB, BOB_PASSWORD)
        val intent = DiscoverSectionActivity.newIntent(app, CatalogSectionId.COURSES, "Courses", Id("g-sales"))
        val activity = Robolectric.buildActivity(DiscoverSectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        activity.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // Sales 101, Workplace safety and Spot and show.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun `a group's section that does not load says why and offers a retry`() {
        signIn(BOB, BOB_PASSWORD)
        server.stop()
        val intent = DiscoverSectionActivity.newIntent(app, CatalogSectionId.PATHS, "Paths", Id("g-sales"))
        val activity = Robolectric.buildActivity(DiscoverSectionActivity::class.java, intent).setup().get()
        val error = activity.findViewById<View>(R.id.errorView)
        val title = error.findViewById<TextView>(R.id.title)
        activity.waitUntil { title.isShown && title.text.isNotEmpty() }

        assertEquals("No connection", title.text.toString())
        assertTrue(error.findViewById<View>(R.id.actionButton).isShown)
    }
}
