package com.m360.mobile.classroom.ui

/**
 * A path session as its card shows it: title, how long ago or until it starts, and its dates.
 */
data class SessionSummaryUiModel(
    val title: String,
    val isNavigable: Boolean,
    val isFinished: Boolean,
    val duration: String,
    val dates: String,
)
