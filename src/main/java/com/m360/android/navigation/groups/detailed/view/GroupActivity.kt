/*
 * Group page screen, acting as the View of GroupContract. onCreate builds a FeedView over the
 * layout, points the recycler at GroupFeedAdapter's combined adapter so the header sits above the
 * feed, and starts the presenter with the group id from the intent. The presenter then calls back
 * showGroup, showFeed and showError. The activity also implements the header's Listener and the
 * flow controller's Delegate, forwarding close and members taps, comment count updates and
 * activity results to the presenter or the flow controller.
 */
package com.m360.android.navigation.groups.detailed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.feed.R
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModel
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.design.ErrorUiModelMapper
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A group's page: its head and welcome message, then the group's feed.
 */
class GroupActivity :
    DaggerAppCompatActivity(),
    GroupContract.View,
    WelcomeMessageViewHolder.Listener,
    FeedFlowControllerImpl.Delegate,
    KoinComponent {

    /**
     * Bound to a GroupContract.Presenter in the Dagger graph and started once in each onCreate.
     */
    @Inject
    lateinit var presenter: GroupContract.Presenter

    /**
     * Holds both the bare feed adapter, which FeedView receives, and the combined adapter that is
     * set on the recycler.
     */
    @Inject
    lateinit var groupFeedAdapter: GroupFeedAdapter

    /**
     * Receives the group id before it is attached to the FeedView.
     */
    @Inject
    lateinit var feedViewListener: FeedViewListener

    /**
     * Also receives every activity result.
     */
    @Inject
    lateinit var flowController: FeedFlowController

    @Inject
    lateinit var analytics: FeatureAnalytics

    /**
     * Resolved from Koin lazily, at the first error.
     */
    private val errorUiModelMapper: ErrorUiModelMapper by inject()

    /**
     * Assigned in onCreate before the presenter starts; reading it before then throws.
     */
    private lateinit var feedView: FeedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group)
        // A missing extra becomes an empty id.
        val groupId = intent.getStringExtra(EXTRA_GROUP_ID).orEmpty()
        feedView = FeedView(
            groupFeedAdapter.feedAdapter,
            findViewById(R.id.swipeRefreshLayout),
            findViewById(R.id.recycler),
            findViewById(R.id.emptyView),
            findViewById(R.id.banner),
            supportFragmentManager,
        )
        // Set before setListener so the listener already knows which group its events belong to.
        feedViewListener.groupId = groupId
        feedView.setListener(feedViewListener)
        // Assigned after FeedView is built, so this combined adapter is the one the recycler
        // keeps: the header comes first and the feed items follow it.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).adapter = groupFeedAdapter.adapter
        // Runs last, once the views and the listener are ready for the presenter's callbacks.
        presenter.start(groupId)
    }

    /**
     * No loading indicator is shown.
     */
    override fun showLoading() = Unit

    override fun showGroup(uiModel: GroupUiModel) {
        // The activity title becomes the group name.
        title = uiModel.name
        // The first call inserts the header row, and later calls redraw it.
        groupFeedAdapter.setGroup(uiModel)
    }

    /**
     * Each feed model replaces the FeedView's content.
     */
    override fun showFeed(uiModel: FeedUiModel) = feedView.setUiModel(uiModel)

    override fun showError(error: Throwable) {
        // The error is converted to the app's error type, mapped to a description and shown as a
        // long toast.
        Toast.makeText(this, errorUiModelMapper.mapError(error.toM360Error()).errorDescription, Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the members list with the group's id and name.
     */
    override fun showMembers(groupId: String, groupName: String) =
        startActivity(GroupMemberListActivity.createIntent(this, groupId, groupName))

    /**
     * A close tap in the header is passed on to the presenter.
     */
    override fun onWelcomeMessageClosed() = presenter.onWelcomeMessageClosed()

    /**
     * A tap on the members line is passed on to the presenter.
     */
    override fun onMembersClicked() = presenter.onMembersClicked()

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        // The tag is the dialog's class name.
        dialogFragment.show(supportFragmentManager, dialogFragment::class.java.name)
    }

    /**
     * Any comment count change reloads the whole group feed, and the count in the callback is not
     * used.
     */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) = presenter.onRefresh()

    /**
     * The activity itself is the context for the Delegate.
     */
    override fun requireContext(): Context = this

    @Deprecated("Forwards results to the flow controller")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, then the flow controller sees the result.
        super.onActivityResult(requestCode, resultCode, data)
        flowController.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The same key is written by createIntent and read in onCreate.
         */
        private const val EXTRA_GROUP_ID = "groupId"

        fun createIntent(context: Context, groupId: String): Intent =
            Intent(context, GroupActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId)
    }
}
