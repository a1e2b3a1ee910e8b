/*
 * Loads all sections from the repository. It replaces each section's training list with the result
 * of UpgradeTrainingProgress. An error is converted to M360Error and reported before it is
 * returned as Failure.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogSectionContent
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

/**
 * The catalog's sections with the learner's progress on each training.
 */
class LoadCatalogInteractor @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val upgradeTrainingProgress: UpgradeTrainingProgress,
) {
    /**
     * copy keeps sectionId and total, so total still counts every training in the section, not
     * only the listed ones.
     */
    suspend fun execute(forceRefresh: Boolean): Response = when (val result = catalogRepository.getCatalog(forceRefresh)) {
        is Either.First -> Response.Success(result.value.map { it.copy(trainings = upgradeTrainingProgress(it.trainings)) })
        is Either.Second -> Response.Failure(result.value.toM360Error().also { it.report() })
    }

    sealed class Response {
        data class Success(val sections: List<CatalogSectionContent>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
