package com.m360.android.classroom.ui.slotselection

import android.widget.Button
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel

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
    Scaffold(
        topBar = {
            M360TopBar(
                title = stringResource(R.string.title_slot_selection),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    ) {
        // The background comes before padding(it), so it also fills the area under the top bar's
        // inner padding while the content stays below the bar.
        Box(
            modifier
                .background(color = M360Theme.colors.backgroundApp)
                .padding(it),
            contentAlignment = Alignment.Center,
        ) {
            // Each model state shows exactly one view. The error view's retry restarts loading
            // instead of refreshing.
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
                    message = value.error,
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
    // BottomCenter alignment, with the button drawn after the list, lays the Done button over the
    // bottom of the list.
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
        // The Done button appears only when the model marks it visible.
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
    // The spinner follows content.isRefreshing. onRefresh only asks for a reload, and the spinner
    // stops when the model clears the flag.
    val swipeState = rememberSwipeRefreshState(isRefreshing = content.isRefreshing)
    SwipeRefresh(
        state = swipeState,
        onRefresh = { onRefresh() },
    ) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                item {
                    // The session card is the first list item, so it scrolls away with the
                    // classrooms.
                    val session = content.session
                    SessionCard(
                        title = session.title,
                        hasStarted = session.hasStarted,
                        startingTime = session.timeBeforeStartingText,
                        date = session.date,
                        null,
                    )
                }
                items(content.classrooms) { classroom ->
                    ClassroomView(
                        title = classroom.classroomTitle,
                        slots = classroom.slots,
                        bookableHeaderText = null,
                        unbookableHeaderText = stringResource(R.string.classroom_slot_status_no_slot),
                        navigator,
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
        // The factory runs only when the view is first created, so the OK text is set once. Clicks
        // go through the Compose clickable modifier, with the Compose ripple turned off by a null
        // indication.
        AndroidView(
            factory = { context -> Button(context).apply { setText(android.R.string.ok) } },
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        )
        // Keeps the Done button 16dp above the bottom edge of the screen.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
