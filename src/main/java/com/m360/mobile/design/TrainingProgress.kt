/*
 * Gives training progress either as a status with text, optional icon and color, or as a
 * percentage.
 */
package com.m360.mobile.design

sealed class TrainingProgress {
    data class Status(
        val text: String,
        val icon: Int?,
        val color: M360Color,
    ) : TrainingProgress()

    data class Progress(val percent: Int) : TrainingProgress()

    companion object {
        /**
         * Upper bound for Progress.percent, which the constructor does not enforce.
         */
        const val MAX_PROGRESS_VALUE = 100
    }
}
