/*
 * Loads one page of a section from the repository and passes its trainings through
 * UpgradeTrainingProgress. An error is reported, then returned as Failure.
 */
package com.m360.android.catalog.core.interactor.catalog

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

/**
 * One page of a section's trainings with the learner's progress; an empty page means the end.
 */
class LoadCatalogSectionInteractor @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val upgradeTrainingProgress: UpgradeTrainingProgress,
) {
    /**
     * The page goes to the repository unchanged; the first page is 0.
     */
    suspend fun execute(sectionId: CatalogSectionId, page: Int): Response =
        when (val result = catalogRepository.getSection(sectionId, page)) {
            is Either.First -> Response.Success(upgradeTrainingProgress(result.value))
            is Either.Second -> Response.Failure(result.value.toM360Error().also { it.report() })
        }

    sealed class Response {
        data class Success(val trainings: List<CatalogTraining>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
