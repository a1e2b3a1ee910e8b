/*
 * Hosts the program session screen. onCreate sets Compose content that reads uiModel, a state the
 * presenter writes through showUiModel, and then starts the presenter with the session id from the
 * intent. Each new model recomposes ProgramScreen, which routes retry, module, registration and
 * download taps to presenter methods. For FeedFlowControllerImpl the activity shows dialogs and
 * serves as the Context.
 */
package com.m360.android.navigation.program.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramMainUiModel
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.feed.ui.view.FeedViewListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.flowcontroller.FeedFlowControllerImpl
import com.m360.android.R
import com.m360.mobile.offline.core.entity.DownloadState
import dagger.android.support.DaggerAppCompatActivity

/**
 * A program session: its name, dates and duration, its download for offline use, then its modules;
 * tapping a module opens the modules screen on it.
 */
class ProgramActivity : DaggerAppCompatActivity(), ProgramMainContract.View, FeedFlowControllerImpl.Delegate {

    /**
     * Must be assigned before onCreate, because both the content lambda and the start call read
     * it.
     */
    lateinit var presenter: ProgramMainContract.Presenter

    // Injected for the session's feed and media, which this screen does not show yet.
    lateinit var mediaPreviewStarter: MediaPreviewStarter
    lateinit var mediaViewerLauncher: MediaViewerLauncher
    lateinit var moduleAdapter: ProgramModulesAdapter
    lateinit var feedAdapter: FeedRecyclerAdapter
    lateinit var feedViewListener: FeedViewListener
    lateinit var flowController: FeedFlowController
    lateinit var analytics: FeatureAnalytics

    /**
     * The initial loading model shows the spinner until the presenter's first update.
     */
    private val uiModel = mutableStateOf(ProgramMainUiModel(isLoading = true))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                val model by uiModel
                ProgramScreen(model, presenter::onRefresh, presenter::onModuleClicked, presenter::onRegistrationClicked, presenter::onDownloadClicked)
            }
        }
        // requireNotNull throws IllegalArgumentException when the extra is missing, so open this
        // screen through createIntent.
        presenter.start(requireNotNull(intent.getStringExtra(EXTRA_SESSION_ID)))
    }

    override fun showUiModel(uiModel: ProgramMainUiModel) {
        // Setting a new value triggers recomposition; a model equal to the current one causes
        // none, because state compares values by equality.
        this.uiModel.value = uiModel
    }

    override fun showModules(sessionId: String, position: Int) {
        // position is the row index, which matches the session's module order.
        startActivity(ProgramModulesActivity.createIntent(this, sessionId, position))
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        // The dialog's class name is used as its fragment tag, so dialogs of one class share a
        // tag.
        dialogFragment.show(supportFragmentManager, dialogFragment::class.java.name)
    }

    /** The screen shows no feed posts whose comment counts could change. */
    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) = Unit

    override fun requireContext(): Context = this

    companion object {
        /**
         * One key shared by createIntent and onCreate.
         */
        private const val EXTRA_SESSION_ID = "sessionId"

        fun createIntent(context: Context, sessionId: String): Intent =
            Intent(context, ProgramActivity::class.java).putExtra(EXTRA_SESSION_ID, sessionId)
    }
}

/**
 * An error beats everything, so a model with both an error and modules still shows the
 * placeholder. The spinner appears only while loading with no modules; otherwise loading runs
 * behind the existing list. Example: a refresh with five modules keeps the list visible.
 */
@Composable
private fun ProgramScreen(
    model: ProgramMainUiModel,
    onRetry: () -> Unit,
    onModuleClicked: (Int) -> Unit,
    onRegistrationClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
) {
    val error = model.error
    Box(Modifier.fillMaxSize()) {
        when {
            // onRetry is the presenter's onRefresh, so a retry reloads with zero freshness.
            error != null -> ErrorPlaceholderView(error, onRetry, Modifier.align(Alignment.Center))
            model.modules.isEmpty() && model.isLoading -> LoadingView(Modifier.align(Alignment.Center))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // The header is one list item, so it scrolls with the modules.
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text(model.title, style = M360Theme.typography.titleBigBold, color = M360Theme.colors.onBackgroundNight)
                        Text(model.period, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                        model.duration?.let { Text(it, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove) }
                        model.registrationButton?.let {
                            Text(
                                it,
                                Modifier.clickable(onClick = onRegistrationClicked).padding(vertical = 8.dp),
                                style = M360Theme.typography.paragraphBigSemibold,
                                color = M360Theme.colors.primary,
                            )
                        }
                        // Only NOT_DOWNLOADED is clickable. UNKNOWN, which the presenter forces
                        // for sessions without courses, draws nothing, and so does
                        // NOT_DOWNLOADABLE.
                        when (model.downloadState) {
                            DownloadState.NOT_DOWNLOADED -> Text(
                                stringResource(R.string.program_download),
                                Modifier.clickable(onClick = onDownloadClicked).padding(vertical = 8.dp),
                                style = M360Theme.typography.paragraphBigSemibold,
                                color = M360Theme.colors.primary,
                            )
                            DownloadState.DOWNLOADING -> Text(stringResource(R.string.program_downloading), style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                            DownloadState.DOWNLOADED -> Text(stringResource(R.string.program_downloaded), style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                            DownloadState.UNKNOWN, DownloadState.NOT_DOWNLOADABLE -> Unit
                        }
                    }
                }
                // position is the index in model.modules and goes unchanged to onModuleClicked and
                // on to the modules screen.
                itemsIndexed(model.modules) { position, module ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onModuleClicked(position) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(module.title, style = M360Theme.typography.paragraphBigSemibold, color = M360Theme.colors.onBackgroundNight)
                        Text(module.type, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                    }
                }
            }
        }
    }
}
