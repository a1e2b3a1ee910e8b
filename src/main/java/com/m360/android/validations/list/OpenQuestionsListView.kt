/*
 * Shows open questions in a pull-to-refresh list inside a Box. The pull-refresh state is built
 * from the caller's refreshing flag and callback. The Box's modifier feeds drag gestures into that
 * state, and the indicator drawn on top follows it. Tapping a row passes its element id to
 * onSelected. The caller owns the scroll state and must set isRefreshing back to false once
 * loading ends, since rows are hidden while it is true.
 */
package com.m360.android.validations.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.theme.toCompose
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.validations.ui.list.OpenQuestionUiModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OpenQuestionsListView(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    items: List<OpenQuestionUiModel>,
    onRefresh: () -> Unit,
    onSelected: (String) -> Unit,
    listState: LazyListState,
) {
    // The state is remembered across recompositions and picks up the latest refreshing flag and
    // callback. A pull past the threshold invokes onRefresh.
    val refreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)

    Box(
        modifier = modifier.pullRefresh(refreshState),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // While refreshing, the list emits no rows, so only the indicator is visible.
            if (!isRefreshing) {
                // Keying rows by elementId keeps item identity stable across refreshes. Two items
                // with the same elementId make LazyColumn throw.
                this.itemsIndexed(items, key = { _, item -> item.elementId }) { index, item ->
                    OpenQuestionCell(
                        id = item.elementId,
                        userPortrait = item.userImage as UserPortrait,
                        subtitle = item.userName,
                        title = item.title,
                        resultIcon = item.resultIcon,
                        resultIconColor = item.resultIconColor?.toCompose(),
                        onSelected = onSelected,
                    )
                    // Dividers go only between rows. With three items, indices 0 and 1 each get
                    // one, and index 2 (lastIndex) gets none.
                    if (index < items.lastIndex) {
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = M360Theme.colors.backgroundGallery,
                            thickness = 1.dp,
                        )
                    }
                }
            }
        }
        // Declared after the LazyColumn so it draws above the list, centred at the top of the Box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
