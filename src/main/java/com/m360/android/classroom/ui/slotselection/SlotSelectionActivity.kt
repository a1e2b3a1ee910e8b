/*
 * Shows a screen for choosing slots in a path session. The activity reads a path id and a path
 * session id from its intent, starts the presenter with them and forwards the presenter's path
 * navigation events to a PathNavigator. The Compose tree collects the presenter's ui model and
 * shows a loading view, an error placeholder or the content. The content is a pull-to-refresh list
 * with an optional session card followed by one view per classroom, plus a done button over its
 * bottom edge when the model asks for it.
 */
package com.m360.android.classroom.ui.slotselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import com.m360.mobile.path.navigation.PathNavigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import android.widget.Button
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.classroom.R
import com.m360.android.classroom.ui.view.ClassroomView
import com.m360.android.classroom.ui.view.session.SessionCard
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel

class SlotSelectionActivity : AppCompatActivity(), KoinComponent {

    /**
     * Both ids are read lazily from intent extras, so they are only available once the activity
     * was started with an intent built by createIntent, which writes both keys.
     */
    internal val pathId by lazy { extra<String>(EXTRA_PATH_ID) }
    internal val pathSessionId by lazy { extra<String>(EXTRA_PATH_SESSION_ID) }

    /**
     * The factory resolves the presenter from Koin with the supplied coroutine scope as its
     * parameter. The start step passes both ids. The bind step collects pathNavigation and hands
     * each event to pathNavigator, which is only resolved on the first event.
     */
    internal val presenter by presenterInViewModel(createPresenter = { scope: CoroutineScope ->
        get<SlotSelectionPresenter> { parametersOf(scope) }
    }, startPresenter = {
        start(
            pathId = pathId,
            pathSessionId = pathSessionId,
        )
    }, bind = {
        pathNavigation.collect {
            pathNavigator.navigate(it)
        }
    })

    /**
     * The navigator is built with this activity and its fragment manager, so it is tied to this
     * activity instance.
     */
    private val pathNavigator by inject<PathNavigator> { parametersOf(this, supportFragmentManager) }

    internal val locationNavigator by inject<LocationNavigator> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                // The State object itself is passed down, not its value, so the model is read
                // inside SlotSelectionView and each new emission recomposes from there.
                val uiModel = presenter.uiModel.collectAsState()
                SlotSelectionView(
                    state = uiModel,
                    onDone = { presenter.onDone() },
                    onBack = ::finish,
                    onRefresh = presenter::onRefresh,
                    onRestart = { presenter.start(pathId = pathId, pathSessionId = pathSessionId) },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        /**
         * This is the only code shown that writes the two extras, so launching the screen another
         * way leaves pathId and pathSessionId without values.
         */
        fun createIntent(context: Context, pathId: String, pathSessionId: String): Intent =
            Intent(context, SlotSelectionActivity::class.java).apply {
                putExtra(EXTRA_PATH_ID, pathId)
                putExtra(EXTRA_PATH_SESSION_ID, pathSessionId)
            }

        private const val EXTRA_PATH_ID = "pathId"
        private const val EXTRA_PATH_SESSION_ID = "pathSessionId"
    }
}

@Composable
internal fun SlotSelectionView(
    state: State<SlotSelectionUiModel>,
    onDone: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's content padding is applied to the Box below, so the content starts below the
    // top bar.
    Scaffold(
        topBar = {
            M360TopBar(
                title = stringResource(R.string.title_slot_selection),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    ) {
        Box(
            modifier
                .background(color = M360Theme.colors.backgroundApp)
                .padding(it),
            contentAlignment = Alignment.Center,
        ) {
            // Exactly one view is shown for the current model. For example, an Error model renders
            // the placeholder with its error, and tapping retry calls onRestart.
            when (val value = state.value) {
                is SlotSelectionUiModel.Content -> {
                    ContentView(
                        content = value,
                        onDone = onDone,
                        onRefresh = onRefresh,
                        modifier = Modifier.fillMaxSize(),
                        navigator = locationNavigator,
                    )
                }
                is SlotSelectionUiModel.Loading -> LoadingView()
                is SlotSelectionUiModel.Error -> ErrorPlaceholderView(
                    error = value.error,
                    onRetry = onRestart,
                )
            }
        }
    }
}

@Composable
private fun ContentView(
    content: SlotSelectionUiModel.Content,
    onDone: () -> Unit,
    onRefresh: () -> Unit,
    navigator: LocationNavigator,
    modifier: Modifier = Modifier
) {
    // The list fills the Box, and BottomCenter alignment lays the done button over the bottom of
    // the list rather than below it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        SessionWithClassroomsView(
            content = content,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
            navigator = navigator
        )
        // The button exists only while the model sets isDoneVisible; otherwise the list takes the
        // whole area.
        if (content.isDoneVisible) DoneButton(onDone)
    }
}

@Composable
private fun SessionWithClassroomsView(
    content: SlotSelectionUiModel.Content,
    onRefresh: () -> Unit,
    navigator: LocationNavigator,
    modifier: Modifier = Modifier,
) {
    // The remembered state takes isRefreshing from the model on each recomposition, so the spinner
    // stays only while the model reports refreshing.
    val swipeState = rememberSwipeRefreshState(isRefreshing = content.isRefreshing)
    SwipeRefresh(
        state = swipeState,
        onRefresh = { onRefresh() },
    ) {
        // Items appear in a fixed order: the session card when a session is present, then the
        // classrooms in list order, with 8dp between items and 16dp around the list.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                content.session?.let { session -> item {
                    SessionCard(
                        title = session.title,
                        hasStarted = session.isNavigable,
                        timeBeforeStartingText = session.duration,
                        date = session.dates,
                        null,
                    )
                } }
                items(content.classrooms) { classroom ->
                    ClassroomView(
                        classroomTitle = classroom.classroomTitle,
                        slots = classroom.slots,
                        rsvp = classroom.rsvp,
                        noSlotText = stringResource(R.string.classroom_slot_status_no_slot),
                        locationNavigator = navigator,
                    )
                }
            }
        )
    }
}

@Composable
private fun DoneButton(onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory runs only when the view is first created, so the OK text is set once. The
        // Button consumes its own touches, so the click is listened to on the Button itself.
        AndroidView(
            factory = { context -> Button(context).apply { setText(android.R.string.ok); setOnClickListener { onClick() } } },
        )
        // The spacer keeps the button 16dp above the bottom edge of the content area.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
