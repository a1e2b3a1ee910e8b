/*
 * Maps an ErrorUiModel onto PlaceholderView field by field and sends the placeholder's action
 * button to onRetry.
 */
package com.m360.android.design.compose.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.mobile.design.ErrorUiModel

/**
 * An error placeholder: its icon, title and description, and its action (when it has one) retries.
 */
@Composable
fun ErrorPlaceholderView(error: ErrorUiModel, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // No button appears when error.actionText is null, and in that case onRetry can never be
    // called.
    PlaceholderView(
        title = error.title,
        description = error.errorDescription,
        imageResId = error.icon,
        actionText = error.actionText,
        onActionClick = onRetry,
        modifier = modifier,
    )
}
