/*
 * Opens the page of group g-sales through openSales, which waits until the list holds its three
 * rows, lays it out and returns the first row, the page head. The tests read the head's name,
 * member count and welcome message, click its controls, and inspect the activity that a click
 * started from page. The welcome test opens the page a second time after closing the message, to
 * show that the closed state outlives the activity.
 */
package com.m360.android.navigation.groups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.feed.R
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.user.members.view.MemberListActivity
import com.m360.android.richtext.RichTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The page of group g-sales on the app's wiring against the stand-in server: its head with its
 * member count and the welcome message above the group's own feed, and the message hidden for good
 * once closed; its member count opens the group's member list.
 */
class GroupActivityTest : AppTest() {

    /** The page openSales opened last. */
    private lateinit var page: GroupActivity

    @Test
    fun `a group page shows its welcome message and its own feed, and hides the message once closed`() {
        signIn()
        val head = openSales()
        assertEquals("Sales", head.findViewById<TextView>(R.id.groupName).text.toString())
        // Alice, Bob and Dan.
        assertEquals("3 members", head.findViewById<TextView>(R.id.groupMembers).text.toString())
        // The welcome message is rich text; only its body is checked to contain the sentence.
        assertTrue(head.findViewById<RichTextView>(R.id.welcomeMessage).richText!!.body.contains("Welcome to the sales team!"))
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.welcomeMessageLayout).visibility)

        head.findViewById<View>(R.id.welcomeMessageClose).performClick()
        // settle(5) lets the close finish before the page is opened again.
        settle(5)

        // A fresh page of the same group keeps the message hidden, so the close was stored, not
        // just applied to the first page's views.
        assertEquals(View.GONE, openSales().findViewById<View>(R.id.welcomeMessageLayout).visibility)
    }

    @Test
    fun `the member count opens the group's member list`() {
        signIn()
        val head = openSales()
        head.findViewById<View>(R.id.groupMembers).performClick()

        // page holds the activity from the latest openSales, whose recorded starts include the
        // member list intent.
        val started = shadowOf(page).nextStartedActivity
        assertEquals(GroupMemberListActivity::class.java.name, started.component!!.className)
        // The group id travels under MemberListActivity's EXTRA_ID key.
        assertEquals("g-sales", started.getStringExtra(MemberListActivity.EXTRA_ID))
    }

    /** Opens the group's page once its head, its one item (fi-sales) and the feed's footer are listed; answers the head. */
    private fun openSales(): View {
        val activity = Robolectric.buildActivity(GroupActivity::class.java, GroupActivity.createIntent(app, "g-sales")).setup().get()
        page = activity
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Three items: the head, the single feed item and the footer; a smaller count means
        // loading is still going on.
        awaitMain { list.adapter?.itemCount == 3 }
        // Laid out tall enough that all three rows get child views, so getChildAt(0) and
        // getChildAt(1) address the head and the feed item.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // The feed item must be Sales 101 before the head is handed back.
        assertEquals("Sales 101", list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
        return list.getChildAt(0)
    }
}
