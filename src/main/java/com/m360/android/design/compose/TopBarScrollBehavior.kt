/*
 * Lets a collapsing top bar take part in nested scrolling before a scrollable list does. create
 * converts the dp bar heights to pixels and remembers one TopBarState. Before each scroll, the
 * connection lets the bar absorb vertical movement only while isAtTop holds. After a fling that
 * ends at the top with leftover positive y velocity, it resets the bar to fully expanded.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

class TopBarScrollBehavior(
    val state: TopBarState,
    val isAtTop: () -> Boolean,
) {
    companion object {
        private const val COLLAPSED_BAR_HEIGHT = 52
        private const val EXPANDED_BAR_HEIGHT = 88

        @Composable
        fun create(
            minHeight: Float =
                with(LocalDensity.current) {
                    COLLAPSED_BAR_HEIGHT.dp
                        .roundToPx()
                        .toFloat()
                },
            maxHeight: Float =
                with(LocalDensity.current) {
                    EXPANDED_BAR_HEIGHT.dp
                        .roundToPx()
                        .toFloat()
                },
            scrollableState: ScrollableState,
        ): TopBarScrollBehavior {
            // remember has no keys, so later changes to minHeight or maxHeight do not rebuild the
            // state.
            val state =
                remember {
                    TopBarState(maxHeight, minHeight)
                }
            return TopBarScrollBehavior(state) { scrollableState.isAtTop() }
        }
    }

    val nestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                state.shouldBeExpanded = isAtTop()
                return if (state.shouldBeExpanded) {
                    val previous = state.scrollY
                    state.updateScroll(available.y)
                    // Only the part of the delta the bar absorbed is reported as consumed. With
                    // scrollY at 10 and a range of 36, a y of -30 clamps scrollY to 36 and
                    // consumes -26, which leaves -4 for the list.
                    available.copy(x = 0f, y = previous - state.scrollY)
                } else {
                    Offset.Zero
                }
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                state.shouldBeExpanded = isAtTop()
                // Leftover positive velocity at the top means the fling ran out of list to scroll,
                // so the bar snaps fully open.
                if (state.shouldBeExpanded && available.y > 0) {
                    state.scrollY = 0f
                }
                return super.onPostFling(consumed, available)
            }
        }
}
