/*
 * Pairs an amount, which may be fractional, with one of five units.
 */
package com.m360.mobile.training.core.entity

/**
 * The expected length of a training, e.g. 3 WEEK.
 */
data class TrainingDuration(
    val value: Float,
    val unit: Unit,
) {
    enum class Unit {
        MONTH, WEEK, DAY, HOUR, MINUTE
    }
}
