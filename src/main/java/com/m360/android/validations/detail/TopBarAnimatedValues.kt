package com.m360.android.validations.detail

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the correction's header moves as its bar collapses: the title goes up by titleVerticalShift
 * and toward the start by titleLeftShift (ending beside the back button), the texts start after the
 * portrait at textStartPadding.
 */
class TopBarAnimatedValues(
    val titleVerticalShift: Dp = 20.dp,
    val textStartPadding: Dp = 64.dp,
    val titleLeftShift: Dp = 8.dp,
)
