package com.m360.android.classroom.ui.view.session

import androidx.compose.ui.graphics.Color

/**
 * Data class used to display a slot of a session with [SlotInSessionView]
 */
data class SlotInSessionViewUiModel(
    val pointColor: Color,
    val day: String,
    val hour: String,
    val address: String,
    val isTextStruckOut: Boolean
)
