/*
 * Groups closing flags, progress and an optional result; notClosedFromPlayer defaults false,
 * result null.
 */
package com.m360.mobile.attempt.core.entity

data class AttemptClosing(
    val isPartOfProgram: Boolean,
    val isFinished: Boolean,
    val progress: Int,
    val notClosedFromPlayer: Boolean = false,
    val result: Attempt.Result? = null,
)
