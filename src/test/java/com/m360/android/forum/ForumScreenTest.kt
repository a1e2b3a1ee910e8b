/*
 * Two forum activities are driven on the app's own dependency wiring. Each test signs in, builds
 * its activity from the activity's newIntent, and waits with awaitMain until the screen has
 * loaded. It then types into the CreatePostBar and clicks its publish button. The first test reads
 * the new message back from the RecyclerView. The second test first creates a post over the
 * Koin-held HttpClient, then opens that post's thread and checks the result intent the activity
 * leaves behind.
 */
package com.m360.android.forum

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.navigation.awaitMain
import com.m360.mobile.forum.core.entity.PostCollectionType
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The forum of course co-sales-101 opened in its injected screen against the stand-in server:
 * alice writes a message in the create-post bar, publishes it, and it heads the thread. A reply in
 * a feed item's thread sends the item's new comment count back to the feed.
 */
class ForumScreenTest : AppTest() {

    @Test
    fun `a message published from the forum's bar heads its thread`() {
        signIn()
        val intent = PlayerForumActivity.newIntent(app, "co-sales-101", PostCollectionType.Courses, "co-sales-101", null, null)
        val activity = Robolectric.buildActivity(PlayerForumActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<CreatePostBar>(R.id.createPostBar)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The target label only reads the course's group once the bar has loaded. Waiting for it
        // keeps the typed message from being wiped by that load.
        awaitMain { bar.findViewById<TextView>(R.id.target).text == "Sales" }

        bar.contentEditText.setText("Who has tried the new pitch?")
        // The publish button is enabled on the main looper after the text changes, so the click
        // has to wait for it.
        awaitMain { bar.findViewById<TextView>(R.id.publishButton).isEnabled }
        bar.findViewById<TextView>(R.id.publishButton).performClick()
        // An item count of 1 is the sign that the publish round trip has ended and the list has
        // been refreshed.
        awaitMain { list.adapter!!.itemCount == 1 }

        // An explicit measure and a layout at 1080 by 1920 make the list attach its child views,
        // so that getChildAt(0) returns the first row to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Who has tried the new pitch?", list.getChildAt(0).findViewById<TextView>(R.id.message).text.toString())
        assertEquals("Alice Martin", list.getChildAt(0).findViewById<TextView>(R.id.authorName).text.toString())
    }

    @Test
    fun `a reply in a feed item's thread sends back the item's new comment count`() {
        signIn()
        val postId = runBlocking {
            // The feed item is created straight over HTTP rather than through a screen, so the
            // thread activity opens on a post that already exists.
            val post = GlobalContext.get().get<HttpClient>().post("posts") {
                contentType(ContentType.Application.Json)
                setBody("""{"target":{"_id":"course-safety","collection":"courses"},"self":"Try this course","mentions":[]}""")
            }.bodyAsText()
            // The id is the first "_id" in the response made of exactly 24 lowercase hex
            // characters. The target's own _id does not fit that pattern, so it is never picked.
            // If nothing matches, the !! fails the test.
            Regex("\"_id\":\"([0-9a-f]{24})\"").find(post)!!.groupValues[1]
        }
        val thread = Robolectric.buildActivity(NewsFeedForumActivity::class.java, NewsFeedForumActivity.newIntent(app, postId)).setup().get()
        val bar = thread.findViewById<CreatePostBar>(R.id.createPostBar)
        // The adapter may still be null before the thread loads, so a missing adapter counts as
        // zero items.
        awaitMain { (thread.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        // The bar shows its group once loaded (a message typed before would be cleared).
        awaitMain { bar.findViewById<TextView>(R.id.target).text.isNotEmpty() }

        bar.contentEditText.setText("Me too")
        awaitMain { bar.findViewById<TextView>(R.id.publishButton).isEnabled }
        bar.findViewById<TextView>(R.id.publishButton).performClick()
        awaitMain { shadowOf(thread).resultIntent != null }
        // The thread belongs to a post that was just created, so the first reply makes the comment
        // count sent back equal to 1.
        assertEquals(NewsFeedForumActivity.Result(postId, 1), NewsFeedForumActivity.getResult(shadowOf(thread).resultIntent))
    }
}
