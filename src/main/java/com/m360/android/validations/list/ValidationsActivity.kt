/*
 * Shows the pending and done validation lists and sends the user's actions to a
 * ValidationsPresenter. The activity keeps the presenter in a ViewModel and builds it through Koin
 * with a coroutine scope. It turns the presenter's uiModel flow into Compose state, and each new
 * model redraws ValidationsPage. Each UI callback calls back into a presenter method, and
 * navigation events from the presenter come back through navigate. In the page, one LazyListState
 * drives both the list and the collapsing top bar, and the active tab picks both the highlighted
 * tab and the list that is shown.
 */
package com.m360.android.validations.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.M360CollapsingTopBar
import com.m360.android.design.compose.M360CollapsingTopBarTitle
import com.m360.android.design.compose.TopBarScrollBehavior
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.validations.R
import com.m360.mobile.validations.ui.list.OpenQuestionUiModel
import com.m360.mobile.validations.ui.list.Tab
import com.m360.mobile.validations.ui.list.ValidationsUiModel
import com.m360.mobile.user.ui.image.UserPortrait
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.mobile.validations.ui.ValidationsNavigation
import com.m360.mobile.validations.ui.list.ValidationsPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.flow.flowOf

/**
 * The assessor's answers to validate (pending) and validated (done); a tap opens the answer to
 * grade it.
 */
class ValidationsActivity : AppCompatActivity(), KoinComponent {

    /**
     * Koin resolves the presenter with the ViewModel's coroutine scope as its parameter, and
     * start() runs through the startPresenter hook; in the binding, the third lambda collects the
     * presenter's navigation flow and hands each event to navigate, while the other lambda and the
     * list are empty.
     */
    internal val presenter by presenterInViewModel<ValidationsPresenter>(
        createPresenter = { scope: CoroutineScope -> get { parametersOf(scope) } },
        startPresenter = { start() },
    ).startBinding(this, {}, { navigation.collect(::navigate) }, emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectAsState subscribes to uiModel for as long as this content is composed, so every
        // emitted model recomposes the page; the back action simply finishes the activity.
        setContent {
            M360Theme {
                ValidationsPage(
                    state = presenter.uiModel.collectAsState(),
                    onRefresh = presenter::onRefresh,
                    onRetry = presenter::onTryAgain,
                    onSelected = { presenter.onValidationSelected(it) },
                    onTabSelected = presenter::onTabSelected,
                    onBack = ::finish,
                    onFilterClicked = { presenter.onFiltersRequested() },
                )
            }
        }
    }

    /**
     * Only corrections have a screen here; assessments and filters are not opened from the app.
     */
    private fun navigate(navigation: ValidationsNavigation) {
        // Assessment and filter events fall into a branch that does nothing, so tapping the filter
        // icon starts no screen from here.
        when (navigation) {
            is ValidationsNavigation.CorrectionNavigation ->
                startActivity(CorrectionDetailActivity.createIntent(this, navigation.elementId))
            is ValidationsNavigation.AssessmentNavigation, ValidationsNavigation.FiltersNavigation -> Unit
        }
    }
}

@Composable
private fun ValidationsPage(
    state: State<ValidationsUiModel>,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onSelected: (String) -> Unit,
    onTabSelected: (Tab) -> Unit,
    onBack: () -> Unit,
    onFilterClicked: () -> Unit,
) {
    // The list state is created here rather than inside the list so the same instance can drive
    // the top bar's scroll behavior and the list built in ValidationsContent.
    val listState = rememberLazyListState()
    val topBarScrollBehavior = TopBarScrollBehavior.create(scrollableState = listState)
    // The nestedScroll modifier passes the list's scroll deltas to the top bar's connection, so
    // scrolling the list collapses or expands the bar.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = { ValidationTopBar(topBarScrollBehavior, onBack, onFilterClicked) }
    ) { contentPadding ->
        ValidationsContent(
            modifier = Modifier.padding(contentPadding),
            state = state,
            listState = listState,
            onRefresh = onRefresh,
            onRetry = onRetry,
            onSelected = onSelected,
            onTabSelected = onTabSelected
        )
    }
}

@Composable
private fun ValidationsContent(
    modifier: Modifier = Modifier,
    state: State<ValidationsUiModel>,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onSelected: (String) -> Unit,
    onTabSelected: (Tab) -> Unit,
) {
    // Centering the Box places the loading, error and empty views in the middle, while the Content
    // column aligns itself to the top.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (val value = state.value) {
            is ValidationsUiModel.Content ->
                Column(modifier = Modifier.align(Alignment.TopCenter)) {
                    // The tabs and the list both read the same Content value, so switching tabs
                    // only needs the presenter to emit a model with a new activeTab.
                    Tabs(upperState = value, onTabSelected = onTabSelected)
                    OpenQuestionsListView(
                        isRefreshing = value.isRefreshing,
                        items = value.getContent(),
                        onRefresh = onRefresh,
                        onSelected = onSelected,
                        listState = listState,
                    )
                }
            is ValidationsUiModel.Error -> ErrorPlaceholderView(value.error, onRetry)
            // A reload with no content on screen shows the full spinner; a refresh over existing
            // content uses Content.isRefreshing instead and keeps the list visible.
            ValidationsUiModel.Loading, ValidationsUiModel.Reloading -> LoadingView()
            // The empty placeholder's button calls the same retry handler as the error view.
            ValidationsUiModel.Empty ->
                PlaceholderView(
                    title = stringResource(R.string.validations_empty),
                    description = stringResource(R.string.validations_empty_message),
                    imageResId = R.drawable.ic_placeholder_no_content,
                    actionText = stringResource(R.string.retry),
                    onActionClick = onRetry
                )
            else -> Unit
        }
    }
}

