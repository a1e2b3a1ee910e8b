/*
 * Builds the TrainingUiModel shown for a Training, copying ids and titles directly and handing
 * image, color, duration and progress formatting to TrainingUiModelMapperHelper.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.mytrainings.core.interactor.helper.Training
import javax.inject.Inject

class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper
) {

    /**
     * isEnabled is always true. A training with no author gets a null authorImage and an empty
     * authorName.
     */
    fun map(training: Training) = TrainingUiModel(
        trainingId = training.trainingId,
        trainingImage = helper.getTrainingImage(
            training.trainingId, training.libraryImage
        ),
        trainingColor = helper.getTrainingColor(training.trainingId.type),
        authorImage = training.author?.let {
            helper.getAuthorImage(it.id)
        },
        authorName = training.author?.name ?: "",
        title = training.trainingTitle,
        duration = helper.getTrainingDuration(training.duration),
        progress = helper.getTrainingProgress(training.progress),
        isEnabled = true,
        showCertificateBadge = training.hasCertificateBadge
    )
}
