/*
 * Shows the list of sessions for one path and lets the user act on a session. The activity reads
 * the path id from its intent, gets a presenter held in a ViewModel, starts it with that id and
 * sends the presenter's navigation events to a PathNavigator. The Compose tree collects the
 * presenter's uiModel as state and draws a loading view, an error placeholder or a
 * swipe-to-refresh list of session cards. User input goes back to the presenter: pull-to-refresh,
 * retry (which restarts with the same id) and a session's action, which carries its id.
 */
package com.m360.android.path.ui.sessionselection.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.util.toId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.classroom.ui.view.session.ClassroomInSessionUiModel
import com.m360.android.classroom.ui.view.session.SessionCard
import com.m360.android.classroom.ui.view.session.SlotInSessionViewUiModel
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.toCompose
import com.m360.android.path.R
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel.Content.Session
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel.Content.Session.Action
import com.m360.mobile.path.ui.sessionselection.SessionSelectionUiModel.Content.Session.Classroom
import com.m360.mobile.util.Id

internal class SessionSelectionActivity : AppCompatActivity(), KoinComponent {

    /**
     * Read lazily, on first use, so the intent is available by then. If the extra is absent, check
     * throws IllegalStateException, so the activity has to be launched through createIntent. A
     * null value stored under the key fails the cast.
     */
    private val pathId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_PATH_ID)) { "Extra $EXTRA_PATH_ID is required" }
        intent.getStringExtra(EXTRA_PATH_ID) as String
    }
    /**
     * The first lambda builds the presenter from Koin with the supplied scope. The second starts
     * it with the parsed path id. The trailing block collects pathNavigation and passes each event
     * to pathNavigator.
     */
    private val presenter by presenterInViewModel(
        { scope -> get<SessionSelectionPresenter> { parametersOf(scope) } },
        { start(pathId.toId()) },
    ) {
        pathNavigation.collect(pathNavigator::navigate)
    }
    /**
     * The activity and its fragment manager are passed as injection parameters. Because inject
     * resolves lazily, the collect block above can use this property even though it is declared
     * later.
     */
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // The restart callback calls start again with the same path id. The action
                // callback forwards the tapped session's id.
                SessionSelectionView(
                    state = presenter.uiModel.collectAsState(),
                    onBack = ::finish,
                    onRefresh = presenter::onRefresh,
                    onRestart = { presenter.start(pathId.toId()) },
                    onAction = { presenter.onAction(it) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        /**
         * createIntent writes this key and pathId reads it, so both sides have to use the same
         * constant.
         */
        private const val EXTRA_PATH_ID = "pathId"
        fun createIntent(context: Context, pathId: String): Intent =
            Intent(context, SessionSelectionActivity::class.java)
                .putExtra(EXTRA_PATH_ID, pathId)
    }
}

@Composable
internal fun SessionSelectionView(
    state: State<SessionSelectionUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    onAction: (Id<PathSession>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's content paddings are applied inside the background, so the colored area fills
    // the screen while the content stays clear of the top bar.
    Scaffold(
        topBar = {
            M360TopBar(
                title = stringResource(id = R.string.session_selection_title),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    ) { paddings ->
        Box(
            modifier
                .background(M360Theme.colors.backgroundApp)
                .padding(paddings),
            contentAlignment = Alignment.Center,
        ) {
            // The when covers all three states. Retry on the error placeholder calls onRestart,
            // which starts the presenter again, not onRefresh.
            when (val uiModel = state.value) {
                is SessionSelectionUiModel.Content -> ContentView(
                    content = uiModel,
                    onRefresh = onRefresh,
                    onAction = onAction,
                    modifier = Modifier.fillMaxSize(),
                )
                is SessionSelectionUiModel.Loading -> LoadingView()
                is SessionSelectionUiModel.Error -> ErrorPlaceholderView(
                    error = uiModel.error,
                    onRetry = onRestart,
                )
            }
        }
    }
}

@Composable
private fun ContentView(
    content: SessionSelectionUiModel.Content,
    onRefresh: () -> Unit,
    onAction: (Id<PathSession>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The swipe indicator follows the presenter's isRefreshing flag on each content update. A pull
    // only forwards to onRefresh, and the spinner stops when new content reports false.
    val swipeState = rememberSwipeRefreshState(isRefreshing = content.isRefreshing)

    SwipeRefresh(
        state = swipeState,
        onRefresh = { onRefresh() },
    ) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Sessions whose summary is finished are not drawn. The others map to a SessionCard,
            // with isNavigable as the started flag and duration as the time-before-start text.
            items(content.sessions) { session ->
                if (!session.summary.isFinished) {
                    SessionCard(
                        title = session.summary.title,
                        hasStarted = session.summary.isNavigable,
                        timeBeforeStartingText = session.summary.duration,
                        date = session.summary.dates,
                        remainingSeats = session.remainingSeats,
                        actionTitle = mapActionTitle(session),
                        actionTextColor = mapActionTextColor(session),
                        actionBackgroundColor = mapActionBackgroundColor(session),
                        action = { onAction(session.id) },
                        classrooms = session.classrooms.map { it.toUiModel() },
                    )
                }
            }
        }
    }
}

@Composable
private fun Classroom.toUiModel() = ClassroomInSessionUiModel(
    title = title,
    slots = slots.map { it.toUiModel() },
)

@Composable
private fun Classroom.Slot.toUiModel() = SlotInSessionViewUiModel(
    pointColor = if (isAvailable) {
        M360Theme.colors.tropicalTrail
    } else {
        M360Theme.colors.coral
    },
    day = date,
    hour = time,
    address = address,
    isTextStruckOut = !isAvailable,
)

@Composable
internal fun mapActionTitle(session: Session): String =
    when (session.action) {
        Action.Register -> stringResource(id = R.string.register)
        Action.EnrollmentRequest, Action.PluginEnrollmentRequest -> stringResource(id = R.string.registrationRequest)
        Action.FullSession -> stringResource(id = R.string.session_full)
    }

@Composable
internal fun mapActionTextColor(session: Session): Color =
    when (session.action) {
        // Register draws white text on blueSky, and the request actions invert this to blueSky
        // text on brilliantWhite.
        Action.Register -> M360Theme.colors.white
        Action.EnrollmentRequest, Action.PluginEnrollmentRequest -> M360Theme.colors.blueSky
        // FullSession takes its colors from the shared design Colors, converted for Compose, not
        // from M360Theme.
        Action.FullSession -> com.m360.mobile.design.Colors.onBackgroundBairro.toCompose()
    }

@Composable
internal fun mapActionBackgroundColor(session: Session): Color =
    when (session.action) {
        Action.Register -> M360Theme.colors.blueSky
        Action.EnrollmentRequest, Action.PluginEnrollmentRequest -> M360Theme.colors.brilliantWhite
        Action.FullSession -> com.m360.mobile.design.Colors.backgroundGallery.toCompose()
    }
