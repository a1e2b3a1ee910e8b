/*
 * Display data for one assessment step, with a preformatted score and its color.
 */
package com.m360.mobile.design

data class AssessmentUiModel(
    val assessmentId: String,
    val title: String,
    val description: String?,
    val score: String,
    val scoreColor: M360Color,
    ): StepUiModel()
