/*
 * Shows the learner's corrections screen and routes a tap on an item to navigation. The activity
 * gets its presenter and navigator from Koin, collects the presenter's ui model as Compose state
 * and passes presenter methods down as callbacks. CorrectionsPage ties a collapsing top bar to the
 * list's scrolling by sharing one LazyListState and a nested scroll connection. CorrectionsContent
 * picks exactly one view per ui model variant, and both the error and empty views retry through
 * the presenter's start.
 */
package com.m360.android.validations.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import com.m360.android.design.compose.M360CollapsingTopBar
import com.m360.android.design.compose.M360CollapsingTopBarTitle
import com.m360.android.design.compose.TopBarScrollBehavior
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.mobile.validations.ui.list.CorrectionsUiModel
import com.m360.android.validations.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.validations.ui.CorrectionsNavigator
import com.m360.mobile.validations.ui.list.CorrectionsPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The learner's answers sent for correction, with their verdicts; a tap opens the correction.
 */
class CorrectionsActivity : AppCompatActivity(), KoinComponent {

    /**
     * Koin resolves this lazily on first use and passes this activity as the factory parameter;
     * the presenter's navigation events end up in its navigate.
     */
    private val navigator: CorrectionsNavigator by inject { parametersOf(this) }

    /**
     * Koin builds the presenter from the CoroutineScope that presenterInViewModel supplies, and
     * start() is given as the start step. startBinding receives this activity, an empty lambda, a
     * lambda that collects the presenter's navigation flow into the navigator, and an empty list.
     */
    internal val presenter by presenterInViewModel<CorrectionsPresenter>(
        createPresenter = { scope: CoroutineScope -> get { parametersOf(scope) } },
        startPresenter = { start() },
    ).startBinding(this, {}, { navigation.collect(navigator::navigate) }, emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectAsState makes the page recompose on each new ui model. onRetry reuses start, so a
        // retry runs the same entry point as the first load. onBack simply finishes the activity.
        setContent {
            M360Theme {
                CorrectionsPage(
                    state = presenter.uiModel.collectAsState(),
                    onRefresh = presenter::onRefresh,
                    onRetry = presenter::start,
                    onSelected = { presenter.onCorrectionSelected(it) },
                    onBack = ::finish,
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen takes no arguments from its caller.
         */
        fun createIntent(context: Context) = Intent(context, CorrectionsActivity::class.java)
    }
}

@Composable
fun CorrectionsPage(
    state: State<CorrectionsUiModel>,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onSelected: (String) -> Unit,
    onBack: () -> Unit
) {
    // The same list state drives the top bar's scroll behavior and the list itself, so scrolling
    // the list collapses or expands the bar.
    val lazyListState = rememberLazyListState()
    val scroll = TopBarScrollBehavior.create(scrollableState = lazyListState)

    // The nestedScroll modifier hands the list's scroll deltas to the top bar's connection;
    // without it the bar would not react to scrolling.
    Scaffold(
        modifier = Modifier.nestedScroll(scroll.nestedScrollConnection),
        topBar = {
            M360CollapsingTopBar(
                topBarState = scroll.state,
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The title sits at the bottom start of the bar and follows the bar's progress as
                // it collapses.
                M360CollapsingTopBarTitle(
                    modifier = Modifier.align(Alignment.BottomStart),
                    title = stringResource(id = R.string.corrections_title),
                    scrollProgress = scroll.state.progress,
                )
            }
        }
    ) {
        // The Scaffold's padding keeps the content below the top bar.
        CorrectionsContent(
            modifier = Modifier.padding(it),
            state = state,
            listState = lazyListState,
            onRefresh = onRefresh,
            onRetry = onRetry,
            onSelected = onSelected
        )
    }
}

@Composable
private fun CorrectionsContent(
    modifier: Modifier = Modifier,
    state: State<CorrectionsUiModel>,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onSelected: (String) -> Unit
) {
    // Centering applies to the loading and placeholder views, while the list overrides it by
    // aligning to the top.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Empty is matched by equality rather than by type, unlike the other three branches.
        when (val s = state.value) {
            is CorrectionsUiModel.Content -> {
                OpenQuestionsListView(
                    modifier = Modifier.align(Alignment.TopCenter),
                    isRefreshing = s.isRefreshing,
                    items = s.corrections,
                    onRefresh = onRefresh,
                    onSelected = onSelected,
                    listState = listState,
                )
            }

            is CorrectionsUiModel.Error -> ErrorPlaceholderView(s.error, onRetry)
            is CorrectionsUiModel.Loading -> LoadingView()
            CorrectionsUiModel.Empty -> {
                // The empty view also offers retry, calling the same onRetry as the error view.
                PlaceholderView(
                    title = stringResource(R.string.corrections_empty),
                    description = stringResource(R.string.corrections_empty_message),
                    imageResId = R.drawable.ic_placeholder_no_content,
                    actionText = stringResource(R.string.retry),
                    onActionClick = onRetry,
                )
            }
        }
    }
}
