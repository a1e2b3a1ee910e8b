/*
 * Fills in progress for each catalog training, chosen by its type: course and path progress are
 * read for the account user, program progress by training id alone. Trainings are handled one
 * after another, one read each, and the order of the list is kept.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.path.core.interactor.GetPathProgress
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * Adds the learner's progress to each training; a progress that cannot be read leaves none.
 */
class UpgradeTrainingProgress @Inject constructor(
    private val getCourseProgress: GetCourseProgress,
    private val getProgramProgress: GetProgramProgress,
    private val accountRepository: AccountRepository,
    private val getPathProgress: GetPathProgress,
) {
    suspend operator fun invoke(trainings: List<CatalogTraining>): List<CatalogTraining> {
        // Without an account user no progress is read and the same list is returned untouched,
        // keeping whatever progress it already had.
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return trainings
        return trainings.map { training ->
            val progress = when (training.trainingType) {
                CatalogTraining.Type.COURSE -> getCourseProgress(Id(training.id), userId).getOrNull()
                CatalogTraining.Type.PROGRAM -> getProgramProgress(Id(training.id)).getOrNull()
                CatalogTraining.Type.PATH -> getPathProgress(Id(training.id), userId).getOrNull()
            }
            training.copy(progress = progress)
        }
    }
}
