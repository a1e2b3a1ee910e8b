package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.DurationTextMode
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Only the three final results get a status icon; any other result shows the step's progress
 * percentage.
 */
internal fun PathTracking.StepTracking.mapTrainingProgress() = when (result) {
    PathTracking.StepTracking.Result.Successful -> TrainingProgress.Status(
        text = Strings["training_progress_successful"],
        icon = Drawables.getRes("ic_check_circle"),
        color = Colors.secondaryJungleGreen
    )
    PathTracking.StepTracking.Result.Unsuccessful -> TrainingProgress.Status(
        text = Strings["training_progress_unsuccessful"],
        icon = Drawables.getRes("ic_cross_circle"),
        color = Colors.onBackgroundSilver
    )
    PathTracking.StepTracking.Result.Retake -> TrainingProgress.Status(
        text = Strings["training_progress_retake"],
        icon = null,
        color = Colors.primary
    )
    else -> TrainingProgress.Progress(percentage = progress)
}

/**
 * Both time limits are stored in seconds. A null limit stays null, so it is not shown.
 */
private fun Path.Step.Options.mapUiModel(
    remainingAttempts: Int?,
) : TrainingUiModel.Options {
    return TrainingUiModel.Options(
        minScore = minScore,
        remainingAttempts = remainingAttempts,
        minTime = minTime?.let{ TimeToTextMapper().getTimeString(it.seconds) },
        maxTime = maxTime?.let{ TimeToTextMapper().getTimeString(it.seconds) },
    )
}

/**
 * The value is converted to whole days before formatting, e.g. 2 weeks gives 14 days.
 */
private fun Path.Step.RelativeDate.mapUiModel(): String {
    val duration =
        when (unit) {
            Path.Step.RelativeDate.Unit.Day -> value
            Path.Step.RelativeDate.Unit.Week -> value * 7
            Path.Step.RelativeDate.Unit.Month -> value * 365
        }.days
    return TimeToTextMapper().getDurationText(duration, DurationTextMode.Medium)
}

/**
 * Without an end date the session reads as start-only rather than as an open range.
 */
fun PathSession.mapPeriod(): String =
    endDate?.let { endDate ->
        Strings.format("paths_sessionStartEnd", formatShortDate(startDate), formatShortDate(endDate))
    } ?: Strings.format("paths_sessionStartOnly", formatShortDate(startDate))
