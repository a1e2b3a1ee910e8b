/*
 * Drives ForumListManager through a post with five replies and checks the rows it reports through
 * its change callback at each step.
 */
package com.m360.mobile.forum.ui

import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.forum.ui.forum.presenter.ForumListManager
import com.m360.mobile.util.Id
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rows of a post with five replies: closed, opened (older replies collapsed), then expanded.
 */
class ForumListManagerTest {

    private fun reply(n: Int) = ForumItemUiModel.Reply(
        Id("r$n"), Id("p1"), Id("u1"), "Alice", null, "", "<p>$n</p>", emptyList(), false, 0, emptyList(), null,
    )

    private val post = ForumItemUiModel.Post(
        Id("p1"), Id("u1"), "Alice", null, "", "<p>post</p>", emptyList(), false, 0, emptyList(), null,
        replies = (1..5).map(::reply),
    )

    @Test
    fun `a post's replies open on its last three, then all`() {
        var rows = emptyList<ForumItemUiModel>()
        // The callback replaces rows with the full list on each call, so rows holds the latest
        // state.
        val manager = ForumListManager().apply { setOnForumItemsChange { rows = it } }

        manager.setPosts(listOf(post))
        assertEquals(listOf(post, ForumItemUiModel.OpenReplies(post.id, 5)), rows)

        manager.openRepliesOfPost(post.id)
        // Two of the five replies stay hidden behind this row while replies 3 to 5 show.
        val collapsed = ForumItemUiModel.CollapsedPreviousReplies(post.id, 2)
        assertEquals(listOf(post, collapsed, reply(3), reply(4), reply(5)), rows)

        manager.openPrevious(collapsed)
        manager.likeReply(Id("r1"))
        // Six rows: the post and all five replies, with the collapsed row gone. rows[1] is reply
        // 1, whose like count went from 0 to 1.
        assertEquals(6, rows.size)
        assertEquals(1, (rows[1] as ForumItemUiModel.Reply).likeCount)
    }
}