@Composable
private fun ValidationTopBar(
    behavior: TopBarScrollBehavior,
    onBack: () -> Unit,
    onFilterClicked: () -> Unit,
) {
    // The collapse progress from the scroll behavior is passed to the title so it can follow the
    // bar as it collapses.
    M360CollapsingTopBar(
        behavior.state,
        onBack = onBack,
        modifier = Modifier.fillMaxWidth(),
        menuItem = {
            IconButton(onFilterClicked) {
                Icon(
                    painter = painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                )
            }
        },
        content = {
            M360CollapsingTopBarTitle(
                Modifier.align(Alignment.BottomStart),
                stringResource(R.string.validations_title),
                behavior.state.progress,
            )
        }
    )
}

@Composable
private fun Tabs(upperState: ValidationsUiModel.Content, onTabSelected: (Tab) -> Unit) {
    // The selected index and the indicator position both use activeTab.ordinal; with DONE as the
    // second enum constant (ordinal 1), the second tab is selected and the indicator sits under
    // tabPositions[1].
    ScrollableTabRow(
        upperState.activeTab.ordinal,
        Modifier,
        M360Theme.colors.backgroundWhite,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(
                    tabPositions[upperState.activeTab.ordinal]
                ),
                color = M360Theme.colors.blueStorm,
            )
        }
    ) {
        // values() returns the constants in declaration order, so index equals each tab's ordinal
        // and exactly one tab matches activeTab.
        Tab.values().forEachIndexed { index, tab ->
            val isSelected = upperState.activeTab == tab
            Tab(
                upperState.activeTab.ordinal == index,
                onClick = { onTabSelected(tab) },
                text = {
                    Text(
                        stringResource(id = tab.toTabTitle()).uppercase(),
                        Modifier,
                        if (isSelected) M360Theme.colors.blueStorm else colorResource(R.color.silverChalice),
                        style = M360Theme.typography.paragraphSmallSemibold
                    )
                }
            )
        }
    }
}

/**
 * The when is exhaustive over Tab, so adding a new tab will not compile until it has a title
 * resource here.
 */
private fun Tab.toTabTitle(): Int {
    return when (this) {
        Tab.PENDING -> R.string.validations_tab_pending
        Tab.DONE -> R.string.validations_tab_done
    }
}

// Open questions shown for the currently active tab.
private fun ValidationsUiModel.Content.getContent() = when (activeTab) {
    // PENDING reads the pending list and DONE reads the done list; the list not shown stays in the
    // model unchanged.
    Tab.PENDING -> pending
    Tab.DONE -> done
}

/**
 * The preview wraps a fixed Content in a one-value flow; collectAsState starts from Loading and
 * switches to the two pending questions once the flow emits.
 */
@Preview(name = "Pending open questions")
@Composable
private fun ValidationsPagePreview() {
    // Every callback is a no-op, so taps, refresh and back do nothing in the preview.
    M360Theme {
        ValidationsPage(
            state = flowOf<ValidationsUiModel>(
                ValidationsUiModel.Content(
                    pending = listOf(
                        OpenQuestionUiModel(
                            elementId = "open_question_id_1",
                            userImage = UserPortrait("user_1", ""),
                            userName = "Jane Doe",
                            title = "Un seul point hors repas le matin et unique respect du "
                                + "jeûne: un petit chocolat de temps à autre, c’est possible? Merci!",
                            resultIcon = null,
                            resultIconColor = null,
                        ),
                        OpenQuestionUiModel(
                            elementId = "open_question_id_2",
                            userImage = UserPortrait("user_2", ""),
                            userName = "John Doe",
                            title = "Est ce que vous pensez qu'un remboursement est possible pour "
                                + "une raison quelconque?",
                            resultIcon = null,
                            resultIconColor = null,
                        )
                    ),
                    done = emptyList(),
                    activeTab = Tab.PENDING,
                    isRefreshing = false
                )
            ).collectAsState(initial = ValidationsUiModel.Loading),
            onRetry = {},
            onRefresh = {},
            onSelected = {},
            onTabSelected = {},
            onBack = {},
            onFilterClicked = {}
        )
    }
}
