/*
 * Renders the Status branch of TrainingProgressView with a label, an icon and secondaryTorchRed,
 * which tints both the icon and the text.
 */
package com.m360.android.design.compose.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.m360.android.design.R
import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingProgress

@Preview
@Composable
internal fun TrainingProgressStatusPreview() {
    // Previews the Status variant with every argument set: a label, a drawable resource and a
    // colour.
    TrainingProgressView(
        TrainingProgress.Status(
            "Assessement failed",
            R.drawable.ic_cross_circle_red,
            Colors.secondaryTorchRed
        )
    )
}
