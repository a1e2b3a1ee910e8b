/*
 * Receives the callbacks of the feed's row holders and passes each one on. Refreshes and like
 * toggles go to the presenter, which owns the feed state. Every other tap becomes navigation
 * through the flow controller. The adapter hands this one instance to every row it creates, so a
 * callback knows its row only from its arguments. The only state is groupId, which the owning
 * screen sets before a pinned-posts footer can route anywhere.
 */
package com.m360.android.feed.ui.view

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.viewholder.CourseFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.PinnedPostsFooterViewHolder
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.feed.ui.model.HeadbandUiModel
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Turns the taps on feed rows into presenter calls (refresh, likes) and routes (course, comments,
 * author, users of a headband). A pinned-posts footer opens the group of the feed.
 */
class FeedViewListener(
    private val presenter: FeedPresenter,
    private val flowController: FeedFlowController,
    private val resourcesRepository: ResourcesRepository,
) : CourseFeedItemViewHolder.Listener, PinnedPostsFooterViewHolder.Listener {

    /**
     * The screen that shows a group's feed sets this. Otherwise it stays null, and a tap on the
     * pinned-posts footer then does nothing.
     */
    var groupId: String? = null

    fun onRefresh() = presenter.onRefresh()

    override fun onCourseClicked(viewHolder: CourseFeedItemViewHolder, courseId: Id<Course>) =
        flowController.routeToCourse(courseId)

    /** The item's thread (the post of the item's id); the forum sends back the new comment count. */
    override fun onCommentsClicked(viewHolder: CourseFeedItemViewHolder, itemId: String) =
        flowController.routeToForum(itemId, PostCollectionType.Posts, itemId, isReplyMode = false)

    override fun onAuthorClicked(authorViewHolder: AuthorViewHolder, userId: Id<User>) =
        flowController.routeToUser(userId)

    override fun onLikeToggled(itemId: String, isLiked: Boolean) = presenter.onLikeToggled(itemId, isLiked)

    /**
     * The title comes from the string resources, the headband's own text becomes the subtitle, and
     * the headband's user ids are the users listed.
     */
    override fun onHeadbandClicked(viewHolder: HeadbandViewHolder, headband: HeadbandUiModel) =
        flowController.routeToUserList(resourcesRepository.getString(R.string.feed_users_title), headband.text, headband.userIds)

    override fun onPinnedPostsFooterClicked(holder: PinnedPostsFooterViewHolder) {
        groupId?.let(flowController::routeToGroup)
    }
}
