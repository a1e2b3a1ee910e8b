/*
 * Shows either the main feed or one group's feed, depending on an optional group id stored in the
 * fragment arguments. The presenter comes from a ViewModel so it outlives recreation of the
 * fragment. It is built through Koin with a coroutine scope and started with the group id. Its UI
 * model stream updates the FeedView and the create-post bar, and its navigation stream sends media
 * routes to the flow controller. Tapping the create-post bar opens the post editor for a result; a
 * successful result notifies the presenter and may show a pinned-post banner that hides itself
 * after a delay.
 */
package com.m360.android.navigation.feed.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.list.PlaceholderView
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.extensions.show
import com.m360.android.util.startBinding
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.NavigationConfig
import com.m360.mobile.feed.navigation.FeedNavigation
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerFragment
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MainFeedFragment :
    DaggerFragment(),
    KoinComponent,
    FeedFlowControllerImpl.Delegate {

    /**
     * Injected by Dagger. It handles feed routing, dialog display and activity results.
     */
    @Inject
    lateinit var flowController: FeedFlowController

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    private lateinit var feedView: FeedView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var createPostBar: CreatePostBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: PlaceholderView
    private lateinit var banner: ComposeView

    /**
     * Read from resources in onViewCreated. It is applied to the app bar only while the
     * create-post bar is visible.
     */
    private var appBarElevation: Float = 0f

    private val configRepository by inject<ConfigRepository>()

    /**
     * Evaluated once on first use. It is null when the argument is absent, which is the case when
     * newInstance gets no group id.
     */
    private val groupId: Id<Group>? by lazy {
        arguments?.getString(EXTRA_GROUP_ID)?.toId()
    }

    /**
     * Resolves the presenter from the fragment's own Koin scope when it is a KoinScopeComponent,
     * and otherwise from the global Koin container, passing the scope as a parameter.
     */
    private val createPresenter: (CoroutineScope) -> MainFeedPresenter = { mainScope: CoroutineScope ->
        (this as? KoinScopeComponent)?.scope?.get<MainFeedPresenter>(
            parameters = { parametersOf(mainScope) }
        )
                ?: getKoin().get<MainFeedPresenter>(
                    parameters = { parametersOf(mainScope) }
                )
    }
    /**
     * A null group id is passed through unchanged.
     */
    private val startPresenter: (MainFeedPresenter) -> Unit = { it.start(groupId) }

    /**
     * Not synchronized, so the first access must happen on a single thread; here that is
     * initViews, which runs on the main thread.
     */
    private val feedPresenterLazy: Lazy<MainFeedPresenter> =
        lazy(LazyThreadSafetyMode.NONE) {
            val factory = PresenterViewModel.Factory(createPresenter, startPresenter)
            // Keyed by the presenter class name, so a recreated fragment with the same ViewModel
            // store gets the existing PresenterViewModel back instead of a new one. The factory
            // receives both the create and the start lambdas.
            ViewModelProvider(
                this,
                factory
            )[MainFeedPresenter::class.java.name, PresenterViewModel::class.java].presenter as MainFeedPresenter
        }.also {
            // Ties collection of the presenter's UI model and navigation streams to this fragment
            // through startBinding, with an empty list as the last argument.
            it.startBinding(
                this,
                { uiModel.collect(this@MainFeedFragment::setFeedUiModel) },
                {
                    // RouteToMedia is the only navigation case handled here.
                    navigation.collect {
                        when (it) {
                            is FeedNavigation.RouteToMedia -> flowController.routeToMedia(it.media)
                        }
                    }
                },
                emptyList()
            )
        }
    private val feedPresenter: MainFeedPresenter by feedPresenterLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_main_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dimension must be read before any UI model arrives, because setCreatePostBarVisible
        // uses it.
        appBarElevation = resources.getDimension(R.dimen.feed_appbar_elevation)
        // The views must be assigned before configuration is applied and before the presenter's UI
        // model reaches setFeedUiModel, which touches these lateinit fields.
        initViews(view)
        applyConfiguration()
    }

    private fun initViews(view: View) {
        appBarLayout = view.findViewById(R.id.appBarLayout)
        createPostBar = view.findViewById(R.id.createPostBar)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view.findViewById(R.id.recycler)
        emptyView = view.findViewById(R.id.emptyView)
        banner = view.findViewById(R.id.banner)
        // The listener references feedPresenter, so this is where the lazy presenter is first
        // created and bound.
        feedView = FeedView(
            feedAdapter,
            swipeRefreshLayout,
            recyclerView,
            emptyView,
            banner,
            parentFragmentManager
        ).also { _feedView ->
            _feedView.setListener(
                FeedViewListener(
                    feedPresenter,
                    flowController,
                    ResourcesRepository(requireContext())
                )
            )
        }
        // Starts hidden; setCreatePostBarUiModel decides visibility once a UI model arrives.
        createPostBar.visibility = View.GONE
        createPostBar.state = CreatePostBar.State.CONTENT
        createPostBar.setOnClickListener { onCreatePostBarContentClick() }
    }

    private fun applyConfiguration() {
        val isGroupNavigationEnabled = configRepository.getConfigValue(NavigationConfig.isGroupNavigationEnabled)
        // The app bar is shown only when group navigation is disabled in the config.
        appBarLayout.visibility = if (isGroupNavigationEnabled.not()) View.VISIBLE else View.GONE
    }

    private fun setFeedUiModel(uiModel: FeedUiModel) {
        feedView.setUiModel(uiModel)
        setCreatePostBarUiModel(uiModel)
    }

    private fun showPinPostBanner(groupName: String) {
        banner.setContent {
            M360Theme {
                Banner(
                    messageText = stringResource(
                        id = R.string.post_pinned_on_group,
                        groupName
                    ),
                    actionText = "",
                    onAction = { /* no-op */ },
                    style = BannerStyle.informal()
                )
            }
        }
        // The timer thread is non-daemon and is named from the duration: 4000 / 1000 gives
        // "Banner4s".
        Timer(
            "Banner" + (PINNED_TOAST_DISPLAY_DURATION / 1000) + "s",
            false
        ).schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's thread, so the hide is posted back to the
                    // view's UI thread.
                    banner.post { hidePinPostBanner() }
                }
            },
            PINNED_TOAST_DISPLAY_DURATION
        )
    }

    private fun hidePinPostBanner() {
        // Replacing the content with an empty composable clears the banner.
        banner.setContent {}
    }

    private fun setCreatePostBarUiModel(uiModel: FeedUiModel) {
        // Hidden only when the feed is empty and has an error. An empty feed without an error
        // shows the bar, and a non-empty feed with an error also shows it.
        val isPostBarVisible = !uiModel.feed.isEmpty() || !uiModel.hasError
        setCreatePostBarVisible(isPostBarVisible)
        createPostBar.setAuthorImage(uiModel.userImage)
    }

    private fun setCreatePostBarVisible(visible: Boolean) {
        createPostBar.isVisible = visible
        // Elevation is dropped to zero while the bar is hidden.
        appBarLayout.elevation = if (visible) appBarElevation else 0f
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the flow controller first, whatever its request code.
        flowController.onActivityResult(requestCode, resultCode, data)

        // Only successful create-post results that carry data reach the presenter.
        if (requestCode == REQUEST_CODE_CREATE_POST
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            feedPresenter.onPostPublished(CreatePostActivity.getResultPostId(data))
            // A non-null pinned result is used as the group name in the banner text.
            CreatePostActivity.getPinnedResult(data)?.let {
                showPinPostBanner(it)
            }
        }
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedPresenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    private fun onCreatePostBarContentClick() {
        // A local copy of the lazy property lets the let block below use a stable value.
        val groupId = groupId

        val createPostActivityIntent =
            groupId?.let {
                // With a group id, the editor opens for that group; otherwise it opens for the
                // main feed.
                CreatePostActivity.createIntentForGroup(
                    context = requireContext(),
                    groupId = it.raw
                )
            } ?: CreatePostActivity.createIntentForMainFeed(requireContext())

        // The request code lets onActivityResult recognise the result of this launch.
        startActivityForResult(
            createPostActivityIntent,
            REQUEST_CODE_CREATE_POST
        )
    }

    companion object {

        /**
         * Must stay distinct from request codes the flow controller handles, since every result is
         * passed to it as well.
         */
        private const val REQUEST_CODE_CREATE_POST: Int = 13587
        private const val EXTRA_GROUP_ID: String = "extra_group_id"

        /**
         * Returns a new instance.
         *
         * If groupId is passed, it will display the feed for the given group. Otherwise,
         * it will display the main feed.
         */
        fun newInstance(groupId: Id<Group>? = null): MainFeedFragment = MainFeedFragment().apply {
            // A null group id is stored as a null string, so groupId reads back as null and the
            // main feed is shown.
            arguments = Bundle().apply {
                putString(EXTRA_GROUP_ID, groupId?.raw)
            }
        }

        /**
         * 1000 × 4 = 4000 ms, the time before the pinned-post banner is hidden.
         */
        private const val PINNED_TOAST_DISPLAY_DURATION = 1000L * 4L
    }
}
