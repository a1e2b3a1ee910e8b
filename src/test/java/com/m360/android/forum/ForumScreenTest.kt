package com.m360.android.forum

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.navigation.awaitMain
import com.m360.mobile.forum.core.entity.PostCollectionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The forum of course co-sales-101 opened in its injected screen against the stand-in server:
 * alice writes a message in the create-post bar, publishes it, and it heads the thread.
 */
class ForumScreenTest : AppTest() {

    @Test
    fun `a message published from the forum's bar heads its thread`() {
        signIn()
        val intent = PlayerForumActivity.newIntent(app, "co-sales-101", PostCollectionType.Courses, "co-sales-101", null, null)
        val activity = Robolectric.buildActivity(PlayerForumActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<CreatePostBar>(R.id.createPostBar)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { bar.findViewById<TextView>(R.id.target).text == "Sales" }

        bar.contentEditText.setText("Who has tried the new pitch?")
        awaitMain { bar.findViewById<TextView>(R.id.publishButton).isEnabled }
        bar.findViewById<TextView>(R.id.publishButton).performClick()
        awaitMain { list.adapter!!.itemCount == 1 }

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Who has tried the new pitch?", list.getChildAt(0).findViewById<TextView>(R.id.message).text.toString())
        assertEquals("Alice Martin", list.getChildAt(0).findViewById<TextView>(R.id.authorName).text.toString())
    }
}
