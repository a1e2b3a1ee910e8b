/*
 * Shows another user's profile as a Compose screen driven by one State value: loading, an error
 * with a retry, or a header with an optional block button. The presenter starts with the user id
 * extra after the content is set. It switches that state through the show calls and closes the
 * screen once the user is blocked. The activity is also the feed flow controller's delegate: it
 * shows the controller's dialogs and forwards activity results to it. Its error mapper comes from
 * Koin, while every other dependency is injected by Dagger.
 */
package com.m360.android.navigation.userprofile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.profile.R
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.ui.UserHeaderView
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.util.error.M360Error
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Another user's profile, opened from an author or a member row.
 */
class UserProfileActivity :
    DaggerAppCompatActivity(),
    UserProfileContract.View,
    FeedFlowControllerImpl.Delegate,
    KoinComponent {

    @Inject
    lateinit var presenter: UserProfileContract.Presenter

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var feedViewListener: FeedViewListener

    @Inject
    lateinit var flowController: FeedFlowController

    @Inject
    lateinit var analytics: FeatureAnalytics

    private val errorUiModelMapper: ErrorUiModelMapper by inject()

    /**
     * Starts as Loading, so the first frame shows the loading view before the presenter answers;
     * each show call replaces the value and recomposes Screen.
     */
    private val state = mutableStateOf<State>(State.Loading)

    private sealed class State {
        object Loading : State()
        data class Error(val error: M360Error) : State()
        data class Profile(val header: UserHeaderUiModel, val canBlock: Boolean) : State()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { Screen() } })
        // An absent user id extra is passed on as an empty string.
        presenter.start(intent.getStringExtra(EXTRA_USER_ID).orEmpty())
    }

    @androidx.compose.runtime.Composable
    private fun Screen() {
        M360Theme {
            // Reading state.value here subscribes the screen to it, so each show call redraws the
            // matching branch; the error branch retries through presenter.onRefresh.
            when (val value = state.value) {
                State.Loading -> LoadingView(Modifier.fillMaxSize())
                is State.Error -> ErrorPlaceholderView(errorUiModelMapper.mapError(value.error), presenter::onRefresh, Modifier.fillMaxSize())
                is State.Profile -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    UserHeaderView(value.header, presenter::onLinkClicked)
                    // The block button appears only when the presenter reports that the user can
                    // be blocked. A click goes to onBlockClicked, and a successful block comes
                    // back as onUserBlocked.
                    if (value.canBlock) {
                        M360Button(
                            onClick = presenter::onBlockClicked,
                            text = stringResource(R.string.profile_block_user),
                            style = M360ButtonStyle.Tertiary,
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                        )
                    }
                }
            }
        }
    }

    override fun showLoading() {
        state.value = State.Loading
    }

    override fun showProfile(header: UserHeaderUiModel, canBlock: Boolean) {
        state.value = State.Profile(header, canBlock)
    }

    override fun showError(error: M360Error) {
        state.value = State.Error(error)
    }

    /**
     * Blocking closes the profile rather than changing its state.
     */
    override fun onUserBlocked() = finish()

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        // Shown under the dialog's class name as its tag, so dialogs of the same class share one
        // tag.
        dialogFragment.show(supportFragmentManager, dialogFragment::class.java.name)
    }

    /**
     * This screen lists no feed items, so comment count updates are dropped.
     */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) = Unit

    /**
     * The delegate's context is the activity itself.
     */
    override fun requireContext(): Context = this

    @Deprecated("Forwards results to the flow controller")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the flow controller after the activity's own handling, so flows it started
        // receive their answer.
        flowController.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"

        fun createIntent(context: Context, userId: String): Intent =
            Intent(context, UserProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
