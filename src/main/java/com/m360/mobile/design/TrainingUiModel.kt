/*
 * Holds what is needed to display one training, identified by TrainingId, and is a StepUiModel, so
 * it can appear wherever steps are handled.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/**
 * Callers must pass identity, images, color, author, title, duration, progress and isEnabled; the
 * rest default to null or false.
 */
data class TrainingUiModel(
    val trainingId: TrainingId,
    val trainingImage: Image,
    val trainingColor: M360Color,
    val authorImage: Image?,
    val authorName: String,
    val title: String,
    val duration: String?,
    val options: Options? = null,
    val progress: TrainingProgress?,
    val isEnabled: Boolean,
    val externalContentLabel: Int? = null,
    val showCertificateBadge: Boolean = false,
    val isOptional: Boolean = false,
    val isMandatory: Boolean = false,
    val dueDate: String? = null,
) : StepUiModel() {
    /**
     * Optional limits: minimum score, remaining attempts and min/max time strings, each
     * independently nullable.
     */
    data class Options(
        val minScore: Double?,
        val remainingAttempts: Int?,
        val minTime: String?,
        val maxTime: String?
    )
}
