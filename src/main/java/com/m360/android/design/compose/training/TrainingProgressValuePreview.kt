/*
 * Renders the Progress branch so the bar's fill can be checked in the IDE preview.
 */
package com.m360.android.design.compose.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.m360.mobile.design.TrainingProgress

/**
 * Previews the Progress variant of TrainingProgressView with a sample value of 19.
 */
@Preview
@Composable
internal fun TrainingProgressValuePreview() {
    // 19 is converted to Float and divided by TrainingProgress.MAX_PROGRESS_VALUE to give the
    // bar's fraction.
    TrainingProgressView(TrainingProgress.Progress(19))
}
