/*
 * Routes taps in a feed to other screens on behalf of a host that implements the nested Delegate.
 * Most routes build an Intent from raw ids and start it through the delegate. A course goes
 * through a Koin-injected CourseNavigator, media goes through MediaPreviewStarter, and reactions
 * open as a dialog fragment. The forum is the only route that expects a result. The host must
 * forward onActivityResult here so that a changed comment count flows back to the delegate.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.player.reactions.summary.view.ReactionSummaryDialogFragment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.raws
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * Request code that pairs startActivityForResult in routeToForum with the branch in
 * onActivityResult; a result arriving under any other code is ignored.
 */
private const val REQUEST_SHOW_FORUM = 664

class FeedFlowControllerImpl @Inject constructor(
    private val delegate: Delegate,
    private val mediaPreviewerStarter: MediaPreviewStarter
) : FeedFlowController,
    KoinComponent {

    /**
     * Koin's inject is lazy, so the navigator is resolved, and delegate.requireContext() is
     * called, only on the first routeToCourse; the delegate must have a context by then, and that
     * first context stays bound to the navigator.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(delegate.requireContext()) }

    override fun routeToCourse(courseId: Id<Course>) {
        // The course always opens as a free course through the shared navigator, using the raw id
        // rather than an intent built here.
        courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(courseId.raw))
    }

    override fun routeToPath(pathId: Id<Path>) {
        delegate.startActivity(
            PathDescriptionActivity.createIntent(
                delegate.requireContext(),
                pathId.raw
            )
        )
    }

    override fun routeToProgram(programId: Id<ProgramSession>) {
        delegate.startActivity(ProgramActivity.createIntent(delegate.requireContext(), programId.raw))
    }

    override fun routeToUser(userId: Id<User>) {
        delegate.startActivity(UserProfileActivity.createIntent(delegate.requireContext(), userId.raw))
    }

    override fun routeToGroup(groupId: String) {
        delegate.startActivity(GroupActivity.createIntent(delegate.requireContext(), groupId))
    }

    override fun routeToMedia(media: Media) {
        // The media preview is started directly with the delegate's context rather than through
        // delegate.startActivity.
        mediaPreviewerStarter.startPreview(delegate.requireContext(), media)
    }

    override fun routeToCourseElement(
        elementId: Id<CourseElement>,
        courseElementType: CourseElement.Type,
        courseId: Id<Course>,
        programId: Id<ProgramSession>
    ) {
        // The element viewer receives the raw course and element ids together with the element
        // type.
        delegate.startActivity(
            ElementViewerActivity.createIntent(
                delegate.requireContext(),
                courseId.raw,
                elementId.raw,
                courseElementType
            )
        )
    }

    override fun routeToForum(
        elementId: String,
        type: PostCollectionType,
        highlightedPostId: String,
        isReplyMode: Boolean
    ) {
        val intent = NewsFeedForumActivity.Factory.newIntent(
            context = delegate.requireContext(),
            highlightedPostId = highlightedPostId,
            isReplyMode = isReplyMode,
        )
        // Started for a result so that the comment count can be read back in handleForumResult
        // once the forum closes.
        delegate.startActivityForResult(intent, REQUEST_SHOW_FORUM)
    }

    private fun handleForumResult(resultCode: Int, data: Intent?) {
        // Only RESULT_OK is read; a cancelled forum, or data for which getResult returns null,
        // leaves the feed unchanged; otherwise the delegate gets the item's new comment count.
        if (resultCode == Activity.RESULT_OK) {
            NewsFeedForumActivity.Factory.getResult(data)?.let { result ->
                delegate.onFeedItemCommentCountUpdate(result.feedItemId, result.commentCount)
            }
        }
    }

    override fun routeToReactionsList(elementId: Id<CourseElement>, courseElementType: CourseElement.Type) {
        // The dialog is handed to the delegate, which owns the fragment manager it is shown on.
        val dialogFragment = ReactionSummaryDialogFragment.newInstance(courseElementType, elementId)
        delegate.showDialogFragment(dialogFragment)
    }

    override fun routeToUserList(title: String, subtitle: String, userIds: List<Id<User>>) {
        // The typed user ids are reduced with raws to plain values before going into the intent.
        delegate.startActivity(
            UserListActivity.createIntent(delegate.requireContext(), title, subtitle, userIds.raws)
        )
    }

    override fun routeToExternalWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate the string, and ACTION_VIEW leaves the choice of app, such
        // as a browser, to the system.
        intent.data = Uri.parse(url)
        delegate.startActivity(intent)
    }

    /**
     * The host has to call this from its own onActivityResult; any request code other than
     * REQUEST_SHOW_FORUM falls into the empty else and is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SHOW_FORUM -> handleForumResult(resultCode, data)
            else -> {}
        }
    }

    /**
     * Operations the host screen supplies, so that this controller never holds an Activity or
     * fragment directly; requireContext is expected to return a usable context whenever a route
     * runs.
     */
    interface Delegate {
        fun startActivity(intent: Intent)
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun showDialogFragment(dialogFragment: DialogFragment)
        fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int)
        fun requireContext(): Context
    }
}
