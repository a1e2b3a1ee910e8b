/*
 * Turns a catalog training entity into the shared training UI model. Id, type, title, author name
 * and enabled state come straight from the entity. Image, color, author image, duration, progress
 * and external label are delegated to the injected helper. The certificate badge also depends on a
 * path config flag that is read on each call.
 */
package com.m360.android.catalog.ui

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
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

    fun mapToTrainingUiModel(catalogTraining: CatalogTraining): TrainingUiModel {
        val trainingId = TrainingId(catalogTraining.id, catalogTraining.trainingType.mapTrainingType())
        // True only for paths while the path certificate config is off. Courses and programs are
        // never affected by this flag.
        val isPathCertificateDisabled = (catalogTraining.trainingType == CatalogTraining.Type.PATH) &&
            configRepository.getConfigValue(PathConfig.isCertificateEnabled).not()
        return TrainingUiModel(
            trainingId = trainingId,
            trainingImage = helper.getTrainingImage(trainingId, catalogTraining.libraryImage),
            trainingColor = helper.getTrainingColor(trainingId.type),
            authorImage = helper.getAuthorImage(catalogTraining.author.id),
            authorName = catalogTraining.author.name.orEmpty(),
            title = catalogTraining.name,
            duration = helper.getTrainingDuration(catalogTraining.duration),
            progress = helper.getTrainingProgress(catalogTraining.progress),
            isEnabled = catalogTraining.isMobileFriendly,
            externalContentLabel = catalogTraining.externalContent?.externalPlatform?.let {
                helper.getExternalContentLabel(it)
            },
            showCertificateBadge = catalogTraining.certificateOutlineId != null && !isPathCertificateDisabled,
        )
    }

    /**
     * The when is exhaustive, so adding a CatalogTraining.Type value fails compilation here until
     * it is mapped.
     */
    private fun CatalogTraining.Type.mapTrainingType(): TrainingType = when (this) {
        CatalogTraining.Type.COURSE -> TrainingType.COURSE
        CatalogTraining.Type.PROGRAM -> TrainingType.PROGRAM
        CatalogTraining.Type.PATH -> TrainingType.PATH
    }
}
