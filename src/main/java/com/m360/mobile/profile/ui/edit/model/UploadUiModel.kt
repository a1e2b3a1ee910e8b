package com.m360.mobile.profile.ui.edit.model

/**
 * A picture being sent: its progress in percent, or processing once the platform has it.
 */
data class UploadUiModel(
    val isProcessing: Boolean,
    val progress: Int?,
)
