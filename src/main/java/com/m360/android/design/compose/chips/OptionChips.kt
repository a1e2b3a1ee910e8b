/*
 * Lays out one OptionChip per model in a row, spaced 4 dp apart. The row scrolls horizontally, and
 * its scroll position is remembered across recompositions.
 */
package com.m360.android.design.compose.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.mobile.design.OptionChipUiModel

/**
 * The chips side by side, in the given order; the row scrolls when they do not fit.
 */
@Composable
fun OptionChips(
    options: List<OptionChipUiModel>,
    modifier: Modifier = Modifier,
) {
    // horizontalScroll is appended to the caller's modifier, so the caller's size limits decide
    // when scrolling starts. An empty list gives an empty row.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        options.forEach { OptionChip(it) }
    }
}
