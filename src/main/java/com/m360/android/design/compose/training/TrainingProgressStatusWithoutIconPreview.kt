/*
 * Renders the Status branch with no icon, so only the text is drawn in the row.
 */
package com.m360.android.design.compose.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingProgress

/**
 * Only the Text is left in the Row, so spacedBy adds no gap, and primary colours the label.
 */
@Preview
@Composable
internal fun TrainingProgressStatusWithoutIconPreview() {
    // Passes null as the drawable to preview a Status without an icon.
    TrainingProgressView(TrainingProgress.Status("Retake", null, Colors.primary))
}
