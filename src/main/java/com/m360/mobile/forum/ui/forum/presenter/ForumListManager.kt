/*
 * Holds the forum state in memory and, after every change, republishes the whole flattened row
 * list to one listener. posts is replaced by copies, never mutated in place. Two id sets track
 * which posts show their replies and which of those show all of them instead of the last three.
 * setPosts clears both sets, so a reload closes every post. Publishes made before
 * setOnForumItemsChange go to the empty default listener.
 */
package com.m360.mobile.forum.ui.forum.presenter

import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.util.Id

/**
 * Keeps the posts with their replies and which posts are opened, and gives the flat list of rows:
 * each post, then for an opened post its last replies (older ones behind a collapsed row), or
 * for a closed post with replies a row opening them.
 */
class ForumListManager {

    /**
     * A no-op until a listener is set; only one listener is kept, and a later call replaces it.
     */
    private var onForumItemsChange: (List<ForumItemUiModel>) -> Unit = {}
    private var posts: List<ForumItemUiModel.Post> = emptyList()
    /**
     * Posts whose replies are shown instead of an OpenReplies row.
     */
    private val openedPostIds = mutableSetOf<Id<Post>>()
    /**
     * Posts showing every reply; rowsOf only reads this for posts that are also in openedPostIds.
     */
    private val expandedPostIds = mutableSetOf<Id<Post>>()

    fun setOnForumItemsChange(listener: (List<ForumItemUiModel>) -> Unit) {
        onForumItemsChange = listener
    }

    fun setPosts(posts: List<ForumItemUiModel.Post>) {
        this.posts = posts
        openedPostIds.clear()
        expandedPostIds.clear()
        publish()
    }

    fun openRepliesOfPost(postId: Id<Post>) {
        openedPostIds += postId
        publish()
    }

    /**
     * Opens the replies of the most liked post that has replies, if any.
     */
    fun openMostUpVotedPosts() {
        // Posts without replies are skipped. On equal like counts maxByOrNull keeps the first post
        // in list order. With no candidate nothing opens, but the list is still published.
        posts.filter { it.replies.isNotEmpty() }.maxByOrNull { it.likeCount }?.let { openedPostIds += it.id }
        publish()
    }

    /**
     * openNext and openPrevious add to the same set, so either one reveals every reply of the
     * post.
     */
    fun openNext(collapsedNextReplies: ForumItemUiModel.CollapsedNextReplies) {
        expandedPostIds += collapsedNextReplies.postId
        publish()
    }

    fun openPrevious(collapsedPreviousReplies: ForumItemUiModel.CollapsedPreviousReplies) {
        expandedPostIds += collapsedPreviousReplies.postId
        publish()
    }

    fun likePost(postId: Id<Post>) = updatePost(postId) { it.toggleLike(true) }

    fun unlikePost(postId: Id<Post>) = updatePost(postId) { it.toggleLike(false) }

    fun likeReply(replyId: Id<Reply>) = updateReply(replyId) { it.toggleLike(true) }

    fun unlikeReply(replyId: Id<Reply>) = updateReply(replyId) { it.toggleLike(false) }

    /**
     * The new reply goes last and its post is opened.
     */
    fun addReply(postId: Id<Post>, reply: ForumItemUiModel.Reply) {
        openedPostIds += postId
        // The post is marked opened before updatePost so its single publish already shows the new
        // reply.
        updatePost(postId) { it.copy(replies = it.replies + reply) }
    }

    /**
     * The new post goes first, as posts are listed newest first.
     */
    fun addPost(post: ForumItemUiModel.Post) {
        posts = listOf(post) + posts
        publish()
    }

    /**
     * An unknown post gives 0.
     */
    fun getPostReplyCount(postId: Id<Post>): Int = posts.find { it.id == postId }?.replies?.size ?: 0

    private fun updatePost(postId: Id<Post>, update: (ForumItemUiModel.Post) -> ForumItemUiModel.Post) {
        // Other posts are kept as they are; an unknown id still republishes an unchanged list.
        posts = posts.map { if (it.id == postId) update(it) else it }
        publish()
    }

    private fun updateReply(replyId: Id<Reply>, update: (ForumItemUiModel.Reply) -> ForumItemUiModel.Reply) {
        // A reply found under no post returns without publishing.
        val postId = posts.find { post -> post.replies.any { it.id == replyId } }?.id ?: return
        updatePost(postId) { post -> post.copy(replies = post.replies.map { if (it.id == replyId) update(it) else it }) }
    }

    /**
     * Liking an already liked row changes nothing, so repeated calls don't count twice. Example:
     * likeCount 4 and not liked, with liked true, gives 5 and liked.
     */
    private fun ForumItemUiModel.Post.toggleLike(liked: Boolean) =
        if (isLiked == liked) this else copy(isLiked = liked, likeCount = likeCount + if (liked) 1 else -1)

    private fun ForumItemUiModel.Reply.toggleLike(liked: Boolean) =
        if (isLiked == liked) this else copy(isLiked = liked, likeCount = likeCount + if (liked) 1 else -1)

    private fun publish() {
        // Rows are rebuilt in posts order, newest first.
        onForumItemsChange(posts.flatMap(::rowsOf))
    }

    private fun rowsOf(post: ForumItemUiModel.Post): List<ForumItemUiModel> {
        val replies = post.replies
        return when {
            replies.isEmpty() -> listOf(post)
            post.id !in openedPostIds -> listOf(post, ForumItemUiModel.OpenReplies(post.id, replies.size))
            // Example: 5 replies, opened but not expanded, give the post, CollapsedPreviousReplies
            // with count 2, then replies 3 to 5.
            post.id in expandedPostIds || replies.size <= VISIBLE_REPLIES -> listOf(post) + replies
            else -> listOf(post, ForumItemUiModel.CollapsedPreviousReplies(post.id, replies.size - VISIBLE_REPLIES)) +
                replies.takeLast(VISIBLE_REPLIES)
        }
    }

    private companion object {
        const val VISIBLE_REPLIES = 3
    }
}
