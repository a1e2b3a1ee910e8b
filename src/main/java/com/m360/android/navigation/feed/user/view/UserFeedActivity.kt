/*
 * Screen listing the items one user shared. The presenter is created from Koin with the scope that
 * presenterInViewModel hands over, and it is started with the user id from the intent; Dagger
 * injects the adapter and the flow controller. onCreate builds a FeedView over the layout's views,
 * wires its listener to the presenter and the flow controller, and collects the presenter's UI
 * models into it. As the flow controller's Delegate, the activity shows dialogs, passes comment
 * count updates to the presenter, supplies itself as context and forwards activity results.
 */
package com.m360.android.navigation.feed.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.R
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import com.m360.android.util.presenterInViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * The items one user shared, in a feed of their own.
 */
class UserFeedActivity : DaggerAppCompatActivity(), FeedFlowControllerImpl.Delegate, KoinComponent {

    /**
     * Adapter that FeedView uses for the feed items.
     */
    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    /**
     * Bound to FeedFlowControllerImpl; it also receives every activity result.
     */
    @Inject
    lateinit var flowController: FeedFlowController

    /**
     * The start block reads EXTRA_USER_ID and falls back to an empty string when the extra is
     * absent.
     */
    private val presenter: UserFeedPresenter by presenterInViewModel(
        createPresenter = { scope -> getKoin().get { parametersOf(scope) } },
        startPresenter = { start(intent.getStringExtra(EXTRA_USER_ID).orEmpty()) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the swipeRefreshLayout, recycler, emptyView and banner ids
        // looked up below.
        setContentView(R.layout.activity_group)
        val feedView = FeedView(
            feedAdapter,
            findViewById(R.id.swipeRefreshLayout),
            findViewById(R.id.recycler),
            findViewById(R.id.emptyView),
            findViewById(R.id.banner),
            supportFragmentManager,
        )
        // Taps in the feed reach the presenter or the flow controller through this listener, and
        // ResourcesRepository is built on this activity.
        feedView.setListener(FeedViewListener(presenter, flowController, ResourcesRepository(this)))
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; each new
        // model replaces the FeedView's content.
        lifecycleScope.launch { presenter.uiModel.collect(feedView::setUiModel) }
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        // The tag is the dialog's class name, so all dialogs of one class share a tag.
        dialogFragment.show(supportFragmentManager, dialogFragment::class.java.name)
    }

    /**
     * Delegate callback that sends the new count for that feed item to the presenter.
     */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)

    /**
     * The activity itself is the context the Delegate asks for.
     */
    override fun requireContext(): Context = this

    @Deprecated("Forwards results to the flow controller")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so the default dispatch still happens; only then does the flow
        // controller see the result.
        super.onActivityResult(requestCode, resultCode, data)
        flowController.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The same key is written by createIntent and read in the presenter's start block.
         */
        private const val EXTRA_USER_ID = "userId"

        /**
         * Builds the intent that carries the user id under EXTRA_USER_ID.
         */
        fun createIntent(context: Context, userId: String): Intent =
            Intent(context, UserFeedActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
