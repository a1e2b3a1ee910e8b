/*
 * Turns a Progress into the design system's progress model.
 */
package com.m360.mobile.training.ui.mapper

import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class ProgressUiMapper {

    /**
     * Not started and unknown progress show nothing.
     */
    fun map(progress: Progress?): TrainingProgress? = when (progress) {
        // null and NotStarted give the same null, so callers can't tell them apart.
        null, Progress.NotStarted -> null
        is Progress.Running -> TrainingProgress.Progress(progress.percent)
        // Completed becomes a status with a fixed label, a check icon and a color, not
        // Progress(100).
        Progress.Completed -> TrainingProgress.Status(
            text = Strings["training_progress_completed"],
            icon = Drawables.getRes("ic_check_circle"),
            color = Colors.secondaryJungleGreen,
        )
    }
}
