/*
 * Drives the feed tab of HomeActivity after a default sign-in, checking each row of the
 * RecyclerView by its child views. openFeed opens Home on the feed tab, waits for an exact item
 * count and lays the list out so that rows exist as children. Tests then read titles, authors,
 * targets and comment counts, and click the like toggle. The like is confirmed both in the
 * FeedRepository taken from Koin and in the re-laid-out row. The comment test follows the started
 * forum activity, builds it from the same intent, and feeds a result back into Home to see the
 * count change. The publish test posts through PublishPostInteractor before Home opens.
 */
package com.m360.android.feed

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.interactor.PublishPostInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.m360.android.forum.R as ForumR

/**
 * The feed tab of Home on the app's wiring, signed in as alice against the stand-in server: the
 * company's item and her group's, not the other group's; a like reaches the server; a comment
 * count opens the item's thread with its replies and takes the new count back; a post published on a course heads it.
 */
class MainFeedTest : AppTest() {

    @Test
    fun `the main feed shows the company's and the user's groups' items and sends a like`() {
        signIn()
        val list = openFeed(items = 3).second

        // The list is unscrolled, so child 0 is the top row, the first item.
        val first = list.getChildAt(0)
        assertEquals("Workplace safety", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Alice Martin", first.findViewById<TextView>(R.id.author_name).text.toString())
        assertEquals("2 comments", first.findViewById<TextView>(R.id.commentsInCourse).text.toString())
        val second = list.getChildAt(1)
        assertEquals("Sales 101", second.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sales", second.findViewById<TextView>(R.id.target_name).text.toString())

        // The second row is the Sales 101 item, id fi-sales in the repository.
        second.findViewById<ToggleButton>(R.id.like).performClick()
        // The like is checked at the repository first; first {} throws unless the feed returned
        // holds fi-sales.
        awaitMain { runBlocking { GlobalContext.get().get<FeedRepository>().getFeed(null, null).getOrThrow().first { it.id == "fi-sales" }.isLiked } }
        awaitMain {
            // Re-laying out inside the wait puts the rebound row back as a child before it is
            // read. The toggle must end checked, showing a count of 1.
            list.layout(0, 0, 1080, 4000)
            list.getChildAt(1).findViewById<ToggleButton>(R.id.like).let { it.isChecked && it.text.toString() == "1" }
        }
    }

    @Test
    fun `an item's comment count opens its thread with as many replies and shows the count the thread sends back`() {
        signIn()
        val (home, list) = openFeed(items = 3)
        // The first row is Workplace safety, showing 2 comments.
        list.getChildAt(0).findViewById<TextView>(R.id.commentsInCourse).performClick()

        // The forum is started for a result, which is how Home can receive the new count.
        val forum = shadowOf(home).nextStartedActivityForResult
        assertEquals(NewsFeedForumActivity::class.java.name, forum.intent.component!!.className)
        // Built from the same intent, the thread opens on the same post.
        val thread = Robolectric.buildActivity(NewsFeedForumActivity::class.java, forum.intent).setup().get().findViewById<RecyclerView>(ForumR.id.recyclerView)
        // The post's message, then one per reply.
        awaitMain {
            // Measuring and laying out on every pass catches rows as the thread fills. Three
            // message rows means the post plus two replies, matching "2 comments".
            thread.measure(0, 0)
            thread.layout(0, 0, 1080, 4000)
            (0 until thread.childCount).count { thread.getChildAt(it).findViewById<TextView>(ForumR.id.message) != null } == 3
        }
        // The thread answers as its forum does once a reply is sent.
        val result = Intent().putExtra(ForumFragment.EXTRA_FEED_ITEM_ID, forum.intent.getStringExtra("postId")).putExtra(ForumFragment.EXTRA_NEW_POST_COUNT, 3)
        // receiveResult hands Home the result as if the forum had finished. The postId read from
        // the forum intent ties the new count of 3 to that item.
        shadowOf(home).receiveResult(forum.intent, Activity.RESULT_OK, result)
        awaitMain {
            list.layout(0, 0, 1080, 4000)
            // The row goes from "2 comments" to "3 comments".
            list.getChildAt(0).findViewById<TextView>(R.id.commentsInCourse).text.toString() == "3 comments"
        }
    }

    @Test
    fun `a post published on a course heads the feed`() {
        signIn()
        // A post on course co-sales-101 in group g-sales, neither pinned nor skipping
        // confirmation.
        val post = PublishPostInteractor.Request(PostCollectionType.Courses, "co-sales-101", "co-sales-101", null, null, Id("g-sales"),
            "Who has tried the new pitch?", null, emptyList(), isPinned = false, skipConfirmation = false)
        runBlocking { GlobalContext.get().get<PublishPostInteractor>().publish(post) }
        // The feed now holds four items instead of three, and the new post comes first.
        val list = openFeed(items = 4).second

        assertEquals("Sales 101", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Alice Martin", list.getChildAt(0).findViewById<TextView>(R.id.author_name).text.toString())
    }

    /** Home on the feed tab, once its [items] are listed and laid out. */
    private fun openFeed(items: Int): Pair<HomeActivity, RecyclerView> {
        // The tab id is fully qualified because the unqualified R in this file resolves to this
        // package's R.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app, com.m360.android.R.id.feed))
            .setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler)
        // An exact count is awaited, so the wait does not end on a partial list.
        awaitMain { list.adapter?.itemCount == items }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return home to list
    }
}
