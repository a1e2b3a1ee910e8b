/*
 * Draws a top bar whose height comes from a TopBarState. The bar has a rounded bottom and a
 * shadow, and holds a back button, a menu slot at the top end and free content. A separate title
 * slides sideways as scroll progress rises, and isAtTop tells whether a lazy list or scroll state
 * sits at its start.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun M360CollapsingTopBar(
    topBarState: TopBarState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    menuItem: @Composable () -> Unit = { },
    content: @Composable BoxScope.() -> Unit = { }
) {
    // Only the bottom corners are rounded, and the same shape is used for both the shadow and the
    // background so they line up.
    val topBarShape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    // topBarState.height is converted from pixels to dp with the current density, so the bar
    // resizes whenever that state changes.
    Box(
        modifier = modifier
            .height(with(LocalDensity.current) { topBarState.height.toDp() })
            .shadow(
                elevation = 10.dp,
                shape = topBarShape,
            )
            .background(
                color = M360Theme.colors.backgroundWhite,
                shape = topBarShape,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onBack,
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier.autoMirrored(),
                tint = M360Theme.colors.onBackgroundSilver
            )
        }
        // The menu is wrapped in its own Box so it can be pinned to the top end while the back
        // button stays at the top start.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
        ) {
            menuItem()
        }
        // Content is drawn last, so it sits above the back button and the menu wherever they
        // overlap.
        content()
    }
}

@Composable
fun M360CollapsingTopBarTitle(
    modifier: Modifier = Modifier,
    title: String,
    scrollProgress: Float,
    titleShift: Dp = 32.dp,
) {
    // The offset grows linearly with scrollProgress; with the default 32.dp shift, a progress of
    // 0.5 moves the title 16.dp toward the end.
    Text(
        text = title,
        modifier = modifier
            .padding(
                start = 16.dp,
                bottom = 16.dp
            )
            .offset(x = titleShift * scrollProgress),
        color = M360Theme.colors.onBackgroundNight,
        style = M360Theme.typography.titleSmallRegular
    )
}

/**
 * A lazy list counts as at the top only when both its first index and its scroll offset are 0. Any
 * other ScrollableState type throws instead of returning.
 */
internal fun ScrollableState.isAtTop(): Boolean {
    return when (this) {
        is LazyListState -> firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0
        is ScrollState -> value == 0
        else -> throw NotImplementedError("M360CollapsingTopBar currently support only LazyList or Scrollable Column")
    }
}
