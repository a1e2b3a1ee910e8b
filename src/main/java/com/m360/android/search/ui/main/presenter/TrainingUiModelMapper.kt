/*
 * Turns a found training into the shared training card model. It uses TrainingUiModelMapperHelper
 * for the image, color, author image and duration, and ConfigRepository for the path certificate
 * setting.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.search.core.entity.SearchTraining
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.config.PathConfig
import javax.inject.Inject

class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
    private val configRepository: ConfigRepository,
) {

    /**
     * A path's certificate badge also depends on the path certificate config.
     */
    fun map(training: SearchTraining): TrainingUiModel {
        // The id carries the type, so the helper can pick the image and color for a course,
        // program or path.
        val trainingId = TrainingId(training.id, training.type.toTrainingType())
        // Only paths read the config: for courses and programs the && stops before the lookup and
        // gives false.
        val isPathCertificateDisabled = training.type == SearchTraining.Type.PATH &&
            configRepository.getConfigValue(PathConfig.isCertificateEnabled).not()
        // Search cards show no progress and are always enabled. The badge needs a certificate
        // outline id and, for a path, the config turned on, so a path with an outline but the
        // config off shows no badge.
        return TrainingUiModel(
            trainingId = trainingId,
            trainingImage = helper.getTrainingImage(trainingId, training.libraryImage),
            trainingColor = helper.getTrainingColor(trainingId.type),
            authorImage = helper.getAuthorImage(training.author.id),
            authorName = training.author.name.orEmpty(),
            title = training.name,
            duration = helper.getTrainingDuration(training.duration),
            progress = null,
            isEnabled = true,
            showCertificateBadge = training.certificateOutlineId != null && !isPathCertificateDisabled,
        )
    }

    /**
     * This exhaustive when will not compile until a new SearchTraining type is mapped.
     */
    private fun SearchTraining.Type.toTrainingType() = when (this) {
        SearchTraining.Type.COURSE -> TrainingType.COURSE
        SearchTraining.Type.PROGRAM -> TrainingType.PROGRAM
        SearchTraining.Type.PATH -> TrainingType.PATH
    }
}
